/*
 * Stand-in for the integrity service's providers (plain stand-in, no Play services): b gives the
 * package of the integrity service, c reads the requesting app's package.
 */
package com.google.android.play.core.integrity;

import java.util.function.Supplier;

public final class A {
    public static final Supplier b = () -> "com.android.vending";
    public static final com.google.android.material.shape.e c = new com.google.android.material.shape.e();
}
