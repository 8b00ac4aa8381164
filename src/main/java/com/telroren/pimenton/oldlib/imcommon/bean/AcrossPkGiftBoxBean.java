package com.telroren.pimenton.oldlib.imcommon.bean;

/**
 * Answer data of voi2/voiRoom/across/pk/acrossPkGiftBox, voi2/voiRoom/across/pk/preOpenBox.
 */
public class AcrossPkGiftBoxBean {
}
