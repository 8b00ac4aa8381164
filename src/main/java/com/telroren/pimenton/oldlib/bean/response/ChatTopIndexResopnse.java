/*
 * Getter-only list of pinned peer ids, null unless the answer fills it.
 */
package com.telroren.pimenton.oldlib.bean.response;

import java.util.List;

/**
 * Answer data of api2/chatTop/chatTopIndex, api2/chatTop/list: the ids of the pinned chat peers.
 */
public class ChatTopIndexResopnse {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
