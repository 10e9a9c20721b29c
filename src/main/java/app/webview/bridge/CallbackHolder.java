/*
 * A single class whose instances fill many unrelated roles, chosen by the constructor used and
 * recorded in kind, with four untyped slots (primary, secondary, tertiary, extra) holding that
 * role's objects. Each method casts the slots to the types its own role expects, so a method
 * called on a holder built for another role fails with ClassCastException or NullPointerException.
 * Roles include a fragment store, a web view host API over an InstanceManager, an action mode
 * callback adapter, two stages of a recaptcha retry chain, a named message channel, a coroutine
 * message queue, index matching for a query target, emoji metadata and several Flutter system
 * channels.
 */
package app.webview.bridge;

import android.accounts.Account;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerViewModel;
import androidx.fragment.app.FragmentStateManager;

import auth.AuthUtil;
import auth.BinderCall;

import bridges.DisplayListeners;
import bridges.HandlerDispatcher;

import channels.Channel;
import channels.ChannelClosed;
import channels.ChannelFailed;
import channels.ClosedSendChannelException;

import checks.NullChecks;

import collection.SimpleArrayMap;

import com.google.android.gms.internal.auth.zze;
import com.google.android.gms.internal.firebase_auth_api.zzadr;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import compare.FieldComparator;

import compat.ActionModeCallback;
import compat.ActionModeWrapper;
import compat.CompatActionMode;

import coroutines.ArgumentChecks;
import coroutines.CoroutineScope;
import coroutines.Job;

import datastore.CompletionCallback;
import datastore.CompletionHandler;
import datastore.ConsumeLoop;
import datastore.Message;
import datastore.MessageConsumer;
import datastore.UndeliveredHandler;

import emoji.Metadata;
import emoji.TrieNode;

import engine.DartExecutor;

import errors.AuthException;

import firestore.ListenSource;
import firestore.MetadataChanges;

import fonts.MetadataList;

import handlers.IncomingMessageHandler;

import helpers.ParcelReader;

import injector.FlutterInjector;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugins.webviewflutter.ForwardingDisplayListener;
import io.flutter.plugins.webviewflutter.GeneratedAndroidWebView;
import io.flutter.plugins.webviewflutter.InputAwareWebViewPlatformView;
import io.flutter.plugins.webviewflutter.InstanceManager;
import io.flutter.plugins.webviewflutter.JavaScriptChannel;
import io.flutter.plugins.webviewflutter.JavaScriptChannelFlutterApiImpl;
import io.flutter.plugins.webviewflutter.Releasable;
import io.flutter.plugins.webviewflutter.ResultValueCallback;
import io.flutter.plugins.webviewflutter.WebViewPlatformView;
import io.flutter.plugins.webviewflutter.WebViewPoint;
import io.flutter.plugins.webviewflutter.WebViewProxy;
import io.flutter.view.AccessibilityBridge;

import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import jobs.JobKey;

import loader.RequestRunner;

import menu.MenuBuilder;
import menu.MenuItemWrapper;
import menu.MenuWrapper;

import menuitem.CompatMenuItem;

import messenger.BinaryMessenger;
import messenger.IncomingReplyHandler;
import messenger.MessageCodec;
import messenger.MessageHandler;
import messenger.MethodChannel;
import messenger.Reply;
import messenger.StandardMessageCodec;
import messenger.StandardMethodCodec;

import model.IndexSegment;

import query.FieldFilter;
import query.Filter;
import query.FilterOperator;
import query.OrderBy;
import query.Target;

import recaptcha.RecaptchaHelper;

import support.Ordinals;

import systemchannels.ChannelConfig;
import systemchannels.MethodCallDispatcher;

import tasks.TokenContinuation;

import util.Executors;

/**
 * The three interfaces are implemented by every instance, but then() branches on kind, and the
 * action mode and binder methods only work for holders whose slots were filled by the matching
 * constructor.
 */
public final class CallbackHolder implements ActionModeCallback, BinderCall, Continuation {

    /**
     * Lazily created by getInstance with kind 0, which takes the default branch of the int
     * constructor and so gets null slots and an ArrayDeque in extra.
     */
    public static CallbackHolder instance;

