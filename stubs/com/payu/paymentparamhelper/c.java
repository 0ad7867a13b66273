/*
 * Stand-in for a shrunk class of an outside module: the payment parameters that F keeps. Its
 * callers only name the type.
 */
package com.payu.paymentparamhelper;

public class c {
}
