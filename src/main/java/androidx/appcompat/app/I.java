/*
 * Implements many unrelated callback and provider interfaces in one final class, where kind picks
 * the behaviour and target holds the object each method casts to. Constructors set both, either by
 * building target (empty containers or factories from the int constructor, media audio attributes,
 * an encrypted preference store, a chain of providers) or by taking it from the caller. Most
 * methods then delegate to target, for menus, drawers, window insets, stored strings, XML manifest
 * parsing, a wallet binder call and location results. The timing methods return fixed values. Only
 * toString and B branch on kind.
 */
package androidx.appcompat.app;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * One class serves many unrelated interfaces. Each method casts target to the type its kind needs, so
 * calling it on an instance of another kind throws ClassCastException.
 */
public final class I implements androidx.appcompat.view.menu.y, androidx.compose.animation.core.v, androidx.core.view.e,
        androidx.core.view.accessibility.p, androidx.media3.exoplayer.dash.i, androidx.media3.exoplayer.upstream.q,
        androidx.media3.extractor.text.d, com.bumptech.glide.load.model.q, com.bumptech.glide.load.h,
        com.bumptech.glide.manager.k, com.cashfree.pg.base.persistence.a, com.google.android.gms.tasks.d,
        com.google.android.gms.common.api.internal.j, com.google.android.gms.common.api.internal.l,
        OnApplyWindowInsetsListener {
    // Selects which of the merged behaviours this instance provides.
    public final int kind;
    /**
     * Type depends on kind; kinds that the int constructor does not list leave it null.
     */
    public Object target;

    /**
     * Kind 29 chains several providers, and only the outermost is kept in target.
     */
    public I(Context context) {
        // Order matters: managerProvider needs contextHolder, baseProvider and combined,
        // serviceProvider is built from managerProvider, and target is built from both, each
        // passed through l.b.
        this.kind = 29;
        androidx.biometric.q contextHolder = new androidx.biometric.q(context, 5);
        com.google.android.play.integrity.internal.l baseProvider = com.google.android.play.integrity.internal.l.b(com.google.android.play.core.integrity.A.b);
        com.google.android.material.shape.e secondaryFactory = com.google.android.play.core.integrity.A.c;
        com.baseflow.geolocator.location.g combined = new com.baseflow.geolocator.location.g(contextHolder, secondaryFactory);
        com.google.android.play.integrity.internal.l managerProvider = com.google.android.play.integrity.internal.l.b(
                new com.google.android.play.core.integrity.j(contextHolder, baseProvider, combined, 1));
        com.google.android.play.integrity.internal.l serviceProvider = com.google.android.play.integrity.internal.l.b(new v(managerProvider, 29));
        this.target = com.google.android.play.integrity.internal.l.b(new com.google.android.material.internal.p(2, managerProvider, serviceProvider));
    }

    public I(ContentInfo contentInfo) {
        this.kind = 7;
        // getClass dereferences contentInfo, so a null argument throws NullPointerException here
        // rather than in a later cast.
        contentInfo.getClass();
        this.target = contentInfo;
    }

    /**
     * The caller must pass a target whose type matches what the methods for that kind cast target to.
     */
    public I(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public I(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 8;
        // API 25 and above store androidx.core.view.inputmethod.g, older releases the other
        // holder, and both get the same three arguments.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new androidx.core.view.inputmethod.g(uri, clipDescription, uri2);
        } else {
            this.target = new com.cashfree.pg.image_caching.a(uri, clipDescription, uri2);
        }
    }

    public I(androidx.media3.common.c attributes) {
        this.kind = 10;
        // Flags are cleared and usage is fixed at media; only the content type comes from the caller.
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(attributes.a).setFlags(0).setUsage(AudioAttributes.USAGE_MEDIA);
        // The first extra builder call runs only from API 29 and the next two only from API 32, so
        // older devices build without them.
        int i = Build.VERSION.SDK_INT;
        if (i >= 29) {
            androidx.compose.ui.text.android.r.n(builder);
        }
        if (i >= 32) {
            androidx.core.view.accessibility.d.k(builder);
            androidx.core.view.accessibility.d.e(builder);
        }
        this.target = builder.build();
    }

    /**
     * d, t, v and y assume kind 7, where target is a ContentInfo.
     */
    @Override
    public ClipData d() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public int t() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public String toString() {
        // Kind 7 prints the wrapped ContentInfo and kind 22 appends the target cast to l, while
        // every other kind uses the default Object form.
        switch (this.kind) {
            case 7:
                return "ContentInfoCompat{" + this.target + "}";
            case 22:
                return super.toString() + "{fragment=" + ((com.bumptech.glide.manager.l) this.target) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public boolean u() {
        return true;
    }

    @Override
    public ContentInfo v() {
        return (ContentInfo) this.target;
    }

    @Override
    public int y() {
        return ((ContentInfo) this.target).getSource();
    }

    public I(int i) {
        this.kind = i;
        switch (i) {
            case 6:
                this.target = new WeakHashMap();
                return;
            case 13:
                try {
                    // A factory creation failure is rethrown unchecked, so this constructor
                    // declares no exceptions.
                    this.target = XmlPullParserFactory.newInstance();
                    return;
                } catch (XmlPullParserException e) {
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
            case 16:
                this.target = new HashMap();
                return;
            case 17:
                this.target = new ArrayDeque();
                return;
            case 18:
                this.target = new com.bumptech.glide.load.model.y(7);
                return;
            case 20:
                this.target = new jmjou.c(16);
                return;
            case 21:
                // Four bytes hold exactly one int, which g writes on each digest update.
                this.target = ByteBuffer.allocate(4);
                return;
            default:
                return;
        }
    }

    /**
     * An IOException or GeneralSecurityException from opening the store reaches the caller. q, o,
     * x and putString later cast target to this store.
     */
    public I(Context context, String fileName) throws IOException, GeneralSecurityException {
        this.kind = 23;
        this.target = androidx.security.crypto.f.a(fileName, androidx.security.crypto.i.a(androidx.security.crypto.i.a), context,
                androidx.security.crypto.d.AES256_SIV, androidx.security.crypto.e.AES256_GCM);
    }

    /**
     * With b, n and h this describes a single event at time 0. Any non-negative time returns the
     * one list in target; a negative time returns an empty list.
     */
    @Override
    public List m(long timeUs) {
        if (timeUs >= 0) {
            return (List) this.target;
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    public long a(long value) {
        return 0;
    }

    @Override
    public int b(long timeUs) {
        // b(-5) gives 0, the index of the event at time 0, while b(0) and any later time give -1.
        if (timeUs < 0) {
            return 0;
        }
        return -1;
    }

    @Override
    public int n() {
        return 1;
    }

    @Override
    public long A(long value) {
        return 1;
    }

    @Override
    public long C(long first, long second) {
        return 1;
    }

    @Override
    public long f(long first, long second) {
        return second;
    }

    @Override
    public boolean z(androidx.appcompat.view.menu.n menu) {
        // Acts only when menu is its own root, so submenus are ignored. onMenuOpened fires only
        // with a support action bar, a window callback and a delegate that is not destroyed, and
        // the menu is reported as handled in every case.
        if (menu == menu.k()) {
            WindowDelegate windowDelegate = (WindowDelegate) this.target;
            if (windowDelegate.hasSupportActionBar) {
                Window.Callback callback = windowDelegate.window.getCallback();
                if (callback != null && !windowDelegate.isDestroyed) {
                    callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
                }
            }
        }
        return true;
    }

    @Override
    public void c(androidx.appcompat.view.menu.n menu, boolean allClosing) {
        PanelFeatureState panelState;
        // A submenu is replaced by its root before the search, and isSubMenu keeps which case
        // applied.
        androidx.appcompat.view.menu.n rootMenu = menu.k();
        boolean isSubMenu = rootMenu != menu;
        if (isSubMenu) {
            menu = rootMenu;
        }
        WindowDelegate windowDelegate = (WindowDelegate) this.target;
        PanelFeatureState[] panelStateArr = windowDelegate.panels;
        // A null panels array counts as length 0, so the loop ends with panelState null and
        // nothing is closed.
        int length = panelStateArr != null ? panelStateArr.length : 0;
        int i = 0;
        while (true) {
            if (i < length) {
                panelState = panelStateArr[i];
                if (panelState != null && panelState.menu == menu) {
                    break;
                }
                i++;
            } else {
                panelState = null;
                break;
            }
        }
        if (panelState != null) {
            // Closing from a submenu first reports the close for the root menu, then closes the
            // panel with true regardless of allClosing. A root menu passes allClosing through.
            if (isSubMenu) {
                windowDelegate.callOnPanelClosed(panelState.featureId, panelState, rootMenu);
                windowDelegate.closePanel(panelState, true);
            } else {
                windowDelegate.closePanel(panelState, allClosing);
            }
        }
    }

    @Override
    public boolean e(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        // Returns false without touching the drawer when DrawerLayout.k rejects the view or g
        // returns 2; otherwise it calls b on the view.
        if (!DrawerLayout.k(view) || drawerLayout.g(view) == 2) {
            return false;
        }
        drawerLayout.b(view);
        return true;
    }

    @Override
    public com.bumptech.glide.load.model.p B(com.bumptech.glide.load.model.w factory) {
        switch (this.kind) {
            case 18: {
                com.bumptech.glide.load.model.y loaderSource = (com.bumptech.glide.load.model.y) this.target;
                return new com.bumptech.glide.load.model.c(loaderSource, 1);
            }
            // Kind 19 has no case in the int constructor, so its Resources target must come from
            // the two-argument constructor. It also asks the factory for a Uri-to-InputStream
            // loader.
            case 19: {
                com.bumptech.glide.load.model.p uriLoader = factory.a(Uri.class, InputStream.class);
                Resources resources = (Resources) this.target;
                return new com.bumptech.glide.load.model.b(resources, uriLoader);
            }
            // The default branch assumes kind 20, where target is a jmjou.c.
            default:
                return new com.bumptech.glide.load.model.stream.a((jmjou.c) this.target);
        }
    }

    @Override
    public void g(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Integer num = (Integer) value;
        // A null value adds nothing to the digest, not even the key bytes.
        if (num == null) {
            return;
        }
        messageDigest.update(keyBytes);
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        // All calls share the one buffer, so it is locked and rewound first, since without
        // position(0) a second putInt would overflow. With the default big-endian order, 258 adds
        // the bytes 00 00 01 02 after the key.
        synchronized (byteBuffer) {
            byteBuffer.position(0);
            messageDigest.update(byteBuffer.putInt(num).array());
        }
    }

    @Override
    public androidx.compose.animation.core.F get(int i) {
        // Returns the same target for every index.
        return (androidx.compose.animation.core.F) this.target;
    }

    @Override
    public long h(int index) {
        androidx.media3.common.util.a.c(index == 0);
        return 0L;
    }

    @Override
    public androidx.media3.exoplayer.dash.manifest.j k(long value) {
        return (androidx.media3.exoplayer.dash.manifest.j) this.target;
    }

    @Override
    public long i(long first, long second) {
        return 0L;
    }

    @Override
    public long j(long first, long second) {
        return -9223372036854775807L;
    }

    @Override
    public long p(long first, long second) {
        return 0L;
    }

    @Override
    public long w() {
        return 0L;
    }

    public void D(float left, float top, float right, float bottom) {
        // The new size is the current width less left plus right and the current height less top
        // plus bottom, so 100 by 80 with insets 10, 5, 10, 5 gives 80 by 70. Then left and top go
        // to the canvas's p. A negative result throws before the size or the canvas changes.
        x drawContext = (x) this.target;

        androidx.compose.ui.graphics.p canvas = drawContext.t();
        long newSize = com.bumptech.glide.c.d((androidx.compose.ui.geometry.f.d(drawContext.u()) - (left + right)),
                (androidx.compose.ui.geometry.f.b(drawContext.u()) - (top + bottom)));
        if ((androidx.compose.ui.geometry.f.d(newSize) >= 0.0f) && (androidx.compose.ui.geometry.f.b(newSize) >= 0.0f)) {
            drawContext.D(newSize);
            canvas.p(left, top);
        } else {
            throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
        }
    }

    public void F(long pivot, float degrees) {
        androidx.compose.ui.graphics.p canvas = ((x) this.target).t();
        // The pivot coordinates go to p before the degrees call and negated after it, which
        // applies the operation about the pivot instead of the origin. G brackets a in the same
        // way.
        canvas.p(androidx.compose.ui.geometry.c.d(pivot), androidx.compose.ui.geometry.c.e(pivot));
        canvas.d(degrees);
        canvas.p(-androidx.compose.ui.geometry.c.d(pivot), -androidx.compose.ui.geometry.c.e(pivot));
    }

    public void G(float scaleX, float scaleY, long pivot) {
        androidx.compose.ui.graphics.p canvas = ((x) this.target).t();
        canvas.p(androidx.compose.ui.geometry.c.d(pivot), androidx.compose.ui.geometry.c.e(pivot));
        canvas.a(scaleX, scaleY);
        canvas.p(-androidx.compose.ui.geometry.c.d(pivot), -androidx.compose.ui.geometry.c.e(pivot));
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The bottom, left and right insets are all stored before e runs, and the insets are
        // returned as received.
        com.google.android.material.snackbar.h snackbar = (com.google.android.material.snackbar.h) this.target;
        snackbar.m = insets.getSystemWindowInsetBottom();
        snackbar.n_2 = insets.getSystemWindowInsetLeft();
        snackbar.o = insets.getSystemWindowInsetRight();
        snackbar.e();
        return insets;
    }

    public void H(float dx, float dy) {
        x drawContext = (x) this.target;
        androidx.compose.ui.graphics.p canvas = drawContext.t();
        canvas.p(dx, dy);
    }

    @Override
    public void q() {
        // commit writes synchronously, while putString uses apply and returns before the write
        // finishes.
        androidx.security.crypto.b edit = (androidx.security.crypto.b) ((androidx.security.crypto.f) this.target).edit();
        edit.remove("TXN_ID");
        edit.commit();
    }

    @Override
    public void o(String[] keys) {
        androidx.security.crypto.b edit = (androidx.security.crypto.b) ((androidx.security.crypto.f) this.target).edit();
        // Every key is removed in one edit, so a single commit covers them all, and an empty array
        // commits no changes.
        for (String key : keys) {
            edit.remove(key);
        }
        edit.commit();
    }

    @Override
    public String x(String key) {
        // An absent key gives the supplied default instead of null.
        return ((androidx.security.crypto.f) this.target).getString(key, "");
    }

    @Override
    public void putString(String key, String value) {
        androidx.security.crypto.b edit = (androidx.security.crypto.b) ((androidx.security.crypto.f) this.target).edit();
        edit.putString(key, value);
        edit.apply();
    }

    @Override
    public Object r(Uri uri, androidx.media3.datasource.j inputStream) throws IOException {
        try {
            // Each call makes a new parser. The null encoding lets it detect the charset from the
            // stream, and the URI string goes to the manifest parser.
            org.xmlpull.v1.XmlPullParser newPullParser = ((org.xmlpull.v1.XmlPullParserFactory) this.target).newPullParser();
            newPullParser.setInput(inputStream, null);
            return new androidx.media3.exoplayer.smoothstreaming.manifest.g(uri.toString())
                    .h(newPullParser);
        } catch (org.xmlpull.v1.XmlPullParserException e) {
            // XML errors are rethrown as whatever F.b builds from them.
            throw androidx.media3.common.F.b(null, e);
        }
    }

    /**
     * Counts down on any completion, success or failure, because the task is never inspected.
     */
    @Override
    public void onComplete(Task task) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void E(Object obj, Object obj2) {
        com.google.android.gms.internal.wallet.k client = (com.google.android.gms.internal.wallet.k) obj;
        com.google.android.gms.tasks.i taskSource = (com.google.android.gms.tasks.i) obj2;
        com.google.android.gms.wallet.j request = (com.google.android.gms.wallet.j) this.target;

        // The auto-resolvable flag goes into the client's extras before they are written into the
        // parcel.
        Bundle extras = client.y();
        extras.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true);
        com.google.android.gms.internal.wallet.j callback = new com.google.android.gms.internal.wallet.j(1, taskSource);
        try {
            com.google.android.gms.internal.auth_api.a service = (com.google.android.gms.internal.wallet.h) client.q();
            Parcel obtain = Parcel.obtain();
            // The parcel is filled with the token, request, extras and callback binder, in that
            // order, before the transaction with code 19.
            obtain.writeInterfaceToken(service.h);
            com.google.android.gms.internal.wallet.a.c(obtain, request);
            com.google.android.gms.internal.wallet.a.c(obtain, extras);
            obtain.writeStrongBinder(callback);
            try {
                // One-way, so no reply parcel is passed. The result arrives through the callback.
                service.g.transact(19, obtain, null, IBinder.FLAG_ONEWAY);
            } finally {
                // The parcel is recycled whether or not transact throws.
                obtain.recycle();
            }
        } catch (RemoteException e) {
            // On RemoteException the error is logged, and the callback's c is called here with
            // Status.g and null.
            Log.e("WalletClientImpl", "RemoteException getting payment data", e);
            callback.c(Status.g, null);
        }
    }

    @Override
    public void l(Object obj) {
        com.baseflow.geolocator.location.b locationCallback = (com.baseflow.geolocator.location.b) obj;
        LocationResult locationResult = (LocationResult) this.target;
        synchronized (locationCallback) {
            if (locationCallback.c.h != null) {
                List locations = locationResult.a_3;

                int size = locations.size();
                // Only the newest entry is used, so with three locations it takes index 2. An
                // empty list returns without notifying anyone.
                Location location = size == 0 ? null : (Location) locations.get(size - 1);
                if (location == null) {
                    return;
                }
                // Missing extras are replaced with an empty Bundle so that putBoolean has a Bundle
                // to write to. The altitude flag is stored only when a is set.
                if (location.getExtras() == null) {
                    location.setExtras(Bundle.EMPTY);
                }
                if (locationCallback.a != null) {
                    location.getExtras().putBoolean("geolocator_use_mslAltitude", locationCallback.a.d);
                }
                // Both listeners get the same location, d before h.
                locationCallback.c.d.a(location);
                locationCallback.c.h.a(location);
            } else {
                // Without h, c_2.d is called with b_2, and the error callback, if set, gets
                // errorWhileAcquiringPosition.
                Log.e("FlutterGeolocator", "LocationCallback was called with empty locationResult or no positionChangedCallback was registered.");
                com.baseflow.geolocator.location.d locationClient = locationCallback.c;
                locationClient.c_2.d(locationClient.b_2);
                com.baseflow.geolocator.errors.a errorCallback = locationCallback.c.g_2;
                if (errorCallback != null) {
                    errorCallback.b(com.baseflow.geolocator.errors.b.errorWhileAcquiringPosition);
                }
            }
        }
    }
}
