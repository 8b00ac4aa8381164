/*
 * Holds the four strings of a pop-up notification behind getters only; with no setters or
 * constructor, every field stays null unless something outside these methods writes it.
 */
package com.telroren.pimenton.oldbean.imBean;

/**
 * The body of a notification pop-up message: its title, text, image and the header above them.
 */
public class NotificationBean {

    private String title;
    private String content;
    private String image;
    private String centerTitle;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getCenterTitle() {
        return centerTitle;
    }
}
