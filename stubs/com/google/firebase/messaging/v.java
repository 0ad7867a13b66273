/*
 * Stand-in for a shrunk holder class of an outside library: four untyped slots that its callers
 * fill and read back by casting.
 */
package com.google.firebase.messaging;

public class v {
    public Object a_3;
    public Object b_2;
    public Object c_2;
    public Object d_2;
}
