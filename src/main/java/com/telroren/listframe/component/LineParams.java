package com.telroren.listframe.component;

/**
 * Base of what a row carries besides its view object: the event handler its clicks go to or other
 * per-row parameters (the third part of a LineItem, set by LineItemBuilder.setCode).
 */
public class LineParams {
}
