/*
 * Callback interface for a compat action mode: create and prepare receive its MenuBuilder, a click
 * receives the platform MenuItem, and destroy receives only the mode.
 */
package compat;

import android.view.MenuItem;
import menu.MenuBuilder;

// Told of a compat action mode's life: made, about to be shown, one of its items clicked, ended.
public interface ActionModeCallback {

    boolean createActionMode(CompatActionMode mode, MenuBuilder menu);

    boolean prepareActionMode(CompatActionMode mode, MenuBuilder menu);

    boolean actionItemClicked(CompatActionMode mode, MenuItem item);

    void destroyActionMode(CompatActionMode mode);
}
