/*
 * Stand-in for a location plugin's options (plain stand-in): whether altitudes are MSL.
 */
package com.baseflow.geolocator.location;

public final class e {
    public boolean d;
}
