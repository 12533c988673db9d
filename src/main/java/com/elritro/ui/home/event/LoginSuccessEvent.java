/*
 * Data-free event; the private constructor leaves build as the only way to create one.
 */
package com.elritro.ui.home.event;

public class LoginSuccessEvent {

    private LoginSuccessEvent() {

    }

    public static LoginSuccessEvent build() {
        return new LoginSuccessEvent();
    }
}
