// Stand-in for an outside class: the accessibility bridge, here only its Action, the semantics
// action that the bridge asks the engine to perform on a node (only the actions used here).
package io.flutter.view;

public final class AccessibilityBridge {
    public enum Action {
        TAP,
        SET_TEXT
    }
}
