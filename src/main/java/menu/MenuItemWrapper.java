/*
 * Adapts a CompatMenuItem to the platform MenuItem interface so platform code can drive it. Every
 * getter returns what wrappedItem answers. Every setter forwards its arguments unchanged and then
 * returns the wrapper, so chained calls stay on the wrapper instead of moving to the compat item.
 * The wrapper keeps no item state of its own; all of it lives in wrappedItem, so several wrappers
 * over one item see the same values. MenuWrapper creates these when it hands out items.
 */
package menu;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import menuitem.CompatMenuItem;

// A platform MenuItem over a compat one: each call goes to wrappedItem; setters answer this wrapper for chaining.
public class MenuItemWrapper implements MenuItem {

    public final Context context;
    /**
     * This is the only target of every call, and nothing is cached here, so the getters report
     * whatever any path last set on this item.
     */
    public final CompatMenuItem wrappedItem;

    /**
     * There is no null check here: a null wrappedItem fails with NullPointerException only on the
     * first forwarded call.
     */
    public MenuItemWrapper(Context context, CompatMenuItem wrappedItem) {
        this.context = context;
        this.wrappedItem = wrappedItem;
    }

    @Override public int getItemId() { return wrappedItem.getItemId(); }
    @Override public int getGroupId() { return wrappedItem.getGroupId(); }
    @Override public int getOrder() { return wrappedItem.getOrder(); }
    /**
     * The compat item's own return value is dropped so the caller keeps hold of the wrapper. For
     * example, item.setTitle(a).setIcon(b) sets both on wrappedItem.
     */
    @Override public MenuItem setTitle(CharSequence title) { wrappedItem.setTitle(title); return this; }
    @Override public MenuItem setTitle(int title) { wrappedItem.setTitle(title); return this; }
    @Override public CharSequence getTitle() { return wrappedItem.getTitle(); }
    @Override public MenuItem setTitleCondensed(CharSequence title) { wrappedItem.setTitleCondensed(title); return this; }
    @Override public CharSequence getTitleCondensed() { return wrappedItem.getTitleCondensed(); }
    @Override public MenuItem setIcon(Drawable icon) { wrappedItem.setIcon(icon); return this; }
    @Override public MenuItem setIcon(int iconRes) { wrappedItem.setIcon(iconRes); return this; }
    @Override public Drawable getIcon() { return wrappedItem.getIcon(); }
    /**
     * Tint list and tint mode travel separately; each is set on and read from wrappedItem as is.
     */
    @Override public MenuItem setIconTintList(ColorStateList tint) { wrappedItem.setIconTintList(tint); return this; }
    @Override public ColorStateList getIconTintList() { return wrappedItem.getIconTintList(); }
    @Override public MenuItem setIconTintMode(PorterDuff.Mode tintMode) { wrappedItem.setIconTintMode(tintMode); return this; }
    @Override public PorterDuff.Mode getIconTintMode() { return wrappedItem.getIconTintMode(); }
    @Override public MenuItem setIntent(Intent intent) { wrappedItem.setIntent(intent); return this; }
    @Override public Intent getIntent() { return wrappedItem.getIntent(); }
    @Override public MenuItem setShortcut(char numeric, char alpha) { wrappedItem.setShortcut(numeric, alpha); return this; }
    /**
     * Both shortcut characters and both modifier masks are passed on in the order received.
     */
    @Override public MenuItem setShortcut(char numeric, char alpha, int numericModifiers, int alphaModifiers) { wrappedItem.setShortcut(numeric, alpha, numericModifiers, alphaModifiers); return this; }
    @Override public MenuItem setNumericShortcut(char numeric) { wrappedItem.setNumericShortcut(numeric); return this; }
    @Override public MenuItem setNumericShortcut(char numeric, int modifiers) { wrappedItem.setNumericShortcut(numeric, modifiers); return this; }
    @Override public char getNumericShortcut() { return wrappedItem.getNumericShortcut(); }
    @Override public int getNumericModifiers() { return wrappedItem.getNumericModifiers(); }
    @Override public MenuItem setAlphabeticShortcut(char alpha) { wrappedItem.setAlphabeticShortcut(alpha); return this; }
    @Override public MenuItem setAlphabeticShortcut(char alpha, int modifiers) { wrappedItem.setAlphabeticShortcut(alpha, modifiers); return this; }
    @Override public char getAlphabeticShortcut() { return wrappedItem.getAlphabeticShortcut(); }
    @Override public int getAlphabeticModifiers() { return wrappedItem.getAlphabeticModifiers(); }
    @Override public MenuItem setCheckable(boolean checkable) { wrappedItem.setCheckable(checkable); return this; }
    @Override public boolean isCheckable() { return wrappedItem.isCheckable(); }
    /**
     * Checked state lives in wrappedItem, so how a non-checkable item treats this call is up to
     * that item.
     */
    @Override public MenuItem setChecked(boolean checked) { wrappedItem.setChecked(checked); return this; }
    @Override public boolean isChecked() { return wrappedItem.isChecked(); }
    @Override public MenuItem setVisible(boolean visible) { wrappedItem.setVisible(visible); return this; }
    @Override public boolean isVisible() { return wrappedItem.isVisible(); }
    @Override public MenuItem setEnabled(boolean enabled) { wrappedItem.setEnabled(enabled); return this; }
    @Override public boolean isEnabled() { return wrappedItem.isEnabled(); }
    @Override public boolean hasSubMenu() { return wrappedItem.hasSubMenu(); }
    // Like MenuWrapper, the sub-menu is handed back as the compat item gives it.
    @Override public SubMenu getSubMenu() { return wrappedItem.getSubMenu(); }
    /**
     * The listener is registered on wrappedItem unchanged, not wrapped, so the item it receives on
     * a click is whatever wrappedItem hands it.
     */
    @Override public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) { wrappedItem.setOnMenuItemClickListener(listener); return this; }
    @Override public ContextMenu.ContextMenuInfo getMenuInfo() { return wrappedItem.getMenuInfo(); }
    /**
     * This matches the platform signature, which returns nothing, so unlike the other setters it
     * gives no wrapper to chain from.
     */
    @Override public void setShowAsAction(int actionEnum) { wrappedItem.setShowAsAction(actionEnum); }
    /**
     * The flag form returns the wrapper, so it is the one that can sit inside a chain.
     */
    @Override public MenuItem setShowAsActionFlags(int actionEnum) { wrappedItem.setShowAsActionFlags(actionEnum); return this; }
    /**
     * Either a View or a layout resource id reaches wrappedItem; getActionView then reports
     * whichever view the compat item holds.
     */
    @Override public MenuItem setActionView(View view) { wrappedItem.setActionView(view); return this; }
    @Override public MenuItem setActionView(int resId) { wrappedItem.setActionView(resId); return this; }
    @Override public View getActionView() { return wrappedItem.getActionView(); }
    @Override public MenuItem setActionProvider(ActionProvider provider) { wrappedItem.setActionProvider(provider); return this; }
    @Override public ActionProvider getActionProvider() { return wrappedItem.getActionProvider(); }
    /**
     * Expand and collapse return wrappedItem's boolean unchanged, and isActionViewExpanded reads
     * that same item's state.
     */
    @Override public boolean expandActionView() { return wrappedItem.expandActionView(); }
    @Override public boolean collapseActionView() { return wrappedItem.collapseActionView(); }
    @Override public boolean isActionViewExpanded() { return wrappedItem.isActionViewExpanded(); }
    /**
     * Like the click listener, the expand listener goes to wrappedItem unwrapped.
     */
    @Override public MenuItem setOnActionExpandListener(OnActionExpandListener listener) { wrappedItem.setOnActionExpandListener(listener); return this; }
    @Override public MenuItem setContentDescription(CharSequence description) { wrappedItem.setContentDescription(description); return this; }
    @Override public CharSequence getContentDescription() { return wrappedItem.getContentDescription(); }
    /**
     * Tooltip and content description are plain pass-through text; a null is forwarded as given.
     */
    @Override public MenuItem setTooltipText(CharSequence tooltip) { wrappedItem.setTooltipText(tooltip); return this; }
    @Override public CharSequence getTooltipText() { return wrappedItem.getTooltipText(); }
}
