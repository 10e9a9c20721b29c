/*
 * Keeps the varargs array as given; lastSegment throws ArrayIndexOutOfBoundsException on an empty
 * path.
 */
package model;

// A document or collection path, kept as its slash-separated segments.
public class ResourcePath {

    public final String[] segments;

    public ResourcePath(String... segments) {
        this.segments = segments;
    }

    public String lastSegment() {
        return segments[segments.length - 1];
    }
}
