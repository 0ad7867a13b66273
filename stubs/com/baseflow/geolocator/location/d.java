/*
 * Stand-in for a location plugin's client (plain stand-in, no location service): the registered
 * callback, the provider that removes it, the extras enricher, the error callback and the
 * position listener.
 */
package com.baseflow.geolocator.location;

public final class d {
    public Object b_2;
    public f c_2;
    public i d;
    public com.baseflow.geolocator.errors.a g_2;
    public i h;
}
