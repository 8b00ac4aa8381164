package com.telroren.pimenton.share;

/**
 * The share manager that a ShareContent carries; the tree calls none of its members.
 */
public interface ErrorReporter {
}
