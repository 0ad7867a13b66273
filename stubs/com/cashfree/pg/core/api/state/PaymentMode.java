/*
 * Stand-in for an outside payment library's payment modes: the one mode its callers name.
 */
package com.cashfree.pg.core.api.state;

public enum PaymentMode {
    UPI_COLLECT
}
