/*
 * Adapts a MenuBuilder to the platform Menu interface. Calls that answer a MenuItem go through
 * wrap, which casts the compat menu's item to CompatMenuItem and puts a fresh MenuItemWrapper
 * around it. Calls that answer counts, booleans or nothing, and the sub-menu calls, forward
 * straight to wrappedMenu. No menu state is held here, so the wrapper always reflects
 * wrappedMenu's current items.
 */
package menu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import menuitem.CompatMenuItem;

// A platform Menu over a compat one: each call goes to wrappedMenu, and the items it answers come back wrapped.
public class MenuWrapper implements Menu {

    public final Context context;
    /**
     * Every call lands here. The context field is used only to build the item wrappers.
     */
    public final MenuBuilder wrappedMenu;

    public MenuWrapper(Context context, MenuBuilder wrappedMenu) {
        this.context = context;
        this.wrappedMenu = wrappedMenu;
    }

    // findItem answers null for an id it lacks; that stays null instead of a wrapper over nothing.
    MenuItem wrap(MenuItem item) {
        // Throws ClassCastException if wrappedMenu answers an item that is not a CompatMenuItem. A
        // new wrapper is made on every call, so two findItem calls for one id give distinct
        // objects and == between them is false.
        return item == null ? null : new MenuItemWrapper(context, (CompatMenuItem) item);
    }

    /**
     * The compat menu creates and stores the item; only the wrapper around it is new.
     */
    @Override public MenuItem add(CharSequence title) { return wrap(wrappedMenu.add(title)); }
    @Override public MenuItem add(int titleRes) { return wrap(wrappedMenu.add(titleRes)); }
    @Override public MenuItem add(int groupId, int itemId, int order, CharSequence title) { return wrap(wrappedMenu.add(groupId, itemId, order, title)); }
    @Override public MenuItem add(int groupId, int itemId, int order, int titleRes) { return wrap(wrappedMenu.add(groupId, itemId, order, titleRes)); }
    // Sub-menus are handed back as the compat menu gives them.
    @Override public SubMenu addSubMenu(CharSequence title) { return wrappedMenu.addSubMenu(title); }
    @Override public SubMenu addSubMenu(int titleRes) { return wrappedMenu.addSubMenu(titleRes); }
    @Override public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) { return wrappedMenu.addSubMenu(groupId, itemId, order, title); }
    @Override public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) { return wrappedMenu.addSubMenu(groupId, itemId, order, titleRes); }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) {
        // The count comes from wrappedMenu unchanged; the loop below only rewrites the array
        // entries.
        int count = wrappedMenu.addIntentOptions(groupId, itemId, order, caller, specifics, intent, flags, outSpecificItems);
        // The items written into the out array are answers too.
        for (int i = 0; outSpecificItems != null && i < outSpecificItems.length; i++) {
            // Entries the compat menu left null stay null through wrap. A null array skips the
            // loop entirely, because the null check sits in the loop condition.
            outSpecificItems[i] = wrap(outSpecificItems[i]);
        }
        return count;
    }

    /**
     * Removals and group changes act on wrappedMenu directly; wrappers already handed out still
     * point at their compat items.
     */
    @Override public void removeItem(int id) { wrappedMenu.removeItem(id); }
    @Override public void removeGroup(int groupId) { wrappedMenu.removeGroup(groupId); }
    @Override public void clear() { wrappedMenu.clear(); }
    @Override public void setGroupCheckable(int group, boolean checkable, boolean exclusive) { wrappedMenu.setGroupCheckable(group, checkable, exclusive); }
    @Override public void setGroupVisible(int group, boolean visible) { wrappedMenu.setGroupVisible(group, visible); }
    @Override public void setGroupEnabled(int group, boolean enabled) { wrappedMenu.setGroupEnabled(group, enabled); }
    @Override public void setGroupDividerEnabled(boolean enabled) { wrappedMenu.setGroupDividerEnabled(enabled); }
    @Override public boolean hasVisibleItems() { return wrappedMenu.hasVisibleItems(); }
    @Override public MenuItem findItem(int id) { return wrap(wrappedMenu.findItem(id)); }
    @Override public int size() { return wrappedMenu.size(); }
    /**
     * There is no bounds check here; the index goes to wrappedMenu as given, and the item it
     * answers comes back through wrap.
     */
    @Override public MenuItem getItem(int index) { return wrap(wrappedMenu.getItem(index)); }
    @Override public void close() { wrappedMenu.close(); }
    /**
     * The boolean from wrappedMenu is returned unchanged.
     */
    @Override public boolean performShortcut(int keyCode, KeyEvent event, int flags) { return wrappedMenu.performShortcut(keyCode, event, flags); }
    @Override public boolean isShortcutKey(int keyCode, KeyEvent event) { return wrappedMenu.isShortcutKey(keyCode, event); }
    @Override public boolean performIdentifierAction(int id, int flags) { return wrappedMenu.performIdentifierAction(id, flags); }
    @Override public void setQwertyMode(boolean isQwerty) { wrappedMenu.setQwertyMode(isQwerty); }
}
