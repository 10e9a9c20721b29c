package menu;

import android.view.Menu;

// The compat side's menu; every item it hands out is a CompatMenuItem.
public interface MenuBuilder extends Menu {
}
