/*
 * Marker: ChatAdapter keeps holders of these messages out of recycling.
 */
package com.telroren.pimenton.channel.core.message.chat;

public interface NonRecyclable {

}
