/*
 * Stand-in for the location service's result (plain stand-in, no Play services): the locations,
 * oldest first.
 */
package com.google.android.gms.location;

import java.util.List;

public final class LocationResult {
    public final List a_3;

    public LocationResult(List locations) {
        a_3 = locations;
    }
}
