/*
 * Stand-in for an outside payment SDK's payment steps that take typed input.
 */
package com.payu.base.models;

public enum PaymentState {
    MOBILE_NUMBER, VPA, VPA_OR_MOBILE_NUMBER, LINKED_MOBILE_NUMBER
}
