package com.telroren.pimenton.oldlib.bean;

/**
 * Answer data of voi2/voiRoom/declaration/wall.
 */
public class DeclarationWallBean {
}
