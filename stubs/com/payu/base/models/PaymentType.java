/*
 * Stand-in for an outside payment SDK's payment types that take typed input.
 */
package com.payu.base.models;

public enum PaymentType {
    WALLET, UPI, EMI, BNPL
}
