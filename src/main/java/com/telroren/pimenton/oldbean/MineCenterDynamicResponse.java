/*
 * Wraps one page of posts as a list that stays null unless the answer filled it.
 */
package com.telroren.pimenton.oldbean;

import java.util.List;

/** A page of a user's posts (api2/dynamic/userDynamicList). */
public class MineCenterDynamicResponse {
    private List<MineCenterResultBean> result;

    public List<MineCenterResultBean> getResult() {
        return result;
    }
}
