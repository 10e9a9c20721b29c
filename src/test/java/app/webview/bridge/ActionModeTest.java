/*
 * Checks that CallbackHolder adapts compat action-mode callbacks to a platform
 * ActionMode.Callback. Each compat mode, menu and item reaching the holder is wrapped before the
 * platform callback sees it. Calls the platform callback makes on those wrappers land on the
 * compat objects. The compat objects are dynamic proxies that log every call, so the test can
 * check both what the callback received and what reached the compat side.
 */
package app.webview.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import compat.ActionModeWrapper;
import compat.CompatActionMode;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import menu.MenuBuilder;
import menu.MenuItemWrapper;
import menu.MenuWrapper;
import menuitem.CompatMenuItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionModeTest {

    // A compat object that records each call; a menu hands out fresh compat items.
    static <T> T fake(Class<T> type, List<String> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // Proxies route equals through the handler too; answering by identity gives it the
            // boolean it needs and keeps it out of the log.
            if (method.getName().equals("equals")) {
                return proxy == args[0];
            }
            calls.add(method.getName() + Arrays.toString(args));
            // Any method returning MenuItem hands back a new logging item, so menu.add("Share")
            // yields an item whose setChecked is logged as well.
            return method.getReturnType() == MenuItem.class ? fake(CompatMenuItem.class, calls) : null;
        }));
    }

    @Test
    public void callbacksReachThePlatformCallbackThroughOneWrapperPerModeAndMenu() {
        List<String> calls = new ArrayList<>();
        List<Object> seen = new ArrayList<>();
        // An array, so the anonymous callback can read a value the test changes later.
        boolean[] ready = {false};
        ActionMode.Callback platform = new ActionMode.Callback() {
            @Override public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                mode.setTitle("Pick");
                return seen.add(mode) && seen.add(menu) && seen.add(menu.add("Share").setChecked(true));
            }
            @Override public boolean onPrepareActionMode(ActionMode mode, Menu menu) { return seen.add(mode) && seen.add(menu) && ready[0]; }
            @Override public boolean onActionItemClicked(ActionMode mode, MenuItem item) { return seen.add(mode) && seen.add(item); }
            @Override public void onDestroyActionMode(ActionMode mode) { seen.add(mode); }
        };
        CallbackHolder holder = new CallbackHolder(RuntimeEnvironment.getApplication(), platform);
        CompatActionMode mode = fake(CompatActionMode.class, calls);
        MenuBuilder menu = fake(MenuBuilder.class, calls);

        assertTrue(holder.createActionMode(mode, menu));
        // The callback answers false here because ready is still false.
        assertFalse(holder.prepareActionMode(mode, menu));
        assertTrue(holder.actionItemClicked(mode, fake(CompatMenuItem.class, calls)));
        holder.destroyActionMode(mode);

        // seen holds, in order: create's mode, menu and new item (0 to 2), prepare's mode and menu
        // (3 and 4), click's mode and item (5 and 6), and destroy's mode (7).
        ActionModeWrapper wrapper = (ActionModeWrapper) seen.get(0);
        assertSame(mode, wrapper.wrappedMode);
        // Every callback on the same compat mode receives the one wrapper made at create.
        for (int i : new int[] {3, 5, 7}) {
            assertSame(wrapper, seen.get(i));
        }
        assertSame(menu, ((MenuWrapper) seen.get(1)).wrappedMenu);
        // The menu is wrapped once, and the same wrapper is passed to prepare.
        assertSame(seen.get(1), seen.get(4));
        // Setters on a wrapped item answer the wrapper, so the chain stays on the platform side.
        assertTrue(seen.get(2) instanceof MenuItemWrapper);
        assertTrue(seen.get(6) instanceof MenuItemWrapper);
        // The fakes logged exactly the three calls the platform callback made through its
        // wrappers, in that order, and nothing else.
        assertEquals(Arrays.asList("setTitle[Pick]", "add[Share]", "setChecked[true]"), calls);
        // A different compat mode gets a new wrapper rather than the one cached for mode.
        assertNotSame(wrapper, holder.getActionModeWrapper(fake(CompatActionMode.class, calls)));
        // Prepare passes on the callback's answer either way.
        ready[0] = true;
        assertTrue(holder.prepareActionMode(mode, menu));
    }
}
