package com.telroren.pimenton.oldbean.mine;

/**
 * Answer data of the room tasks query (MineTaskCenterRepository.taskRoomQuery).
 */
public class MineTaskRoomDetails {
}
