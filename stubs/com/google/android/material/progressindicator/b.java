/*
 * Stand-in for a shrunk class of an outside library: the progress indicator that F.p receives.
 * Its callers only name the type.
 */
package com.google.android.material.progressindicator;

public class b {
}
