package com.telroren.pimenton.oldbean;

/**
 * Answer data of api2/grouwing/dress/missionNewCenter, api2/user/task/queryUserTaskData.
 */
public class MissionNewCenterBean {
}
