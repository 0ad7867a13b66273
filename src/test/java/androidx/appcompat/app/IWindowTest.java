package androidx.appcompat.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ClipData;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.media.AudioAttributes;
import android.view.ContentInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.n;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IWindowTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();

    @Test
    public void panelMenuCallbackReportsRootMenusAndClosesTheirPanel() {
        Window window = Robolectric.buildActivity(Activity.class).create().get().getWindow();
        // The proxy records each callback as method name plus first argument and answers false or
        // null, so the delegate's calls are observable without a real callback.
        window.setCallback((Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{Window.Callback.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + args[0]);
                    return method.getReturnType() == boolean.class ? false : null;
                }));
        WindowDelegate delegate = new WindowDelegate(app, window);
        delegate.hasSupportActionBar = true;
        n menu = new n(app, null);
        n sub = new n(app, menu);
        I callback = new I(delegate, 0);
        callback.c(menu, true); // no panels yet: nothing closes
        // z must accept both the submenu and its root menu.
        assertTrue(callback.z(sub) && callback.z(menu));
        PanelFeatureState panel = delegate.getPanelState(0);
        panel.menu = menu;
        panel.isOpen = true;
        // Closing through the submenu yields one onMenuOpened with 108 and one onPanelClosed for
        // panel 0, and panel 0 ends up closed.
        callback.c(sub, false);
        assertEquals(List.of("onMenuOpened108", "onPanelClosed0"), calls);
        assertFalse(panel.isOpen);
    }

    @Test
    public void drawerCommandClosesAnUnlockedDrawerOnly() {
        DrawerLayout layout = new DrawerLayout(app);
        View drawer = new View(app);
        View content = new View(app);
        layout.addView(drawer, new FrameLayout.LayoutParams(10, 10, Gravity.LEFT));
        layout.addView(content, new FrameLayout.LayoutParams(10, 10));
        I command = new I(layout, 0);
        // e refuses the content view, which is not a drawer.
        assertFalse(command.e(content));
        // With c at 2, e refuses and the drawer stays visible; at 0 it closes the drawer, leaving
        // it INVISIBLE.
        layout.c = 2;
        assertFalse(command.e(drawer));
        assertEquals(View.VISIBLE, drawer.getVisibility());
        layout.c = 0;
        assertTrue(command.e(drawer));
        assertEquals(View.INVISIBLE, drawer.getVisibility());
    }

    @Test
    public void drawTransformsMoveRotateAndScaleAroundThePivot() {
        Canvas canvas = new Canvas() {
            @Override public void translate(float dx, float dy) { calls.add("t" + dx + "," + dy); }
            @Override public void rotate(float degrees) { calls.add("r" + degrees); }
            @Override public void scale(float sx, float sy) { calls.add("s" + sx + "," + sy); }
        };
        // A draw context of size 100x80 over the recording canvas.
        x context = new x(new androidx.compose.ui.graphics.p(canvas), com.bumptech.glide.c.d(100, 80));
        I draw = new I(context, 0);
        // Insets of 10,5 on each side shrink the size to 100-10-10=80 by 80-5-5=70 and issue one
        // translate by 10,5.
        draw.D(10, 5, 10, 5);
        assertEquals(80f, androidx.compose.ui.geometry.f.d(context.u()), 0);
        assertEquals(70f, androidx.compose.ui.geometry.f.b(context.u()), 0);
        long pivot = com.bumptech.glide.c.d(3, 4);
        // Rotation and scaling about the pivot are wrapped in a translate to 3,4 and back by
        // -3,-4.
        draw.F(pivot, 90);
        draw.G(2, 3, pivot);
        draw.H(1, 2);
        assertEquals(List.of("t10.0,5.0", "t3.0,4.0", "r90.0", "t-3.0,-4.0", "t3.0,4.0", "s2.0,3.0", "t-3.0,-4.0", "t1.0,2.0"), calls);
        long size = context.u();
        // Insets of 50+50 exceed the width of 80, so D throws; the size is unchanged and no canvas
        // call is added, as the count of 8 confirms.
        assertThrows(IllegalArgumentException.class, () -> draw.D(50, 0, 50, 0));
        assertEquals(size, context.u());
        assertEquals(8, calls.size());
    }

    @Test
    public void snackbarTakesTheInsetsAndPassesThemOn() {
        View view = new View(app);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(10, 10);
        params.setMargins(1, 2, 3, 4);
        view.setLayoutParams(params);
        WindowInsetsCompat insets = WindowInsetsCompat.toWindowInsetsCompat(
                new WindowInsets.Builder().setSystemWindowInsets(Insets.of(5, 0, 7, 9)).build());
        // The listener returns the same insets object and adds them to the margins: left 1+5=6,
        // right 3+7=10, bottom 4+9=13.
        assertSame(insets, new I(new com.google.android.material.snackbar.h(view), 0).onApplyWindowInsets(view, insets));
        assertEquals(6, params.leftMargin);
        assertEquals(10, params.rightMargin);
        assertEquals(13, params.bottomMargin);
    }

    @Test
    public void contentInfoAndFragmentNodeDescribeThemselves() {
        ContentInfo info = new ContentInfo.Builder(ClipData.newPlainText("l", "text"), ContentInfo.SOURCE_CLIPBOARD)
                .setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        // The wrapper must expose the clip, flags and source of the ContentInfo, and return the
        // same instance from v.
        I compat = new I(info);
        assertEquals("text", compat.d().getItemAt(0).getText());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, compat.t());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, compat.y());
        assertSame(info, compat.v());
        assertEquals("ContentInfoCompat{" + info + "}", compat.toString());
        // A null ContentInfo is rejected with NullPointerException.
        assertThrows(NullPointerException.class, () -> new I((ContentInfo) null));
        com.bumptech.glide.manager.l fragment = new com.bumptech.glide.manager.l();
        assertTrue(new I(fragment, 22).toString().endsWith("{fragment=" + fragment + "}"));
    }

    @Test
    public void audioAttributesKeepOnlyTheContentType() {
        // Only the content type carries over from the media3 attributes; usage stays USAGE_MEDIA
        // and flags stay 0.
        AudioAttributes attributes = (AudioAttributes) new I(new androidx.media3.common.c(AudioAttributes.CONTENT_TYPE_SPEECH)).target;
        assertEquals(AudioAttributes.CONTENT_TYPE_SPEECH, attributes.getContentType());
        assertEquals(AudioAttributes.USAGE_MEDIA, attributes.getUsage());
        assertEquals(0, attributes.getFlags());
        // API 29 and 32 setters (sdk 35 here).
        assertEquals(AudioAttributes.ALLOW_CAPTURE_BY_ALL, attributes.getAllowedCapturePolicy());
        assertEquals(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO, attributes.getSpatializationBehavior());
    }
}
