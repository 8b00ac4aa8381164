package com.telroren.pimenton.protocol.idl;

/**
 * Answer data of voi2/voiRoom/getDesireWallInfo.
 */
public class DesireWallResponse {
}
