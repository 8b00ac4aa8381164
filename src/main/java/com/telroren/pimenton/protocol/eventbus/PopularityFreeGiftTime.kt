/*
 * Carries one Long, onTick, fixed at construction with no range check applied.
 */
package com.telroren.pimenton.protocol.eventbus

class PopularityFreeGiftTime(val onTick: Long) {
}
