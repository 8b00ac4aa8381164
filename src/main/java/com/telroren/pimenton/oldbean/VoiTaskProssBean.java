package com.telroren.pimenton.oldbean;

/**
 * Answer data of api2/grouwing/getUserTaskProgress, api2/grouwing/receiveTaskRewardsInRoom, api2/grouwing/taskProgress, api2/grouwing/updateTaskProgress.
 */
public class VoiTaskProssBean {
}
