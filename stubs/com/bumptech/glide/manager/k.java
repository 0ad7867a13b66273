/*
 * Stand-in for a shrunk interface of an outside library: a node of the request manager tree. Its
 * callers only name the type.
 */
package com.bumptech.glide.manager;

public interface k {
}
