package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/balance/rechargeRecordList, api2/balance/withdraw/record, voi2/bean/record/walletIncomeRecords, voi2/bean/record/walletRecords.
 */
public class WalletRecordIndexRequest {
}
