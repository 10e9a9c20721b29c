/*
 * Adapts a CompatActionMode to the platform ActionMode API, so code written against
 * android.view.ActionMode can drive it; every setter, getter and lifecycle call forwards to
 * wrappedMode unchanged, except getMenu, which wraps the compat MenuBuilder.
 */
package compat;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import menu.MenuWrapper;

// A platform ActionMode over a compat one: each call goes to wrappedMode.
public class ActionModeWrapper extends ActionMode {

    /**
     * Handed to every MenuWrapper that getMenu creates.
     */
    public final Context context;
    /**
     * Holds all of the mode's state and the wrapper keeps none, so a change made through either
     * object shows through the other.
     */
    public final CompatActionMode wrappedMode;

    public ActionModeWrapper(Context context, CompatActionMode wrappedMode) {
        this.context = context;
        this.wrappedMode = wrappedMode;
    }

    @Override public void setTitle(CharSequence title) { wrappedMode.setTitle(title); }
    @Override public void setTitle(int resId) { wrappedMode.setTitle(resId); }
    @Override public void setSubtitle(CharSequence subtitle) { wrappedMode.setSubtitle(subtitle); }
    @Override public void setSubtitle(int resId) { wrappedMode.setSubtitle(resId); }
    @Override public void setCustomView(View view) { wrappedMode.setCustomView(view); }
    @Override public void invalidate() { wrappedMode.invalidate(); }
    @Override public void finish() { wrappedMode.finish(); }
    // The compat menu is shown as a platform Menu, so its items come back wrapped too.
    @Override public Menu getMenu() { return new MenuWrapper(context, wrappedMode.getMenu()); }
    @Override public CharSequence getTitle() { return wrappedMode.getTitle(); }
    @Override public CharSequence getSubtitle() { return wrappedMode.getSubtitle(); }
    @Override public View getCustomView() { return wrappedMode.getCustomView(); }
    @Override public MenuInflater getMenuInflater() { return wrappedMode.getMenuInflater(); }
}
