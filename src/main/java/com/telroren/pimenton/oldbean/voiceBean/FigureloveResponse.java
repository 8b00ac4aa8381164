package com.telroren.pimenton.oldbean.voiceBean;

/**
 * Answer data of voi2/voiRoom/figurelove, voi2/voiRoom/love/figure.
 */
public class FigureloveResponse {
}
