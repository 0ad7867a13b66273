/*
 * Stand-in for a shrunk class of an outside library: an animation spec. Its callers only pass it on.
 */
package androidx.compose.animation.core;

public class F {
}
