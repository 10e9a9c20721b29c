/*
 * Parallel arrays: entry i has ids[i] and codepoints[i], and size counts ids, so both arrays must
 * be the same length.
 */
package fonts;

/** The emoji font's metadata: for each entry its id and the codepoints that spell it. */
public final class MetadataList {
    public final int[] ids;
    public final int[][] codepoints;

    public MetadataList(int[] ids, int[][] codepoints) {
        this.ids = ids;
        this.codepoints = codepoints;
    }

    public int size() {
        return ids.length;
    }
}
