/*
 * Stand-in for a shrunk model class of the payment SDK: the parsed initiate answer (filled by
 * com.bumptech.glide.c.e). a_3 an h (reference and statuses), b a messaging.v (submit URL, issuer
 * URL, ACS template, ACS fields), c_2 a fetchConvenienceFee.b, d_2 an SdkLessFlowData.
 */
package com.payu.india.Model;

public class g0 {
    public Object a_3;
    public Object b;
    public Object c_2;
    public Object d_2;
}
