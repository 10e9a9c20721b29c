package io.flutter.plugins.webviewflutter;

/** Stand-in for an outside interface: a view that frees what it holds when Dart disposes it. */
public interface Releasable {
    void release();
}
