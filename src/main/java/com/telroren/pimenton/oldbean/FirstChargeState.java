package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/voiRoom/getUserShowFirstChargeAlertState.
 */
public class FirstChargeState {
}
