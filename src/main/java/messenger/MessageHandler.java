/*
 * Unlike BinaryMessageHandler, the message arrives already decoded as an Object.
 */
package messenger;

/** Gets a decoded message from Dart and answers it through the reply. */
public interface MessageHandler {
    void onMessage(Object message, Reply reply);
}
