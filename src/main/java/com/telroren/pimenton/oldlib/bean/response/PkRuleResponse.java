package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/voiRoom/pk/getPKDescription, voi2/voiRoom/pk/pkRule.
 */
public class PkRuleResponse {
}
