package androidx.appcompat.app;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.baseflow.geolocator.location.b;
import com.baseflow.geolocator.location.d;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> calls = new ArrayList<>();

    @Test
    public void encryptedStoreKeepsValuesOnlyEncrypted() throws Exception {
        I store = new I(app, "secure");
        store.putString("TXN_ID", "T-42");
        store.putString("a", "1");
        store.putString("b", "2");
        String file = Files.readString(Path.of(app.getDataDir().getPath(), "shared_prefs", "secure.xml"));
        assertFalse(file.contains("T-42") || file.contains("TXN_ID"));
        I reopened = new I(app, "secure");
        assertEquals("T-42", reopened.x("TXN_ID"));
        assertEquals("", reopened.x("missing"));
        // After q and o({"a"}) on the reopened instance, the first instance sees TXN_ID and a gone
        // but b kept, so both instances work on the same stored data.
        reopened.q();
        reopened.o(new String[]{"a"});
        assertEquals("", store.x("TXN_ID") + store.x("a"));
        assertEquals("2", store.x("b"));
    }

    @Test
    public void integrityChainBuildsOneManagerWithItsServiceIntent() {
        Supplier chain = (Supplier) new I(app).target;
        Bundle manager = (Bundle) chain.get();
        // The supplier caches its result: a second get returns the same Bundle.
        assertSame(manager, chain.get());
        assertEquals(app.getPackageName(), manager.getString("package"));
        assertEquals("com.android.vending", ((Intent) manager.getParcelable("intent")).getPackage());
    }

    private Task requestPaymentData(Binder service) {
        com.google.android.gms.tasks.i source = new com.google.android.gms.tasks.i();
        CountDownLatch latch = new CountDownLatch(1);
        // The completion listener counts the latch down; the zero count checked after E shows that
        // the task finished synchronously.
        source.a.e(new I(latch, 0));
        new I(new com.google.android.gms.wallet.j("{}"), 0).E(new com.google.android.gms.internal.wallet.k(service), source);
        assertEquals(0, latch.getCount());
        return source.a;
    }

    @Test
    public void paymentDataRequestCompletesTheTaskEvenOnRemoteFailure() {
        // A working service returns a Bundle with the auto-resolvable flag set to true.
        Task answered = requestPaymentData(new com.google.android.gms.internal.wallet.i());
        assertTrue(((Bundle) answered.b).getBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT"));
        // Every transaction on this binder throws RemoteException; the task must still complete,
        // with no result and an exception set.
        Task failed = requestPaymentData(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw new RemoteException("down");
            }
        });
        assertNull(failed.b);
        assertNotNull(failed.c);
    }

    @Test
    public void locationResultDeliversTheLastLocation() {
        d client = new d();
        client.d = location -> calls.add("extras");
        client.h = calls::add;
        com.baseflow.geolocator.location.e options = new com.baseflow.geolocator.location.e();
        options.d = true;
        b callback = new b(client, options);
        Location first = new Location("gps");
        Location last = new Location("gps");
        // An empty LocationResult delivers nothing; with two locations, only the last reaches h,
        // after the extras callback d has fired once.
        new I(new LocationResult(List.of()), 0).l(callback);
        new I(new LocationResult(List.of(first, last)), 0).l(callback);
        assertEquals(List.of("extras", last), calls);
        // Because options.d is true, the delivered location's extras carry
        // geolocator_use_mslAltitude.
        assertTrue(last.getExtras().getBoolean("geolocator_use_mslAltitude"));
    }

    @Test
    public void locationWithoutListenerStopsUpdatesAndReportsError() {
        d client = new d();
        client.b_2 = "registered";
        client.c_2 = calls::add;
        // With null options, a non-empty result still passes b_2 to c_2; an empty result passes it
        // again and also reports errorWhileAcquiringPosition to g_2.
        new I(new LocationResult(List.of(new Location("gps"))), 0).l(new b(client, null));
        client.g_2 = calls::add;
        new I(new LocationResult(List.of()), 0).l(new b(client, null));
        assertEquals(List.of("registered", "registered", com.baseflow.geolocator.errors.b.errorWhileAcquiringPosition), calls);
    }
}
