/*
 * Stand-in for a shrunk class of an outside library: reads a Smooth Streaming manifest
 * (SmoothStreamingMedia, StreamIndex, QualityLevel and c chunk elements) from a pull parser.
 */
package androidx.media3.exoplayer.smoothstreaming.manifest;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public final class g {
    private final String a;

    public g(String baseUri) {
        a = baseUri;
    }

    public c h(XmlPullParser parser) throws XmlPullParserException, IOException {
        c manifest = null;
        c.a index = null;
        long next = 0;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (name.equals("SmoothStreamingMedia")) {
                manifest = new c();
                manifest.a = Integer.parseInt(required(parser, "MajorVersion"));
                manifest.b = Integer.parseInt(required(parser, "MinorVersion"));
                String timeScale = parser.getAttributeValue(null, "TimeScale");
                if (timeScale != null) {
                    manifest.c = Long.parseLong(timeScale);
                }
                manifest.d = Long.parseLong(required(parser, "Duration"));
                manifest.e = Boolean.parseBoolean(parser.getAttributeValue(null, "IsLive"));
            } else if (manifest == null) {
                throw new XmlPullParserException("Expected SmoothStreamingMedia, found " + name);
            } else if (name.equals("StreamIndex")) {
                index = new c.a();
                index.a = required(parser, "Type");
                index.b = parser.getAttributeValue(null, "Name");
                index.c = a.substring(0, a.lastIndexOf('/') + 1) + required(parser, "Url");
                next = 0;
                manifest.f.add(index);
            } else if (index != null && name.equals("QualityLevel")) {
                index.d++;
            } else if (index != null && name.equals("c")) {
                String start = parser.getAttributeValue(null, "t");
                long time = start != null ? Long.parseLong(start) : next;
                index.e.add(time);
                String duration = parser.getAttributeValue(null, "d");
                next = time + (duration != null ? Long.parseLong(duration) : 0);
            }
        }
        if (manifest == null) {
            throw new XmlPullParserException("No SmoothStreamingMedia element");
        }
        return manifest;
    }

    private static String required(XmlPullParser parser, String attribute) throws XmlPullParserException {
        String value = parser.getAttributeValue(null, attribute);
        if (value == null) {
            throw new XmlPullParserException("Missing attribute " + attribute);
        }
        return value;
    }
}
