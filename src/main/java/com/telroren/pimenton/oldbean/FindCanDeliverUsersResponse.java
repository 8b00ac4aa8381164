package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/voiRoom/findCanDeliverUsers.
 */
public class FindCanDeliverUsersResponse {
}
