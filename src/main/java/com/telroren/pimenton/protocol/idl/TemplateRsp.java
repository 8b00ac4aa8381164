package com.telroren.pimenton.protocol.idl;

/**
 * Answer data of room/room-template/list-templates.
 */
public class TemplateRsp {
}
