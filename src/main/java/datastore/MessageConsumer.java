/*
 * ConsumeLoop calls consume directly, one message at a time, on the thread running the loop.
 */
package datastore;

/** Handles one message; the actor calls it once per message, in the order they were sent. */
public interface MessageConsumer {

    void consume(Message message);
}
