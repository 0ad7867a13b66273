/*
 * Stand-in for a Play services interface (plain stand-in): told when a task completes.
 */
package com.google.android.gms.tasks;

public interface d {
    void onComplete(Task task);
}
