/*
 * Stand-in for a shrunk interface of an outside library: the animation for an index.
 */
package androidx.compose.animation.core;

public interface v {
    F get(int index);
}
