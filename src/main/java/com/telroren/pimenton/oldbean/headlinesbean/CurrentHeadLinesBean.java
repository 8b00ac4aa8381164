package com.telroren.pimenton.oldbean.headlinesbean;

/**
 * Answer data of voi2/voiRoom/getCurrentHeadlines.
 */
public class CurrentHeadLinesBean {
}
