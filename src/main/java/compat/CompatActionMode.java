/*
 * The action mode contract on the compat side that ActionModeWrapper mirrors; title and subtitle
 * can be set from text or from a resource id, and getMenu returns the compat MenuBuilder rather
 * than a platform Menu.
 */
package compat;

import android.view.MenuInflater;
import android.view.View;
import menu.MenuBuilder;

// An action mode as the compat side runs it; ActionModeWrapper shows it to platform code.
public interface CompatActionMode {

    void setTitle(CharSequence title);

    void setTitle(int resId);

    void setSubtitle(CharSequence subtitle);

    void setSubtitle(int resId);

    void setCustomView(View view);

    void invalidate();

    void finish();

    MenuBuilder getMenu();

    CharSequence getTitle();

    CharSequence getSubtitle();

    View getCustomView();

    MenuInflater getMenuInflater();
}
