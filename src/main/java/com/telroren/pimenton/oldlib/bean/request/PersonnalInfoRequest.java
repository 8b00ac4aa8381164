/*
 * One-field body; userId is public and not final, so it can still be changed after construction.
 */
package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of voi2/voiRoom/getPersonalInfo: the user whose profile is asked for.
 */
public class PersonnalInfoRequest {
    public String userId;

    public PersonnalInfoRequest(String userId) {
        this.userId = userId;
    }
}
