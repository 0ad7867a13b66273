package androidx.appcompat.app;

import static org.junit.Assert.*;

import android.net.Uri;

import androidx.media3.exoplayer.smoothstreaming.manifest.c;

import com.bumptech.glide.load.model.p;
import com.bumptech.glide.load.model.w;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParserException;

@RunWith(RobolectricTestRunner.class)
public class IDataTest {
    private Object parse(String xml) throws IOException {
        return new I(13).r(Uri.parse("http://127.0.0.1/live/Manifest"),
                new androidx.media3.datasource.j(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    public void smoothStreamingManifestParses() throws Exception {
        // The first chunk starts at t=5 with d=20 and the second has no t, so its start is
        // 5+20=25, matching the expected start list.
        c manifest = (c) parse("<SmoothStreamingMedia MajorVersion=\"2\" MinorVersion=\"0\" Duration=\"40\" IsLive=\"TRUE\">"
                + "<StreamIndex Type=\"video\" Url=\"Q({bitrate})/F({start time})\"><QualityLevel Bitrate=\"1\"/>"
                + "<QualityLevel Bitrate=\"2\"/><c t=\"5\" d=\"20\"/><c d=\"20\"/></StreamIndex></SmoothStreamingMedia>");
        assertEquals(2, manifest.a);
        assertEquals(10_000_000L, manifest.c);
        assertEquals(40, manifest.d);
        assertTrue(manifest.e);
        c.a index = manifest.f.get(0);
        assertEquals("http://127.0.0.1/live/Q({bitrate})/F({start time})", index.c);
        // Two QualityLevel elements give the expected count of 2.
        assertEquals(2, index.d);
        assertEquals(List.of(5L, 25L), index.e);
        // A truncated document must fail with androidx.media3.common.F, an IOException whose cause
        // is the parser's XmlPullParserException.
        IOException e = assertThrows(androidx.media3.common.F.class, () -> parse("<SmoothStreamingMedia MajorVersion="));
        assertTrue(e.getCause() instanceof XmlPullParserException);
    }

    @Test
    public void loaderFactoriesBuildTheirLoaders() {
        // Records each model>data pair that the factory is asked for, in order, so the final
        // assertion checks both which requests happen and their sequence.
        List<String> asked = new ArrayList<>();
        p given = new p() {};
        w factory = (model, data) -> {
            asked.add(model.getSimpleName() + ">" + data.getSimpleName());
            return given;
        };
        I kind18 = new I(18);
        assertSame(kind18.target, ((com.bumptech.glide.load.model.c) kind18.B(factory)).a);
        // The resource loader must wrap exactly the object the factory returned, checked by
        // identity.
        com.bumptech.glide.load.model.b resourceLoader = (com.bumptech.glide.load.model.b) new I(RuntimeEnvironment.getApplication().getResources(), 19).B(factory);
        assertSame(given, resourceLoader.b);
        I kind20 = new I(20);
        assertSame(kind20.target, ((com.bumptech.glide.load.model.stream.a) kind20.B(factory)).a);
        // Uses the context-and-class constructor; the resulting loader keeps String.class as its
        // data class.
        com.bumptech.glide.load.model.stream.d uriLoader = (com.bumptech.glide.load.model.stream.d) new Kind(RuntimeEnvironment.getApplication(), String.class).B(factory);
        assertSame(String.class, uriLoader.d);
        // Four builders run, but only three factory requests are expected, in this order.
        assertEquals(List.of("Uri>InputStream", "File>String", "Uri>String"), asked);
    }

    @Test
    public void integerOptionDigestSkipsNullAndWritesFourBytes() throws Exception {
        I option = new I(21);
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // A null value must leave the digest untouched, so its output equals the digest of no
        // input.
        option.g(new byte[]{7}, null, digest);
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(), digest.digest());
        option.g(new byte[]{7}, 1, digest);
        option.g(new byte[]{7}, 258, digest);
        // Each non-null value writes the byte array and then four big-endian bytes: 1 gives
        // 0,0,0,1, and 258 = 256+2 gives 0,0,1,2.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(new byte[]{7, 0, 0, 0, 1, 7, 0, 0, 1, 2}), digest.digest());
    }

    @Test
    public void singleEventSubtitleIndexAndAnimationLookup() {
        List<String> cues = List.of("cue");
        // One cue list made with 0: a single event at time 0.
        I subtitle = new I(cues, 0);
        assertSame(cues, subtitle.m(0));
        // Before time 0 there are no cues; b returns 0 before time 0 and -1 from time 0 onward.
        assertTrue(subtitle.m(-1).isEmpty());
        assertEquals(0, subtitle.b(-1));
        assertEquals(-1, subtitle.b(0));
        assertEquals(1, subtitle.n());
        assertEquals(0, subtitle.h(0));
        // Index 1 is past the single event and must throw.
        assertThrows(IllegalArgumentException.class, () -> subtitle.h(1));
        androidx.media3.exoplayer.dash.manifest.j uri = new androidx.media3.exoplayer.dash.manifest.j();
        I index = new I(uri, 0);
        assertSame(uri, index.k(9));
        // Expectations for a single j: a count of 1, a duration equal to the 100 passed, and j
        // fixed at Long.MIN_VALUE + 1.
        assertEquals(1, index.A(100));
        assertEquals(1, index.C(3, 100));
        assertEquals(100, index.f(3, 100));
        assertEquals(Long.MIN_VALUE + 1, index.j(3, 100));
        assertEquals(0, index.a(5) + index.i(3, 100) + index.p(3, 100) + index.w());
        androidx.compose.animation.core.F spec = new androidx.compose.animation.core.F();
        assertSame(spec, new I(spec, 0).get(4));
    }

    @Test
    public void otherConstructorsOfF() {
        // Kind(3) yields a list of 3 items; a negative count gives an empty list rather than
        // throwing.
        assertEquals(3, ((List<?>) new Kind(3).b_2).size());
        assertTrue(((List<?>) new Kind(-1).b_2).isEmpty());
        com.payu.paymentparamhelper.c params = new com.payu.paymentparamhelper.c();
        Kind holder = new Kind(params);
        com.payu.india.Model.O settings = (com.payu.india.Model.O) holder.b_2;
        assertSame(params, holder.a_3);
        // With l.h_2 false the settings get c=-1 and b=2; setting the static flag to true turns b
        // into 0, so it is reset to keep other tests independent of order.
        assertEquals(-1, settings.c);
        assertEquals(2, settings.b);
        com.payu.checkoutpro.utils.l.h_2 = true;
        assertEquals(0, ((com.payu.india.Model.O) new Kind(params).b_2).b);
        com.payu.checkoutpro.utils.l.h_2 = false;
        // The stored set rejects clear(), and a null set is rejected with NullPointerException.
        Set<?> algorithms = (Set<?>) new Kind(Set.of("RS256")).a_3;
        assertThrows(UnsupportedOperationException.class, () -> algorithms.clear());
        assertThrows(NullPointerException.class, () -> new Kind((Set) null));
    }

    /** F for the constructors that no class of the program extends. */
    static final class Kind extends F {
        Kind(android.content.Context context, Class<?> cls) { super(context, cls); }
        Kind(int i) { super(i); }
        Kind(com.payu.paymentparamhelper.c params) { super(params); }
        Kind(Set set) { super(set); }
        @Override public void e() {}
        @Override public android.content.IntentFilter g() { return null; }
        @Override public int[] h(int i) { return null; }
        @Override public int i() { return 0; }
        @Override public void m() {}
        @Override public int[] o(int i) { return null; }
        @Override public void p(com.google.android.material.progressindicator.b indicator) {}
        @Override public void q() {}
        @Override public void s() {}
        @Override public void t() {}
        @Override public void n() {}
    }
}
