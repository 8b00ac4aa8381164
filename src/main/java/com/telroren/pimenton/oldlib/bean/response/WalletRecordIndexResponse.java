package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/balance/rechargeRecordList, api2/balance/withdraw/record, voi2/bean/record/walletIncomeRecords, voi2/bean/record/walletRecords.
 */
public class WalletRecordIndexResponse {
}
