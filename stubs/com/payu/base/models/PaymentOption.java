/*
 * Stand-in for an outside payment SDK's payment option, the base of its kinds.
 */
package com.payu.base.models;

public class PaymentOption {
}
