package com.telroren.pimenton.protocol.idl;

/**
 * Answer data of api2/search/activityInfo, api2/search/searchActivity.
 */
public class SearchActivityResponse {
}
