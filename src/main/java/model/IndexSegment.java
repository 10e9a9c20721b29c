/*
 * Stores a field path and a kind exactly as given; nothing keeps kind within 1 to 3.
 */
package model;

// One field of an index; kind 1 orders it ascending, 2 descending, 3 indexes the values of an array field.
public class IndexSegment {

    public final String fieldPath;
    public final int kind;

    public IndexSegment(String fieldPath, int kind) {
        this.fieldPath = fieldPath;
        this.kind = kind;
    }
}
