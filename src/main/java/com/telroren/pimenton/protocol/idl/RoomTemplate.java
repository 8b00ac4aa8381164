/*
 * Plain data for one layout the server offers; templates nests the same type, so a group's own
 * choices hang under it.
 */
package com.telroren.pimenton.protocol.idl;

import java.util.List;

/**
 * One room template (mic layout) of room/room-template/list-templates: value is the mic type the
 * room switches to; a template of value 0 is a group whose own templates are picked from.
 */
public class RoomTemplate {
    public int value;
    public String name;
    public String icon;
    public boolean available;
    public long loveValue;
    public List<RoomTemplate> templates;
}
