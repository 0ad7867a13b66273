/*
 * Stand-in for a shrunk interface of an outside library: the factory that builds a loader for a
 * model class and a data class.
 */
package com.bumptech.glide.load.model;

public interface w {
    p a(Class model, Class data);
}
