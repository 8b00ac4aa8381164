/*
 * Plain data read from public fields; both fields are RoomTemplate, so a group in the list carries
 * its own nested choices.
 */
package com.telroren.pimenton.protocol.idl;

import java.util.List;

/**
 * Answer data of room/room-template/list-templates: the templates to choose from and the room's
 * current one.
 */
public class TemplateRsp {
    public List<RoomTemplate> templates;
    public RoomTemplate currentTemplate;
}
