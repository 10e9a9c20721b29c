/*
 * Builds a codepoint trie: put goes down one level per codepoint and creates a one-slot child node
 * wherever none exists.
 */
package emoji;

import android.util.SparseArray;

/** A node of the codepoint trie; the node at an entry's last codepoint holds that entry. */
public final class TrieNode {
    public final SparseArray<TrieNode> children;
    public Metadata data;

    public TrieNode(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    /** Walks the codepoints start to end (inclusive) of the entry, adding nodes as needed. */
    public void put(Metadata metadata, int start, int end) {
        int codepoint = metadata.getCodepointAt(start);
        TrieNode child = children.get(codepoint);
        if (child == null) {
            child = new TrieNode(1);
            children.put(codepoint, child);
        }
        // For codepoints A B, put(m, 0, 1) reaches child A, goes on to its child B and stores m
        // there; a later entry with the same codepoints replaces it.
        if (end > start) {
            child.put(metadata, start + 1, end);
        } else {
            child.data = metadata;
        }
    }
}
