package com.telroren.listframe.component;

/**
 * Base of the event handlers rows hand their clicks to.
 */
public class BaseLineEvent extends LineParams implements ItemComponent {
}
