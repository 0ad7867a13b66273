/*
 * Stand-in for a location plugin's callback (plain stand-in, no location service): its options
 * and the client it reports to.
 */
package com.baseflow.geolocator.location;

public final class b {
    public final e a;
    public final d c;

    public b(d client, e options) {
        c = client;
        a = options;
    }
}
