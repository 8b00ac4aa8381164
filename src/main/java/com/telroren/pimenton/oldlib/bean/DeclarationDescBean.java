/*
 * Answer type for the declaration calls; neither it nor its nested ResultBean declares any field
 * here.
 */
package com.telroren.pimenton.oldlib.bean;

/**
 * Answer data of voi2/voiRoom/declaration/content, voi2/voiRoom/declaration/declarationDesc, voi2/voiRoom/declaration/declarationResult, voi2/voiRoom/declaration/first.
 */
public class DeclarationDescBean {
    public static class ResultBean {
    }
}
