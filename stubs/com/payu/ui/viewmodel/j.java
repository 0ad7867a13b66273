/*
 * Stand-in for an outside payment SDK's switch maps: the branch number of each payment state and
 * payment type: their order in the enum, from 1.
 */
package com.payu.ui.viewmodel;

import com.payu.base.models.PaymentState;
import com.payu.base.models.PaymentType;

public final class j {
    public static final int[] $SwitchMap$com$payu$base$models$PaymentState = new int[PaymentState.values().length];
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType = new int[PaymentType.values().length];

    static {
        for (PaymentState state : PaymentState.values()) {
            $SwitchMap$com$payu$base$models$PaymentState[state.ordinal()] = state.ordinal() + 1;
        }
        for (PaymentType type : PaymentType.values()) {
            $SwitchMap$com$payu$base$models$PaymentType[type.ordinal()] = type.ordinal() + 1;
        }
    }
}
