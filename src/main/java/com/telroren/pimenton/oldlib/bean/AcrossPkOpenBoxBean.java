package com.telroren.pimenton.oldlib.bean;

/**
 * Answer data of voi2/voiRoom/across/pk/acrossPkOpenBox, voi2/voiRoom/across/pk/openBox.
 */
public class AcrossPkOpenBoxBean {
}
