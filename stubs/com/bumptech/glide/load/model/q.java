/*
 * Stand-in for a shrunk interface of an outside library: a loader factory, which builds its loader
 * from the multi-model factory.
 */
package com.bumptech.glide.load.model;

public interface q {
    p B(w factory);
}
