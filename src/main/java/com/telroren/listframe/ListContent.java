package com.telroren.listframe;

/**
 * What a list page creates in onCreate to produce its rows (its presenter).
 */
public interface ListContent {
}
