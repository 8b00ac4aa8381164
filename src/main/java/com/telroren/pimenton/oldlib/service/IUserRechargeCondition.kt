/*
 * A contract over server-provided state: update asks the server, while get and the two condition
 * checks answer from what was last received.
 */
package com.telroren.pimenton.oldlib.service

/**
 * Whether the user has reached the server's conditions for showing the recharge banners.
 */
interface IUserRechargeCondition {
    /** The server's reachShowCondition flag as last received. */
    fun get(): Boolean
    fun isConditionReached(condition: String): Boolean
    /** True when every one of conditions has been reached. */
    fun isConditionsReached(conditions: Set<String>?): Boolean
    fun reset()
    /** Asks the server for the current flag and conditions. */
    fun update()
}
