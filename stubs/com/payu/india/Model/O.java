/*
 * Stand-in for a shrunk model class of an outside module: two int settings that F fills.
 */
package com.payu.india.Model;

public class O {
    public int b;
    public int c;
}
