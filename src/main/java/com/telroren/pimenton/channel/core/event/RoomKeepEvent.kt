/*
 * Carries no fields, so only the event's type carries meaning.
 */
package com.telroren.pimenton.channel.core.event

class RoomKeepEvent
