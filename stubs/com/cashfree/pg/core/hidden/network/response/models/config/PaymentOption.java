/*
 * Stand-in for an outside payment library's configured payment option: its display name and nick.
 */
package com.cashfree.pg.core.hidden.network.response.models.config;

public class PaymentOption {
    private final String display;
    private final String nick;

    public PaymentOption(String display, String nick) {
        this.display = display;
        this.nick = nick;
    }

    public String getDisplay() {
        return display;
    }

    public String getNick() {
        return nick;
    }
}
