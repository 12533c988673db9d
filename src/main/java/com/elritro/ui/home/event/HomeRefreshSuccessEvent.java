/*
 * Event with a single public success flag that any holder can write directly.
 */
package com.elritro.ui.home.event;

public class HomeRefreshSuccessEvent {
    public boolean isSuccess;
}
