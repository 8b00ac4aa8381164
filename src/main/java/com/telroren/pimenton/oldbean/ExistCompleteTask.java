package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/voiRoom/existCompleteTask.
 */
public class ExistCompleteTask {
}
