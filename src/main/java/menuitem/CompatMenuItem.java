package menuitem;

import android.view.MenuItem;

// An item of the compat side's menu; MenuItemWrapper shows it to platform code.
public interface CompatMenuItem extends MenuItem {
}
