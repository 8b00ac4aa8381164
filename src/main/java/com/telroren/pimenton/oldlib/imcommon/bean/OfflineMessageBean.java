/*
 * Holds the four public string fields of an offline push; being Serializable, it can be put as a
 * whole into a Bundle or an Intent.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

import java.io.Serializable;

/**
 * What an offline push of a chat message shows: the text, the sender and the sender's name and
 * avatar.
 */
public class OfflineMessageBean implements Serializable {
    public String content;
    public String sender;
    public String nickname;
    public String faceUrl;
}
