/*
 * Compares two ordinal ints by plain equality, with no range check.
 */
package support;

// Kinds and directions are held as their ordinal ints; this is how callers compare two of them.
public final class Ordinals {

    public static boolean equal(int first, int second) {
        return first == second;
    }
}
