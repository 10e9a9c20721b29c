/*
 * Views one entry of the MetadataList in repo.primary by its position; every getter reads that
 * list afresh, so nothing is copied, and index must be below the list's size.
 */
package emoji;

import app.webview.bridge.CallbackHolder;

import fonts.MetadataList;

/** One entry of the metadata list that a kind 4 holder keeps in {@code primary}. */
public final class Metadata {
    public final CallbackHolder repo;
    public final int index;

    public Metadata(CallbackHolder repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public int getId() {
        return ((MetadataList) repo.primary).ids[index];
    }

    public int getCodepointsLength() {
        return ((MetadataList) repo.primary).codepoints[index].length;
    }

    public int getCodepointAt(int i) {
        return ((MetadataList) repo.primary).codepoints[index][i];
    }
}
