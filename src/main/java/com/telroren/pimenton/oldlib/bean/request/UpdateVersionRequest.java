package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/version/updateVersion, api2/version/validate.
 */
public class UpdateVersionRequest {
}