    /**
     * Set once by each constructor; then() treats 9 as the first recaptcha stage and every other
     * value as the retry stage, and the int constructor gives 5, 6 and 12 their own slot setup.
     */
    public int kind;
    /**
     * What each slot holds depends wholly on the constructor; for example primary is the
     * added-fragment list for kind 5, the channel name for channel holders and the coroutine scope
     * for kind 2.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object extra;

    // The segment must be a "contains" segment exactly when the filter is an array-contains filter.
    public static boolean matchesArrayContains(FieldFilter filter, IndexSegment segment) {
        boolean matches = false;

        boolean isArrayOperator;
        // A null filter or a field path that differs from the segment's gives false before the
        // operator is looked at.
        if (filter != null && filter.field.equals(segment.fieldPath)) {
            FilterOperator operator = filter.operator;
            isArrayOperator = operator.equals(FilterOperator.ARRAY_CONTAINS) || operator.equals(FilterOperator.ARRAY_CONTAINS_ANY);
            // Compares two booleans, so both a contains segment with an array operator and a
            // non-contains segment with a non-array operator match; for example an ARRAY_CONTAINS
            // filter on "tags" against a kind 3 segment on "tags" gives true, while an EQUAL
            // filter against that same segment gives false.
            if (Ordinals.equal(segment.kind, 3) == isArrayOperator) {
                matches = true;
            }
            return matches;
        }

        return false;
    }

    /**
     * True only when the fields agree and the segment kind equals the order direction, 1 with 1 or
     * 2 with 2; a kind 3 segment therefore never matches an order.
     */
    public static boolean matchesOperator(OrderBy orderBy, IndexSegment segment) {
        boolean matches = false;

        if (!orderBy.field.equals(segment.fieldPath)) {
            return false;
        }
        int segmentKind = segment.kind;
        int direction = orderBy.direction;
        if (Ordinals.equal(segmentKind, 1)
                && Ordinals.equal(direction, 1)) {
            return true;
        }
        if (Ordinals.equal(segmentKind, 2)
                && Ordinals.equal(direction, 2)) {
            matches = true;
        }
        return matches;
    }

    /**
     * Synchronized so that two threads making the first call cannot each create and publish their
     * own instance.
     */
    public static synchronized CallbackHolder getInstance() {
        if (instance == null) {
            instance = new CallbackHolder(0);
        }
        return instance;
    }

    public CallbackHolder(int kind) {
        this.kind = kind;

        if (kind != 5) {
            if (kind != 6) {
                if (kind != 12) {
                    // Kinds without their own setup start with empty slots and an empty ArrayDeque
                    // in extra.
                    this.primary = null;
                    this.secondary = null;
                    this.tertiary = null;
                    this.extra = new ArrayDeque();
                } else {
                    // Default listen options: exclude metadata changes, default source and executor.
                    this.primary = MetadataChanges.EXCLUDE;
                    this.secondary = ListenSource.DEFAULT;
                    this.tertiary = Executors.DEFAULT_CALLBACK_EXECUTOR;
                    this.extra = null;
                }
            } else {
                // Kind 6 starts with an empty ArrayList in tertiary and no other collections.
                this.secondary = null;
                this.tertiary = new ArrayList();
                this.extra = null;
                this.primary = "";
            }
        } else {
            // Added fragments, active fragment states and saved states.
            this.primary = new ArrayList();
            this.secondary = new HashMap();
            // Kind 5 leaves extra null; removeActiveFragment casts extra to
            // FragmentManagerViewModel, so it must be assigned before a retained fragment is
            // removed.
            this.tertiary = new HashMap();
        }
    }

