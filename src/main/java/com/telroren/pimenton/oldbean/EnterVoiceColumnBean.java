/*
 * A serializable carrier for where a room was entered from. The user id and name are fixed at
 * construction, while the three column fields are filled in afterwards through setters.
 */
package com.telroren.pimenton.oldbean;

import java.io.Serializable;

/**
 * The user a room was entered from (the chat peer): id and name, carried with the room ticket.
 */
public class EnterVoiceColumnBean implements Serializable {

    /**
     * These fields are final, so nothing but construction or deserialization sets them.
     */
    private final String userId;
    private final String userName;

    /** The page (column) a room is entered from: its name, and the id and name of what it shows. */
    private String column;
    private String columnId;
    private String columnName;

    /**
     * The no-argument constructor leaves both user fields null, and because they are final they
     * stay null for that instance's whole life.
     */
    public EnterVoiceColumnBean() {
        this(null, null);
    }

    public EnterVoiceColumnBean(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }
}
