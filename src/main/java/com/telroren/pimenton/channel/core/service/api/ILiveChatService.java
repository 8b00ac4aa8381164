/*
 * Joins and quits the room's IM group, whose id ChannelJoinService passes as the room id.
 */
package com.telroren.pimenton.channel.core.service.api;

/**
 * The room's IM group: joined on entering, quit on leaving; its messages are posted to the room
 * as MessageEvents.NewMessageEvent.
 */
public interface ILiveChatService {

    void joinGroup(String groupId);

    void quitGroup(String groupId);
}
