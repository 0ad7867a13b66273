/*
 * Stand-in for a shrunk model class of the payment SDK: whether the native OTP screen may be used
 * (a), and the convenience fee (b) with its currency (c).
 */
package com.payu.india.Model.fetchConvenienceFee;

public class b {
    public Boolean a;
    public String b;
    public String c;
}
