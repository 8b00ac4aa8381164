package com.telroren.pimenton.oldlib.bean;

/**
 * Answer data of voi2/voiRoom/across/pk/acrossVoiConfig, voi2/voiRoom/across/pk/getConfig.
 */
public class VoiAcrosspkConfigBean {
}
