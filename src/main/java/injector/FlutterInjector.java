/*
 * Eager singleton: the instance is created when the class loads, and instance() always returns
 * that same object.
 */
package injector;

/** The one injector of the embedding's services; a kind 17 holder only asks that it exists. */
public final class FlutterInjector {
    private static final FlutterInjector INSTANCE = new FlutterInjector();

    public static FlutterInjector instance() {
        return INSTANCE;
    }
}
