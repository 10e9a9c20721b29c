/*
 * Wraps the ObjectWrapper of a bitmap; TileOverlay refers to one as its image. It has no CREATOR
 * of its own.
 */
package app.parcel;

import binder.ObjectWrapper;

/** A bitmap held by the remote side, known here only through its wrapped binder. */
public final class BitmapDescriptor {
    public final ObjectWrapper wrapper;

    public BitmapDescriptor(ObjectWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
