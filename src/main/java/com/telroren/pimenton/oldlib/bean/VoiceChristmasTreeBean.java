package com.telroren.pimenton.oldlib.bean;

/**
 * Answer data of voi2/voiRoom/tree.
 */
public class VoiceChristmasTreeBean {
}
