package androidx.fragment.app;

/** Stand-in for an outside class: the state manager of one fragment, as the store keeps it. */
public class FragmentStateManager {
    public final Fragment mFragment;

    public FragmentStateManager(Fragment fragment) {
        mFragment = fragment;
    }
}