    public final void addActiveFragment(FragmentStateManager fragmentStateManager) {
        Fragment fragment = fragmentStateManager.mFragment;
        String who = fragment.mWho;
        // An existing non-null entry for the same mWho makes this a no-op, while a key whose value
        // was nulled by removeActiveFragment is taken over again.
        if (((HashMap) this.secondary).get(who) != null) {
            return;
        }
        ((HashMap) this.secondary).put(fragment.mWho, fragmentStateManager);
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    public final void removeActiveFragment(FragmentStateManager fragmentStateManager) {
        Fragment fragment = fragmentStateManager.mFragment;
        // The retained-instance bookkeeping is dropped first, even when the map check below then
        // ends the method early.
        if (fragment.mRetainInstance) {
            ((FragmentManagerViewModel) (this.extra)).removeRetainedFragment(fragment);
        }
        // The entry is cleared only when the map holds this exact manager; the key stays mapped to
        // null rather than removed, and clearNullValues purges such keys later.
        if (((HashMap) this.secondary).get(fragment.mWho) != fragmentStateManager || ((HashMap) this.secondary).put(fragment.mWho, null) == null) {
            return;
        }
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    /**
     * Kind 2 sets up a message queue consumed by a coroutine launched in the given scope; messages
     * are fed through awaitChannel.
     */
    public CallbackHolder(CoroutineScope scope, CompletionCallback onComplete, MessageConsumer consumeMessage) {
        UndeliveredHandler onUndelivered = UndeliveredHandler.INSTANCE;

        this.kind = 2;
        this.primary = scope;
        this.secondary = consumeMessage;
        // A channel with Integer.MAX_VALUE as its capacity argument, so trySend in awaitChannel is
        // not limited by a small buffer.
        this.tertiary = ParcelReader.channel(Integer.MAX_VALUE, null, 6);
        // Counts messages handed to the channel; awaitChannel uses its move from zero to decide
        // when to launch the consumer.
        this.extra = new AtomicInteger(0);

        // Only a scope whose context carries a Job gets the completion handler; without one,
        // onComplete and the undelivered handler are never registered here.
        Job job = (Job) scope.getCoroutineContext().get(JobKey.KEY);
        if (job != null) {
            job.invokeOnCompletion(new CompletionHandler(onComplete, this, onUndelivered, 0));
        }
    }

    public final boolean checkNetworkStatePermission(Context context) {
        // A null value means the permission has not been checked yet. The result of the first
        // check is cached in tertiary and reused on every later call.
        if (this.tertiary == null) {
            this.tertiary = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED;
        }

        // The log line repeats on every call while the permission is denied and debug logging is
        // on for that tag; the cached result from the first context is reused even if a different
        // context is passed later.
        if (!((Boolean) this.tertiary) && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) this.tertiary;
    }

    /**
     * Same caching scheme as checkNetworkStatePermission but stored in secondary, so the holder
     * must start with a null secondary for the first check to run.
     */
    public final boolean checkWakeLockPermission(Context context) {
        if (this.secondary == null) {
            this.secondary = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED;
        }

        if (!((Boolean) this.secondary) && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) this.secondary;
    }

    /**
     * Removing a singleton null from the values view deletes every key mapped to null, which are
     * the markers left by removeActiveFragment.
     */
    public final void clearNullValues() {
        ((HashMap) this.secondary)
            .values()
            .removeAll(Collections.singleton(null));
    }

    /**
     * secondary is the FlutterJNI set by the kind 16 constructor; the call is passed straight to
     * the engine.
     */
    public final void dispatchSemanticsAction(int nodeId, AccessibilityBridge.Action action) {
        ((FlutterJNI) this.secondary).dispatchSemanticsAction(nodeId, action);
    }

    public final void dispatchSemanticsActionWithData(
        int nodeId, AccessibilityBridge.Action action, Serializable serializable) {
        ((FlutterJNI) this.secondary).dispatchSemanticsAction(nodeId, action, serializable);
    }

    /**
     * Skips the null markers of removed fragments; order follows HashMap iteration and is not
     * defined.
     */
    public final ArrayList getActiveFragments() {
        ArrayList arrayList = new ArrayList();
        Iterator it = ((HashMap) this.secondary).values().iterator();
        while (it.hasNext()) {
            FragmentStateManager fragmentStateManager = (FragmentStateManager) it.next();
            if (fragmentStateManager != null) {
                arrayList.add(fragmentStateManager);
            }
        }
        return arrayList;
    }

    /**
     * Unlike getActiveFragments, null markers stay in the result as null entries, so its size
     * equals the number of keys in the map.
     */
    public final ArrayList getActiveFragmentList() {
        ArrayList arrayList = new ArrayList();
        Iterator it = ((HashMap) this.secondary).values().iterator();
        while (it.hasNext()) {
            FragmentStateManager fragmentStateManager = (FragmentStateManager) it.next();
            arrayList.add(
                fragmentStateManager != null ? fragmentStateManager.mFragment : null);
        }
        return arrayList;
    }

    /**
     * Looks up by the mWho key, not a tag; unknown keys and keys nulled by removal both give null.
     */
    public final Fragment findFragmentByTag(String who) {
        FragmentStateManager fragmentStateManager = (FragmentStateManager) ((HashMap) this.secondary).get(who);
        if (fragmentStateManager != null) {
            return fragmentStateManager.mFragment;
        }
        return null;
    }

    // Searches the active fragments and, below each, its child fragment manager.
    public final Fragment findFragmentRecursive(String who) {
        // Depth first: a fragment whose mWho differs has its own child store searched before the
        // next active fragment, and the first hit in HashMap order wins.
        for (FragmentStateManager fragmentStateManager : (Collection<FragmentStateManager>) ((HashMap) this.secondary).values()) {
            if (fragmentStateManager != null) {
                Fragment fragment = fragmentStateManager.mFragment;
                if (!who.equals(fragment.mWho)) {
                    fragment = fragment.mChildFragmentManager.mFragmentStore.findFragmentRecursive(who);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    public final void addFragment(Fragment fragment) {
        // The duplicate check runs outside the lock, so it guards against re-adding from one
        // thread rather than against concurrent adds.
        if (((ArrayList) this.primary).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        // The list is locked while written so getAddedFragments can copy it consistently.
        synchronized ((ArrayList) this.primary) {
            ((ArrayList) this.primary).add(fragment);
        }
        fragment.mAdded = true;
    }

    public final List getAddedFragments() {
        List added;
        // Returns the shared immutable empty list when nothing is added; otherwise a copy made
        // under the lock, so callers may iterate while fragments are being added.
        if (((ArrayList) this.primary).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized ((ArrayList) this.primary) {
            added = new ArrayList((ArrayList) this.primary);
        }
        return added;
    }

    /**
     * Both ids are resolved through the InstanceManager in primary; an unknown id gives a null and
     * the call throws NullPointerException.
     */
    public final void addJavascriptInterface(Long webViewId, Long channelId) {
        WebView webView =
            (WebView) ((InstanceManager) this.primary).getInstance(webViewId);
        JavaScriptChannel javaScriptChannel =
            (JavaScriptChannel)
                ((InstanceManager) this.primary).getInstance(channelId);
        // The channel's own name becomes the JavaScript object name the page sees.
        webView.addJavascriptInterface(javaScriptChannel, javaScriptChannel.javaScriptChannelName);
    }

    // Display listeners that the new web view registers are replaced by proxies.
    public final void createDisplayWebView(Boolean useHybridComposition, Long webViewId) {
        WebView view;
        // extra holds the Context, secondary the WebViewProxy and tertiary the container view for
        // this role.
        DisplayManager displayManager = (DisplayManager) ((Context) this.extra)
            .getSystemService(Context.DISPLAY_SERVICE);
        // Snapshot of listeners registered before the view exists, so listeners added by its
        // construction can be told apart.
        ArrayList listenersBefore = DisplayListeners.collect(displayManager);

        if (useHybridComposition.booleanValue()) {
            WebViewProxy webViewProxy = (WebViewProxy) this.secondary;
            Context context = (Context) this.extra;
            // getClass() here only forces a NullPointerException when no proxy was supplied.
            webViewProxy.getClass();
            view = new WebViewPlatformView(context);
        } else {
            WebViewProxy webViewProxy = (WebViewProxy) this.secondary;
            Context context = (Context) this.extra;
            // The non-hybrid view also needs the container view from tertiary.
            View containerView = (View) this.tertiary;
            webViewProxy.getClass();
            view = new InputAwareWebViewPlatformView(context, containerView);
        }

        ArrayList newListeners = DisplayListeners.collect(displayManager);
        // Leaves only listeners added during construction; for example before [A] and after [A, B,
        // C] gives [B, C].
        newListeners.removeAll(listenersBefore);
        if (!newListeners.isEmpty()) {
            Iterator<DisplayManager.DisplayListener> it =
                (Iterator<DisplayManager.DisplayListener>) newListeners.iterator();
            while (it.hasNext()) {
                // Each new listener is unregistered, and one proxy built over the list of new
                // listeners is registered in their place.
                displayManager.unregisterDisplayListener(it.next());
            }
            // With [B, C], both are unregistered and a single ForwardingDisplayListener over [B,
            // C] is registered; the view is then stored in the InstanceManager under the Dart-side
            // id.
            displayManager.registerDisplayListener(
                new ForwardingDisplayListener(newListeners, displayManager), null);
        }

        ((InstanceManager) this.primary).addDartCreatedInstance(view, webViewId);
    }

    public final void createJavascriptInterface(Long channelId, String channelName) {
        BinaryMessenger.TaskQueue channelCreator = (BinaryMessenger.TaskQueue) this.secondary;
        JavaScriptChannelFlutterApiImpl flutterApi = (JavaScriptChannelFlutterApiImpl) this.tertiary;
        Handler platformThreadHandler = (Handler) this.extra;
        // getClass() only checks that secondary is non-null; the TaskQueue itself is not used to
        // build the channel.
        channelCreator.getClass();
        JavaScriptChannel javaScriptChannel = new JavaScriptChannel(flutterApi, channelName, platformThreadHandler);
        ((InstanceManager) this.primary).addDartCreatedInstance(javaScriptChannel, channelId);
    }

    public final void dispose(Long webViewId) {
        WebView webView = (WebView) ((InstanceManager) this.primary).getInstance(webViewId);
        // An unknown id does nothing; a found view must implement Releasable and is released
        // before its id is dropped.
        if (webView != null) {
            ((Releasable) webView).release();
            InstanceManager instanceManager = (InstanceManager) this.primary;
            instanceManager.checkPlatformThread();
            // checkPlatformThread runs before the removal, so the map is changed only after that
            // check passes.
            instanceManager.instances.remove(webViewId);
        }
    }

    /**
     * The script's result is delivered to the Dart side through a ResultValueCallback wrapping
     * result; an unknown id throws NullPointerException.
     */
    public final void evaluateJavascript(
        Long webViewId, String script, GeneratedAndroidWebView.Result<String> result) {
        ((WebView)
                ((InstanceManager) this.primary).getInstance(webViewId))
            .evaluateJavascript(
                script, new ResultValueCallback(result, 1));
    }

    /**
     * The JavaScript name to remove is read from the channel instance, so the channel id must
     * still be registered when this is called.
     */
    public final void removeJavascriptInterface(Long webViewId, Long channelId) {
        ((WebView) ((InstanceManager) this.primary).getInstance(webViewId))
            .removeJavascriptInterface(
                ((JavaScriptChannel) ((InstanceManager) this.primary).getInstance(channelId)).javaScriptChannelName);
    }

    /**
     * intValue keeps only the low 32 bits, so offsets outside the int range wrap; 4294967297
     * becomes 1.
     */
    public final void scrollBy(
        Long webViewId, Long x, Long y) {
        ((WebView)
                ((InstanceManager) this.primary).getInstance(webViewId))
            .scrollBy(x.intValue(), y.intValue());
    }

    /**
     * Same narrowing as scrollBy applies to the absolute coordinates.
     */
    public final void scrollTo(
        Long webViewId, Long x, Long y) {
        ((WebView)
                ((InstanceManager) this.primary).getInstance(webViewId))
            .scrollTo(x.intValue(), y.intValue());
    }

    /**
     * A listener id that resolves to null passes null to the web view.
     */
    public final void setDownloadListener(Long webViewId, Long listenerId) {
        ((WebView) ((InstanceManager) this.primary).getInstance(webViewId))
            .setDownloadListener((DownloadListener) ((InstanceManager) this.primary).getInstance(listenerId));
    }

    public final void setWebChromeClient(Long webViewId, Long clientId) {
        ((WebView) ((InstanceManager) this.primary).getInstance(webViewId))
            .setWebChromeClient((WebChromeClient) ((InstanceManager) this.primary).getInstance(clientId));
    }

    public final void setWebViewClient(Long webViewId, Long clientId) {
        ((WebView)
                ((InstanceManager) this.primary).getInstance(webViewId))
            .setWebViewClient((WebViewClient) ((InstanceManager) this.primary).getInstance(clientId));
    }

    /**
     * For a kind 13 holder tertiary holds the equality filters; an empty list gives false, and the
     * first filter that matchesArrayContains accepts ends the scan.
     */
    public final boolean matchesAnyFilter(IndexSegment segment) {
        Iterator it = ((List) this.tertiary).iterator();
        while (it.hasNext()) {
            if (matchesArrayContains((FieldFilter) it.next(), segment)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both the compat mode and the menu are turned into framework types through the caches, then
     * the framework callback in primary decides.
     */
    @Override
    public final boolean prepareActionMode(CompatActionMode actionMode, MenuBuilder menu) {
        return ((ActionMode.Callback) this.primary).onPrepareActionMode(getActionModeWrapper(actionMode), getMenuWrapper(menu));
    }

    public final ActionModeWrapper getActionModeWrapper(CompatActionMode actionMode) {
        int size = ((ArrayList) this.tertiary).size();
        // Identity scan, so the same compat mode always maps to the same wrapper across create,
        // prepare, click and destroy.
        for (int i = 0; i < size; i++) {
            ActionModeWrapper wrapper = (ActionModeWrapper) ((ArrayList) this.tertiary).get(i);
            if (wrapper != null && wrapper.wrappedMode == actionMode) {
                return wrapper;
            }
        }
        // A new wrapper is appended; this method never removes entries from the list.
        ActionModeWrapper newWrapper = new ActionModeWrapper((Context) this.secondary, actionMode);
        ((ArrayList) this.tertiary).add(newWrapper);
        return newWrapper;
    }

    public final Menu getMenuWrapper(MenuBuilder menuBuilder) {
        Menu menu = (Menu) ((SimpleArrayMap) this.extra).getOrDefault(menuBuilder, null);
        // Menu wrappers are cached per MenuBuilder in extra, so repeated prepares reuse one
        // wrapper.
        if (menu == null) {
            menu = new MenuWrapper((Context) this.secondary, menuBuilder);
            ((SimpleArrayMap) this.extra).put(menuBuilder, menu);
        }
        return menu;
    }

    public final WebViewPoint getScrollPosition(Long webViewId) {
        View webView = (WebView) ((InstanceManager) this.primary).getInstance(webViewId);
        // An unknown id fails here with NullPointerException before any scroll value is read.
        Objects.requireNonNull(webView);
        Long scrollX = Long.valueOf(webView.getScrollX());
        Long scrollY = Long.valueOf(webView.getScrollY());
        final WebViewPoint scrollPosition = new WebViewPoint();
        if (scrollX == null) {
            throw new IllegalStateException("Nonnull field \"x\" is null.");
        }
        scrollPosition.x = scrollX;
        if (scrollY == null) {
            throw new IllegalStateException("Nonnull field \"y\" is null.");
        }
        scrollPosition.y = scrollY;
        return scrollPosition;
    }

    /**
     * Kind 9 is the first stage that may switch to the enterprise flow; any other kind is the
     * retry stage built below with kind 10.
     */
    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 9:
                {
                    RecaptchaAction recaptchaAction = (RecaptchaAction) this.secondary;
                    FirebaseAuth firebaseAuth = (FirebaseAuth) this.tertiary;
                    String tenantId = (String) this.primary;
                    Continuation continuation = (Continuation) this.extra;
                    // A successful task is rewrapped as an already completed task carrying the
                    // same result.
                    if (task.isSuccessful()) {
                        return Tasks.forResult(task.getResult());
                    }
                    Exception exception = task.getException();
                    NullChecks.checkNotNull(exception);
                    // Only failures for which zzadr.zzd returns true take the fallback path; all
                    // others are logged and returned as a failed task.
                    if (zzadr.zzd(exception)) {
                        if (Log.isLoggable("RecaptchaCallWrapper", Log.INFO)) {
                            Log.i(
                                "RecaptchaCallWrapper",
                                "Falling back to recaptcha enterprise flow for action ".concat(String.valueOf(recaptchaAction)));
                        }

                        // The helper is created lazily and published under the FirebaseAuth lock;
                        // it is then read back through the getter rather than using newHelper
                        // directly.
                        if (firebaseAuth.getRecaptchaHelper() == null) {
                            RecaptchaHelper newHelper = new RecaptchaHelper(firebaseAuth.app, firebaseAuth);
                            synchronized (firebaseAuth) {
                                firebaseAuth.recaptchaHelper = newHelper;
                            }
                        }
                        RecaptchaHelper recaptchaHelper = firebaseAuth.getRecaptchaHelper();
                        // The first refresh passes FALSE, while the retry stage passes TRUE.
                        Task tokenTask = recaptchaHelper.refreshRecaptchaConfig(tenantId, Boolean.FALSE, recaptchaAction);
                        // Retries once with a refreshed config when the token turns out invalid.
                        CallbackHolder retry = new CallbackHolder(tenantId, recaptchaHelper, recaptchaAction, continuation, 10);
                        // Order matters: the refreshed config feeds the caller's continuation, and
                        // only that continuation's result reaches the retry holder.
                        return tokenTask
                            .continueWithTask(continuation)
                            .continueWithTask(retry);
                    } else {
                        Log.e(
                            "RecaptchaCallWrapper",
                            "Initial task failed for action "
                                + recaptchaAction
                                + " with exception - "
                                + exception.getMessage());
                        return Tasks.forException(exception);
                    }
                }
            default:
                // A successful task is returned unchanged without a retry.
                if (!task.isSuccessful()) {
                    Exception failure = task.getException();
                    NullChecks.checkNotNull(failure);
                    // Only failures for which zzadr.zzc returns true get one more attempt; other
                    // failures pass through as they are.
                    if (zzadr.zzc(failure)) {
                        if (Log.isLoggable("RecaptchaCallWrapper", Log.INFO)) {
                            Log.i(
                                "RecaptchaCallWrapper",
                                "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant "
                                    + this.primary);
                        }
                        // The retried task is returned directly and not wrapped again, so at most
                        // one retry happens per chain.
                        task = ((RecaptchaHelper) this.secondary)
                            .refreshRecaptchaConfig((String) this.primary, Boolean.TRUE, (RecaptchaAction) this.tertiary)
                            .continueWithTask((Continuation) this.extra);
                    }
                }
                // Either the original task or the retried chain; this stage never creates a new
                // failure of its own.
                return task;
        }
    }

    /**
     * secondary holds the Account, primary the scope string, tertiary the options Bundle and extra
     * the Context used to parse the reply.
     */
    @Override
    public final Object fetchAccountResult(IBinder binder) throws RemoteException, IOException, AuthException {
        Account account = (Account) this.secondary;
        String scope = (String) this.primary;
        Bundle options = (Bundle) this.tertiary;
        Context context = (Context) this.extra;
        Bundle bundle = zze.zzb(binder).zze(account, scope, options);

        // A null reply becomes an IOException rather than being passed to the parser.
        if (bundle == null) {
            throw new IOException("Service call returned null");
        }
        return AuthUtil.parseResult(context, bundle);
    }

    /**
     * Slot layout read by the kind 9 branch of then().
     */
    public CallbackHolder(
            RecaptchaAction recaptchaAction,
            FirebaseAuth firebaseAuth,
            String tenantId, TokenContinuation continuation) {
        this.kind = 9;
        this.secondary = recaptchaAction;
        this.tertiary = firebaseAuth;
        this.primary = tenantId;
        this.extra = continuation;
    }

    // Splits the target's filters into inequality and equality filters.
    public CallbackHolder(Target target) {
        this.kind = 13;
        // With no collection group, the last path segment names the collection.
        String collectionId = target.collectionGroup;
        if (collectionId == null) {
            collectionId = target.path.lastSegment();
        }
        this.primary = collectionId;
        this.extra = target.orderBys;
        // A TreeSet ordered by the comparator, so two inequality filters the comparator ranks
        // equal keep only the first one added.
        this.secondary = new TreeSet(new FieldComparator(10));
        this.tertiary = new ArrayList();
        for (Filter filter : target.filters) {
            // Every filter of the target must be a FieldFilter; any other subclass throws
            // ClassCastException here.
            FieldFilter fieldFilter = (FieldFilter) filter;

            if (fieldFilter.isInequality()) {
                ((SortedSet) secondary).add(fieldFilter);
            } else {
                ((List) tertiary).add(fieldFilter);
            }
        }
    }

    /**
     * Kind 1 adapts compat action mode callbacks to the framework callback in primary, with the
     * wrapper list and menu cache starting empty.
     */
    public CallbackHolder(Context context, ActionMode.Callback callback) {
        this.kind = 1;
        this.secondary = context;
        this.primary = callback;
        this.tertiary = new ArrayList();
        this.extra = new SimpleArrayMap();
    }

    /**
     * Uses the same wrapper cache, so destroy sees the wrapper seen by create; the entry stays in
     * the list afterwards.
     */
    @Override
    public final void destroyActionMode(CompatActionMode actionMode) {
        ((ActionMode.Callback) this.primary).onDestroyActionMode(getActionModeWrapper(actionMode));
    }

    /**
     * Unlike menus, a new MenuItemWrapper is built on each click; the item must be a
     * CompatMenuItem.
     */
    @Override
    public final boolean actionItemClicked(CompatActionMode actionMode, MenuItem item) {
        return ((ActionMode.Callback) this.primary).onActionItemClicked(getActionModeWrapper(actionMode), new MenuItemWrapper((Context) this.secondary, (CompatMenuItem) item));
    }

    /**
     * Create and prepare share both caches, so the framework callback gets the same mode and menu
     * objects in each.
     */
    @Override
    public final boolean createActionMode(CompatActionMode actionMode, MenuBuilder menu) {
        return ((ActionMode.Callback) this.primary).onCreateActionMode(getActionModeWrapper(actionMode), getMenuWrapper(menu));
    }

    /**
     * A null bundle removes the key; the previous bundle or null is returned. Putting B under "k"
     * when A was stored returns A.
     */
    public final Bundle putOrRemoveBundle(String key, Bundle bundle) {
        Bundle previous;
        HashMap<String, Bundle> hashMap = (HashMap<String, Bundle>) this.tertiary;
        if (bundle != null) {
            previous = hashMap.put(key, bundle);
        } else {
            previous = hashMap.remove(key);
        }
        return previous;
    }

    public final void awaitChannel(Message message) {
        try {
            // trySend does not suspend; its result object reports closed or failed channels
            // instead of throwing.
            Object sendResult = ((Channel) tertiary).trySend(message);
            // A channel closed without a cause gets a ClosedSendChannelException so the caller
            // always sees a throwable.
            if (sendResult instanceof ChannelClosed) {
                Throwable cause = ((ChannelClosed) sendResult).cause;
                if (cause == null) {
                    cause = new ClosedSendChannelException("Channel was closed normally");
                }
                throw cause;
            }
            // A failed send that is not a closure is turned into an IllegalStateException.
            if (sendResult instanceof ChannelFailed) {
                throw new IllegalStateException("Check failed.");
            }

            // Only the first pending message starts the consuming coroutine.
            if (((AtomicInteger) extra).getAndIncrement() == 0) {
                ParcelReader.launch((CoroutineScope) primary, new ConsumeLoop(this, null));
            }
        } catch (Throwable thrown) {
            // Rethrows through the generic helper so checked throwables reach the caller
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * primary is the channel name, secondary the messenger and tertiary the codec, as set by the
     * messenger constructor.
     */
    public final void invokeChannelMethod(Object message, Reply callback) {
        String name = (String) this.primary;
        MessageCodec codec = (MessageCodec) this.tertiary;
        BinaryMessenger messenger = (BinaryMessenger) this.secondary;
        ByteBuffer encoded = codec.encodeMessage(message);
        IncomingReplyHandler replyHandler = null;
        // With no callback, no reply handler is built and null is sent, so no reply is delivered.
        if (callback != null) {
            replyHandler = new IncomingReplyHandler(this, callback);
        }
        // The message is encoded before sending, so codec errors surface here on the caller's
        // thread.
        messenger.send(name, encoded, replyHandler);
    }

    public final void setMessageHandler(MessageHandler handler) {
        // extra is the optional TaskQueue; a null handler unregisters on either path.
        BinaryMessenger.TaskQueue taskQueue = (BinaryMessenger.TaskQueue) this.extra;
        if (taskQueue != null) {
            ((BinaryMessenger) this.secondary).setMessageHandler((String) this.primary, handler != null ? new IncomingMessageHandler(this, handler) : null, taskQueue);
        } else {
            ((BinaryMessenger) this.secondary).setMessageHandler((String) this.primary, handler != null ? new IncomingMessageHandler(this, handler) : null);
        }
    }

    /**
     * The argument types pick the (Object, String, Object, Object, int) constructor, so the
     * messenger lands in secondary, the name in primary, the codec in tertiary and no task queue
     * in extra.
     */
    public CallbackHolder(BinaryMessenger messenger, String name, MessageCodec codec) {
        this(messenger, name, codec, (Object) null, 20);
    }

    /**
     * Kind 14 stores the runner in extra and the list, results and completion source in the other
     * slots.
     */
    public CallbackHolder(RequestRunner runner, ArrayList list, List results, TaskCompletionSource source) {
        this.kind = 14;
        this.extra = runner;
        this.primary = list;
        this.secondary = results;
        this.tertiary = source;
    }

    /**
     * Unlike the next constructor, the third argument goes to extra and the ChannelConfig to
     * tertiary.
     */
    public CallbackHolder(Object first, Object second, Object third, ChannelConfig config, int kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
        this.extra = third;
        this.tertiary = config;
    }

    /**
     * Plain slot order: first to primary through fourth to extra.
     */
    public CallbackHolder(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
        this.extra = fourth;
    }

    /**
     * Name to primary and the first argument to secondary, the layout the channel methods read.
     */
    public CallbackHolder(Object first, String name, Object second, Object third, int kind) {
        this.kind = kind;
        this.secondary = first;
        this.primary = name;
        this.tertiary = second;
        this.extra = third;
    }

    /**
     * The dispatcher is built and stored before the channel, then attached as the channel's call
     * handler.
     */
    public CallbackHolder(DartExecutor dartExecutor) {
        this.kind = 17;
        MethodCallDispatcher handler = new MethodCallDispatcher(this, 1);
        this.extra = handler;
        MethodChannel channel = new MethodChannel(dartExecutor, "flutter/deferredcomponent", StandardMethodCodec.INSTANCE, null);
        this.primary = channel;
        channel.setMethodCallHandler(handler);

        // getClass() only requires the injector instance to be non-null.
        FlutterInjector.instance().getClass();
        this.secondary = null;
        // Starts with no value in secondary and an empty map in tertiary.
        this.tertiary = new HashMap();
    }

    /**
     * The package manager in secondary is kept for the dispatcher built with kind 7.
     */
    public CallbackHolder(DartExecutor dartExecutor, PackageManager packageManager) {
        this.kind = 18;
        MethodCallDispatcher handler = new MethodCallDispatcher(this, 7);
        this.extra = handler;
        this.secondary = packageManager;
        MethodChannel channel = new MethodChannel(dartExecutor, "flutter/processtext", StandardMethodCodec.INSTANCE, null);
        this.primary = channel;
        channel.setMethodCallHandler(handler);
    }

    public CallbackHolder(DartExecutor dartExecutor, FlutterJNI flutterJNI) {

        this.kind = 16;
        HandlerDispatcher handler = new HandlerDispatcher(this, 5);
        this.extra = handler;

        // The accessibility channel is itself a kind 20 holder; setMessageHandler registers the
        // dispatcher with no task queue because extra is null there.
        CallbackHolder accessibilityChannel = new CallbackHolder(dartExecutor, "flutter/accessibility", StandardMessageCodec.INSTANCE);
        this.primary = accessibilityChannel;

        accessibilityChannel.setMessageHandler(handler);
        this.secondary = flutterJNI;
    }

    // Builds the emoji lookup: a char pair per metadata entry and a trie over the codepoints.
    public CallbackHolder(Typeface typeface, MetadataList metadataList) {
        // typeface is held in extra and the metadata list in primary for Metadata objects built
        // over this holder.
        this.kind = 4;
        this.extra = typeface;
        this.primary = metadataList;
        this.tertiary = new TrieNode(1024);
        // Two chars are reserved per entry, enough for one codepoint written as a surrogate pair.
        this.secondary = new char[metadataList.size() * 2];
        int count = metadataList.size();

        for (int i = 0; i < count; ++i) {
            Metadata metadata = new Metadata(this, i);
            // Entry i writes at index 2i; a codepoint in the basic plane fills only 2i and leaves
            // 2i+1 at its initial zero char.
            Character.toChars(metadata.getId(), (char[]) this.secondary, i * 2);
            // An entry with no codepoints throws before it reaches the trie.
            ArgumentChecks.checkArgument("invalid metadata codepoint length", metadata.getCodepointsLength() > 0);
            ((TrieNode) this.tertiary).put(metadata, 0, metadata.getCodepointsLength() - 1);
        }
    }

    /**
     * The cast to T is erased, so the throwable leaves unchanged even when checked; the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
