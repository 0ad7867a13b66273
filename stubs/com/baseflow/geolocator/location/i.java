/*
 * Stand-in for a location plugin's listener (plain stand-in): receives a location.
 */
package com.baseflow.geolocator.location;

import android.location.Location;

public interface i {
    void a(Location location);
}
