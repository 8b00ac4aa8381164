/*
 * Wraps the queue length of one mic type in a nested DataBean; the outer class holds no fields of
 * its own.
 */
package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/voiRoom/getMicListSize.
 */
public class AskMicSizeBean {

    public static class DataBean {

        /** How many users wait in the queue of the asked mic type. */
        private int size;

        public int getSize() {
            return size;
        }
    }
}
