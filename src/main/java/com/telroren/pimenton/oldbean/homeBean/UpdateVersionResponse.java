package com.telroren.pimenton.oldbean.homeBean;

/**
 * Answer data of api2/version/updateVersion, api2/version/validate.
 */
public class UpdateVersionResponse {
}
