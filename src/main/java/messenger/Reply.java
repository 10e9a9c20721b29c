/*
 * IncomingReplyHandler calls it with the value its codec decoded from Dart's bytes.
 */
package messenger;

/** Takes a decoded answer. */
public interface Reply {
    void reply(Object reply);
}
