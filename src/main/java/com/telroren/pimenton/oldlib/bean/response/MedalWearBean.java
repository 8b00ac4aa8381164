package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/medal/del/new, voi2/medal/v2/medalWear, voi2/medal/v2/medalWearState, voi2/medal/wear.
 */
public class MedalWearBean {
}
