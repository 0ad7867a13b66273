/*
 * Stand-in for a shrunk class of an outside library: a data opener whose kind selects what it
 * opens; I(18) creates one of kind 7 for its loader.
 */
package com.bumptech.glide.load.model;

public final class y {
    public final int a;

    public y(int kind) {
        a = kind;
    }
}
