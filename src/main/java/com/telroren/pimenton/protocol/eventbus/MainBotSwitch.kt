/*
 * Carries one integer, indexBot, fixed at construction; no default or range check applies.
 */
package com.telroren.pimenton.protocol.eventbus

class MainBotSwitch(val indexBot: Int) {
}
