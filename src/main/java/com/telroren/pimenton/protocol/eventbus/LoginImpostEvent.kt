/*
 * Carries one string, impostMsg, fixed at construction; the class adds no behaviour.
 */
package com.telroren.pimenton.protocol.eventbus

class LoginImpostEvent (val impostMsg: String) {
}
