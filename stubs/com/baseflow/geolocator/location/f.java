/*
 * Stand-in for a location provider client (plain stand-in, no location service): stops the
 * updates of a callback.
 */
package com.baseflow.geolocator.location;

public interface f {
    void d(Object callback);
}
