/*
 * Stand-in for a shrunk class of an outside library: one indicator segment of a progress
 * indicator, of which F(int) builds a list. Its callers only create it.
 */
package com.google.android.material.progressindicator;

public final class m {
}
