package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/game/getCanChangeGamePriceList.
 */
public class RefreshSkillPriceIndexResponse {
}
