/*
 * Checks that a CallbackHolder built from a typeface and a MetadataList packs each entry's id into
 * a char array and indexes each entry's codepoint sequence in a trie. It also checks that an entry
 * with no codepoints is rejected.
 */
package app.webview.bridge;

import static org.junit.Assert.*;

import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import emoji.TrieNode;
import fonts.MetadataList;

@RunWith(RobolectricTestRunner.class)
public class EmojiMetadataTest {
    @Test
    public void buildsTheCharPairsAndTheCodepointTrie() {
        int[][] codepoints = {{0x1F600}, {0x1F468, 0x200D, 0x1F469}, {0x1F468, 0x200D, 0x1F466}};
        MetadataList list = new MetadataList(new int[] {0x41, 0x1F600, 0x263A}, codepoints);
        CallbackHolder lookup = new CallbackHolder(Typeface.DEFAULT, list);

        // Two chars per id: a BMP id such as 0x41 becomes one char followed by 0, while 0x1F600
        // becomes its surrogate pair 0xD83D 0xDE00.
        assertArrayEquals(new char[] {'A', 0, '\uD83D', '\uDE00', '\u263A', 0}, (char[]) lookup.secondary);
        for (int i = 0; i < codepoints.length; i++) {
            TrieNode node = (TrieNode) lookup.tertiary;
            // Walking an entry's codepoints from the root reaches the node whose data carries that
            // entry's index and id.
            for (int codepoint : codepoints[i]) {
                node = node.children.get(codepoint);
            }
            assertEquals(i, node.data.index);
            assertEquals(list.ids[i], node.data.getId());
        }
        // The shared prefix is one path that splits at the last codepoint.
        TrieNode joiner = ((TrieNode) lookup.tertiary).children.get(0x1F468).children.get(0x200D);
        assertEquals(2, joiner.children.size());
        assertNull(joiner.data);
    }

    @Test
    public void anEntryWithNoCodepointsIsRejected() {
        // An entry with an empty codepoint array makes the constructor throw.
        MetadataList list = new MetadataList(new int[] {0x41}, new int[][] {{}});
        IllegalArgumentException rejected =
            assertThrows(IllegalArgumentException.class, () -> new CallbackHolder(Typeface.DEFAULT, list));
        assertEquals("invalid metadata codepoint length", rejected.getMessage());
    }
}
