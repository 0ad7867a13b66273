/*
 * Stand-in for a shrunk interface of an outside library: a model loader, which turns a model into
 * data. Its callers only pass loaders on.
 */
package com.bumptech.glide.load.model;

public interface p {
}
