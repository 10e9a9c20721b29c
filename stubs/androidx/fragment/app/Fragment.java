package androidx.fragment.app;

import java.util.UUID;

/**
 * Stand-in for an outside class: a fragment, with the fields the fragment store reads and writes
 * (package-private in the published library, so public here).
 */
public class Fragment {
    // A unique id, given on creation; the store keys active fragments by it.
    public String mWho = UUID.randomUUID().toString();
    public boolean mRetainInstance;
    public boolean mAdded;
    // Each fragment manages its own children, so a search can go down through their stores.
    public FragmentManager mChildFragmentManager = new FragmentManager();
}
