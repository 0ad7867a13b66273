/*
 * Stand-in for a shrunk class of an outside library: the fragment that a request manager tree
 * node belongs to. Its callers only print it.
 */
package com.bumptech.glide.manager;

public class l {
}
