/*
 * Empty marker class whose only meaning is its type; it carries no data.
 */
package com.elritro.ui.home.event;

public class HomeRefreshEvent {
}
