package androidx.fragment.app;

import java.util.HashSet;

/** Stand-in for an outside class: the view model that keeps retained fragments across restarts. */
public class FragmentManagerViewModel {
    public final HashSet<Fragment> mRetainedFragments = new HashSet<>();

    public void removeRetainedFragment(Fragment fragment) {
        mRetainedFragments.remove(fragment);
    }
}
