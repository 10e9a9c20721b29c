/*
 * EXCLUDE is the only constant, so no listener can opt in.
 */
package firestore;

// Whether a listener hears of changes to metadata alone; by default it does not.
public enum MetadataChanges {
    EXCLUDE
}
