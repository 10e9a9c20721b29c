/*
 * A single test walks the fragment store of a new FragmentManager, typed here as CallbackHolder,
 * through its whole cycle. Fragments are added, their state managers are made active, some are
 * removed, fragments are found by mWho directly or through child managers, and saved bundles are
 * put and removed. The store's extra field points at a FragmentManagerViewModel holding retained
 * fragments, so removing a retained fragment's manager must also drop it from there.
 */
package app.webview.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerViewModel;
import androidx.fragment.app.FragmentStateManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentStoreTest {
    @Test
    public void addsListsFindsAndRemovesFragments() {
        // extra is set before any removal because removing a retained fragment's manager updates
        // the view model's retained set.
        CallbackHolder store = new FragmentManager().mFragmentStore;
        FragmentManagerViewModel viewModel = new FragmentManagerViewModel();
        store.extra = viewModel;
        Fragment kept = new Fragment(), retained = new Fragment(), child = new Fragment();
        // retained is marked and placed in the view model so that its later removal shows up as a
        // change to mRetainedFragments.
        retained.mRetainInstance = true;
        viewModel.mRetainedFragments.add(retained);

        assertEquals(Collections.emptyList(), store.getAddedFragments());
        // Adding a fragment sets its mAdded flag and appends it to the added list in call order. A
        // second add of the same fragment throws IllegalStateException.
        store.addFragment(kept);
        store.addFragment(retained);
        assertTrue(kept.mAdded);
        assertThrows(IllegalStateException.class, () -> store.addFragment(kept));
        assertEquals(Arrays.asList(kept, retained), store.getAddedFragments());

        FragmentStateManager keptState = new FragmentStateManager(kept);
        FragmentStateManager retainedState = new FragmentStateManager(retained);
        store.addActiveFragment(keptState);
        // A second manager under an mWho already active is ignored; the first one stays.
        FragmentStateManager stale = new FragmentStateManager(kept);
        store.addActiveFragment(stale);
        store.addActiveFragment(retainedState);
        // child is made active only in kept's child manager, so a direct lookup misses it and only
        // the recursive search finds it.
        kept.mChildFragmentManager.mFragmentStore.addActiveFragment(new FragmentStateManager(child));
        // A stale manager for kept evicts nothing; retained's own manager nulls its entry.
        store.removeActiveFragment(stale);
        store.removeActiveFragment(retainedState);
        assertFalse(viewModel.mRetainedFragments.contains(retained));

        // Only the non-null managers are listed: stale did not replace keptState, and retained's
        // entry is now null.
        assertEquals(Arrays.asList(keptState), store.getActiveFragments());
        // Here the removed entry remains as a null element, so the list has 2 entries. It is
        // compared as a set because its order is not checked.
        List list = store.getActiveFragmentList();
        assertEquals(2, list.size());
        assertEquals(new HashSet<>(Arrays.asList(kept, null)), new HashSet<>(list));
        // The lookup key passed here is the fragment's mWho. retained is gone after its removal,
        // and child lives only in the child store.
        assertSame(kept, store.findFragmentByTag(kept.mWho));
        assertNull(store.findFragmentByTag(retained.mWho));
        assertNull(store.findFragmentByTag(child.mWho));
        assertSame(child, store.findFragmentRecursive(child.mWho));
        // clearNullValues drops the null entry left by the removal, so only kept remains.
        store.clearNullValues();
        assertEquals(Arrays.asList(kept), store.getActiveFragmentList());

        Bundle state = new Bundle();
        // putOrRemoveBundle returns the previous value: null on the first put, the stored bundle
        // when null removes it, and null again once nothing is stored.
        assertNull(store.putOrRemoveBundle("saved", state));
        assertSame(state, store.putOrRemoveBundle("saved", null));
        assertNull(store.putOrRemoveBundle("saved", null));
    }
}
