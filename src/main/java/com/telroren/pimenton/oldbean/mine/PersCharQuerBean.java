package com.telroren.pimenton.oldbean.mine;

/**
 * Answer data of voi2/voiRoom/chargeUserQuery.
 */
public class PersCharQuerBean {
}
