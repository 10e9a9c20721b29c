// Stand-in for an outside class: the semantics action that the accessibility bridge asks the
// engine to perform on a node (only the actions used here).
package io.flutter.view;

public enum d_2 {
    TAP,
    SET_TEXT
}
