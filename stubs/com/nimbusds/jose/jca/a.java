/*
 * Stand-in for a shrunk class of an outside library: the crypto context that F(Set) creates. Its
 * callers only create it.
 */
package com.nimbusds.jose.jca;

public class a {
}
