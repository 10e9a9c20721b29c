/*
 * Has a single constant, so DEFAULT is the only source callers can pick.
 */
package firestore;

// Where a listener's snapshots come from; DEFAULT means the server, with the local cache in between.
public enum ListenSource {
    DEFAULT
}
