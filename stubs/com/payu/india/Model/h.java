/*
 * Stand-in for a shrunk model class of the payment SDK: reference id (a), enrolment status (b) and
 * payment status (c) of an initiate answer.
 */
package com.payu.india.Model;

public class h {
    public String a;
    public String b;
    public String c;
}
