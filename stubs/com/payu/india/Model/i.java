/*
 * Stand-in for a shrunk model class of the payment SDK: the fields posted to the issuer page,
 * MD (a), PaReq (b) and TermUrl (c).
 */
package com.payu.india.Model;

public class i {
    public String a;
    public String b;
    public String c;
}
