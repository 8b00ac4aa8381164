package com.telroren.pimenton.oldbean.mine;

/**
 * Answer data of a task's award claim (MineTaskCenterRepository.taskGetAward).
 */
public class MinTaskAward {
}
