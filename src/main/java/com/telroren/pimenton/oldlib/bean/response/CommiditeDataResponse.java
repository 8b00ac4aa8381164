package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/commidity/listByCommodityId, api2/companionAudit/preview.
 */
public class CommiditeDataResponse {
}
