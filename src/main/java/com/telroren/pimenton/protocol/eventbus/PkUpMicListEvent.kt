/*
 * Carries no fields or methods, so only the type itself means anything.
 */
package com.telroren.pimenton.protocol.eventbus

class PkUpMicListEvent {
}
