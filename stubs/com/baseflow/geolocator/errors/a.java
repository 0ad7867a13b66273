/*
 * Stand-in for a location plugin's error callback (plain stand-in).
 */
package com.baseflow.geolocator.errors;

public interface a {
    void b(b error);
}
