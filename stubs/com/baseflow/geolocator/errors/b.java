/*
 * Stand-in for a location plugin's error codes (plain stand-in): the one its callers report.
 */
package com.baseflow.geolocator.errors;

public enum b {
    errorWhileAcquiringPosition
}
