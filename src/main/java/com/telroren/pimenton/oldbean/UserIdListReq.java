/*
 * A request body holding one public list of Long ids, which the caller fills before sending.
 */
package com.telroren.pimenton.oldbean;

import java.util.List;

/**
 * Request body of the batch mic/online status query: the user ids asked about.
 */
public class UserIdListReq {
    public List<Long> userIds;
}
