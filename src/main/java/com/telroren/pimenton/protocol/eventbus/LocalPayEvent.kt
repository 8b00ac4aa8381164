/*
 * Carries one string, locatPay, fixed at construction and never changed afterwards.
 */
package com.telroren.pimenton.protocol.eventbus

class LocalPayEvent(val locatPay: String) {
}
