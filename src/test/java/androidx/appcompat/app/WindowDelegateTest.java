/*
 * Robolectric tests of the appcompat window pieces. ListMenuDecorView must close the open panel on
 * an outside touch or the back key. NightModeManager registers and unregisters its battery-saver
 * receiver and applies night mode on broadcast. MenuItemWrapperCache reuses wrappers per item, and
 * SegmentRange reuses its result array.
 */
package androidx.appcompat.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.appcompat.view.d;
import androidx.appcompat.view.menu.ActionMenuItem;
import androidx.appcompat.view.menu.MenuItemWrapperCache;
import androidx.appcompat.view.menu.MenuItemWrapperICS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class WindowDelegateTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A bare ACTION_DOWN at x,y with time 0, which is enough for onInterceptTouchEvent.
     */
    private static MotionEvent down(float x, float y) {
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
    }

    @Test
    public void panelDecorClosesPanelOnOutsideTouchAndBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WindowDelegate delegate = new WindowDelegate(activity, activity.getWindow());
        ListMenuDecorView decor = new ListMenuDecorView(delegate, new d(activity, 0));
        // Laid out as 100x100, so x=106 lies outside.
        decor.layout(0, 0, 100, 100);
        PanelFeatureState panel = delegate.getPanelState(0);
        panel.isOpen = true;
        // Not every outside point closes the panel: (-5,105) leaves it open, while (106,50) is
        // intercepted and closes it.
        assertFalse(decor.onInterceptTouchEvent(down(-5, 105)));
        assertTrue(panel.isOpen);
        assertTrue(decor.onInterceptTouchEvent(down(106, 50)));
        assertFalse(panel.isOpen);

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // Back with no open panel is not consumed; with the panel open another key is ignored,
        // while back is consumed and closes it.
        assertFalse(decor.dispatchKeyEvent(back));
        panel.isOpen = true;
        assertFalse(decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        assertTrue(panel.isOpen);
        assertTrue(decor.dispatchKeyEvent(back));
        assertFalse(panel.isOpen);
    }

    @Test
    public void nightModeReceiverFollowsBatterySaver() {
        WindowDelegate delegate = new WindowDelegate(app, null);
        NightModeManager manager = delegate.getNightModeManager();
        // r registers one receiver; a second f after the first is harmless, and calling r again
        // leaves exactly one receiver, not two.
        manager.r();
        assertEquals(1, shadowOf(app).getRegisteredReceivers().size());
        manager.f();
        manager.f();
        assertEquals(0, shadowOf(app).getRegisteredReceivers().size());
        manager.r();
        assertEquals(1, shadowOf(app).getRegisteredReceivers().size());

        // Turning battery saver on and broadcasting the change switches the configuration to night
        // mode once the main looper runs.
        shadowOf(app.getSystemService(PowerManager.class)).setIsPowerSaveMode(true);
        app.sendBroadcast(new Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, app.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);

        // With g returning an empty filter, r adds no receiver, so the count stays at 1.
        new NightModeManager(delegate) {
            @Override
            public IntentFilter g() {
                return new IntentFilter();
            }
        }.r();
        assertEquals(1, shadowOf(app).getRegisteredReceivers().size());
    }

    @Test
    public void menuItemWrapperIsKeptPerSupportItem() {
        MenuItemWrapperCache wrapper = new MenuItemWrapperCache(app);
        MenuItem item = new ActionMenuItem(app, 0, 0, 0, 0, "t");
        // A support item gets a cached ICS wrapper, so wrapping it twice gives the same object; a
        // plain platform item is returned as is.
        MenuItem wrapped = wrapper.k(item);
        assertTrue(wrapped instanceof MenuItemWrapperICS);
        assertEquals("t", wrapped.getTitle());
        assertSame(wrapped, wrapper.k(item));
        MenuItem plain = new RoboMenuItem();
        assertSame(plain, wrapper.k(plain));
    }

    @Test
    public void segmentRangeAndFraction() {
        SegmentRange range = new SegmentRange();
        // l fills one array and reuses it, so a second call overwrites it in place and returns the
        // same instance.
        int[] first = range.l(2, 5);
        assertArrayEquals(new int[] {2, 5}, first);
        assertSame(first, range.l(7, 1));
        assertArrayEquals(new int[] {7, 1}, first);
        // Negative bounds or two equal values give null.
        assertNull(range.l(-1, 3));
        assertNull(range.l(3, -1));
        assertNull(range.l(4, 4));
        // For 10,4,4 the expected value is 1.5; with zero second and third arguments the result is
        // infinite rather than an exception.
        assertEquals(1.5f, F.j(10, 4, 4), 0f);
        assertTrue(Float.isInfinite(F.j(1, 0, 0)));
    }
}
