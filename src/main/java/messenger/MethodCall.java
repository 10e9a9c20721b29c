/*
 * Both fields are final and set once. StandardMethodCodec.decodeMethodCall builds it, and
 * MethodChannel hands it to its Handler.
 */
package messenger;

/** A call from Dart: the method's name and its decoded arguments. */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
