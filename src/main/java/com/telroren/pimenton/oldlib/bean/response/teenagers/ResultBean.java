package com.telroren.pimenton.oldlib.bean.response.teenagers;

/**
 * Answer data of api2/buge/user/fetchIdentiRea, api2/buge/user/isRealName, api2/buge/youthMode/authentication, api2/buge/youthMode/isRightPassword, api2/user/validate/findPhoneRequest, voi2/voiRoom/declaration/declarationResult, voi2/voiRoom/declaration/first.
 */
public class ResultBean {
}
