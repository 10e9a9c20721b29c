/*
 * These tests cover CallbackHolder forms that serve web view calls by instance id, looking every
 * object up in an InstanceManager. One form creates web views of two kinds depending on a flag,
 * and another creates JavaScript channel objects. The host then adds or removes interfaces,
 * evaluates script, scrolls, sets listeners and clients, and disposes views, all checked through
 * Robolectric's ShadowWebView. The second test checks that display listeners registered while a
 * web view is being built are taken back and replaced by one ForwardingDisplayListener.
 */
package app.webview.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.hardware.display.DisplayManager;
import android.hardware.display.DisplayManager.DisplayListener;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import bridges.DisplayListeners;

import io.flutter.plugins.webviewflutter.ForwardingDisplayListener;
import io.flutter.plugins.webviewflutter.InputAwareWebViewPlatformView;
import io.flutter.plugins.webviewflutter.InstanceManager;
import io.flutter.plugins.webviewflutter.JavaScriptChannelFlutterApiImpl;
import io.flutter.plugins.webviewflutter.WebViewPlatformView;
import io.flutter.plugins.webviewflutter.WebViewPoint;
import io.flutter.plugins.webviewflutter.WebViewProxy;

import java.util.ArrayList;
import java.util.List;

import messenger.BinaryMessenger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewHostTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every instance the host creates, and every one Dart registers, is kept here under its id.
     */
    private final InstanceManager manager = new InstanceManager();

    @Test
    public void callsActOnBothKindsOfWebView() {
        View container = new View(context);
        // The trailing 0 selects this constructor form. The container view is handed to the
        // input-aware kind of web view.
        CallbackHolder host = new CallbackHolder(manager, new WebViewProxy(), container, context, 0);
        // true builds a WebViewPlatformView under id 1, and false an InputAwareWebViewPlatformView
        // under id 2 that keeps the container.
        host.createDisplayWebView(true, 1L);
        host.createDisplayWebView(false, 2L);
        assertTrue(manager.getInstance(1) instanceof WebViewPlatformView);
        assertSame(container, ((InputAwareWebViewPlatformView) manager.getInstance(2)).containerView);
        // This form creates the JavaScript channel object named "bridge" under id 3, which the
        // interface calls below look up.
        new CallbackHolder(manager, new BinaryMessenger.TaskQueue() { }, new JavaScriptChannelFlutterApiImpl(), new Handler(Looper.getMainLooper()), 0)
            .createJavascriptInterface(3L, "bridge");
        DownloadListener download = (url, agent, disposition, type, length) -> { };
        // Ids 4 to 6 hold a download listener, a chrome client and a view client, which the set
        // calls fetch by id.
        manager.addDartCreatedInstance(download, 4);
        manager.addDartCreatedInstance(new WebChromeClient(), 5);
        manager.addDartCreatedInstance(new WebViewClient(), 6);
        // The same checks run on both ids, so both kinds of web view must accept every call.
        for (long id = 1; id <= 2; id++) {
            ShadowWebView view = shadowOf((WebView) manager.getInstance(id));
            host.addJavascriptInterface(id, 3L);
            // The object installed under the channel's name is the instance stored under id 3.
            assertSame(manager.getInstance(3), view.getJavascriptInterface("bridge"));
            host.removeJavascriptInterface(id, 3L);
            assertNull(view.getJavascriptInterface("bridge"));

            List<Object> results = new ArrayList<>();
            // Robolectric records the script and its callback instead of running the script, so
            // the test invokes the callback with "2" itself and checks that the value reached
            // results.
            host.evaluateJavascript(id, "1 + 1", results::add);
            assertEquals("1 + 1", view.getLastEvaluatedJavascript());
            view.getLastEvaluatedJavascriptCallback().onReceiveValue("2");
            assertEquals(List.of("2"), results);

            // scrollTo sets the position to 10,20, and scrollBy then moves it by 5,-8, giving
            // 15,12.
            host.scrollTo(id, 10L, 20L);
            host.scrollBy(id, 5L, -8L);
            WebViewPoint position = host.getScrollPosition(id);
            assertEquals(List.of(15L, 12L), List.of(position.x, position.y));

            host.setDownloadListener(id, 4L);
            host.setWebChromeClient(id, 5L);
            host.setWebViewClient(id, 6L);
            assertSame(download, view.getDownloadListener());
            assertSame(manager.getInstance(5), view.getWebChromeClient());
            assertSame(manager.getInstance(6), view.getWebViewClient());

            // dispose destroys the view and removes its id from the manager.
            host.dispose(id);
            assertTrue(view.wasDestroyCalled());
            assertFalse(manager.instances.containsKey(id));
        }
        // Disposing an id that was never stored does not throw.
        host.dispose(9L);
    }

    @Test
    public void listenerRegisteredWhileBuildingIsProxied() {
        DisplayManager displays = context.getSystemService(DisplayManager.class);
        List<Integer> added = new ArrayList<>();
        // before is registered before building starts and must remain registered unchanged.
        DisplayListener before = listener(new ArrayList<>());
        List<Integer> addedToSecond = new ArrayList<>();
        DisplayListener webViews = listener(added);
        DisplayListener second = listener(addedToSecond);
        displays.registerDisplayListener(before, null);
        // The platform's web view registers a display listener as it is built; this context does it for it.
        Context building = new ContextWrapper(context) {
            @Override
            public Resources getResources() {
                // These registrations happen inside getResources, that is, while the web view is
                // being built with this context.
                displays.registerDisplayListener(webViews, null);
                displays.registerDisplayListener(second, null);
                return super.getResources();
            }
        };
        // The container is null, which the true flag does not need.
        new CallbackHolder(manager, new WebViewProxy(), null, building, 0).createDisplayWebView(true, 1L);

        // DisplayListeners.collect returns the listeners currently registered with the display
        // manager.
        List<DisplayListener> now = DisplayListeners.collect(displays);
        assertTrue(now.contains(before));
        // Both listeners registered during the build have been unregistered.
        assertFalse(now.contains(webViews) || now.contains(second));
        // One proxy stands for both, so each hears a display once.
        assertEquals(1, now.stream().filter(ForwardingDisplayListener.class::isInstance).count());
        // The proxy is the last listener registered, and it keeps the captured listeners in the
        // order they were registered.
        assertEquals(List.of(webViews, second), ((ForwardingDisplayListener) now.get(now.size() - 1)).listeners);
        // Adding a display posts the callbacks to the main looper. Idling the looper delivers
        // them, and each captured listener then sees the new id exactly once.
        int id = ShadowDisplayManager.addDisplay("w100dp-h200dp");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(id), added);
        assertEquals(List.of(id), addedToSecond);
    }

    /**
     * Records only added display ids; removal and change events are ignored.
     */
    private static DisplayListener listener(List<Integer> added) {
        return new DisplayListener() {
            @Override public void onDisplayAdded(int id) { added.add(id); }
            @Override public void onDisplayRemoved(int id) { }
            @Override public void onDisplayChanged(int id) { }
        };
    }
}
