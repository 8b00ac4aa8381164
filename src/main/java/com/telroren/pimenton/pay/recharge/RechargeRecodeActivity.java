/*
 * Shows a paged list of currency records for one currency type, together with the current balance
 * and a year-month date label. onCreate reads the type from the launch intent, binds the views,
 * then requests page 1. Each further page is requested when the refresh layout asks to load more.
 * Results come back through onCurrencyRecordsLoaded, which appends to the shared records list,
 * advances page and feeds CurrencyRecordAdapter. The date picker changes only the label text.
 */
package com.telroren.pimenton.pay.recharge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.ui.util.ActivityUtils;
import com.telroren.pimenton.oldlib.Utils.DateUtils;
import com.telroren.pimenton.oldlib.Utils.StringHelper;
import com.telroren.pimenton.oldlib.base.BaseMvpActivity;
import com.telroren.pimenton.oldlib.bean.request.CurrencyRecordBean;
import com.telroren.pimenton.oldlib.bean.request.CurrencyRecordRequest;
import com.telroren.pimenton.oldlib.bean.response.GuguBeanRecordResponse;
import com.telroren.pimenton.oldlib.widget.EmptyView;
import com.telroren.pimenton.pay.R;
import com.telroren.pimenton.pay.api.IPayModule;
import com.telroren.pimenton.utils.BaseApp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/pay/recordPage")
public class RechargeRecodeActivity extends BaseMvpActivity<RechargePresenterImpl> implements RechargeContract.View{

    /**
     * Intent extra holding the currency type; start writes it and onCreate reads it.
     */
    private static final String EXTRA_CURRENCY_KEY = "EXTRA_CURRENCY";

    private static final String DATE_PATTERN = "yyyy年MM月";

    private ViewGroup container;
    private TextView dateView;
    private TextView beanCountView;
    private RecyclerView recyclerView;
    private EmptyView emptyView;
    private TextView titleView;
    private SmartRefreshLayout refreshLayout;
    private CurrencyRecordAdapter adapter;
    private View backView;

    /**
     * Next page to request. It starts at 1 and rises by one per non-empty result; nothing in this
     * class resets it.
     */
    private int page = 1;
    /**
     * Owned here and handed to the adapter as its data, so an addAll here followed by
     * notifyDataSetChanged shows the new rows.
     */
    private List<CurrencyRecordBean.DataBean.ResultBean> records = new ArrayList<>();
    private int currencyType;


    /**
     * Load-more handler. It ignores the layout argument and fetches the next page using the stored
     * type and page.
     */
    private void onRefreshRecords(RefreshLayout refreshLayout) {
        requestRecords(currencyType);
    }

    private void navigateBack() {
        onBackPressed();
    }

    /**
     * Launch helper. The type passed here is what onCreate reads; a launch without this extra
     * falls back to type 1.
     */
    public static void start(Context context , int currencyType){
        Intent intent = new Intent(context , RechargeRecodeActivity.class);
        intent.putExtra(EXTRA_CURRENCY_KEY, currencyType);
        context.startActivity(intent);
    }

    @NonNull
    private String formatDate(Date date) {
        return DateUtils.format2(date, DATE_PATTERN);
    }

    private String currentMonthText() {
        return formatDate(new Date(System.currentTimeMillis()));
    }

    /**
     * Builds a fresh request on each call. With page at 3, the request carries lostId 3.
     */
    private void requestRecords(int currenyType){
        CurrencyRecordRequest currencyRecordRequest = new CurrencyRecordRequest();
        currencyRecordRequest.setLostId(page);
        currencyRecordRequest.setCurrencyType(currenyType);
        mPresenter.loadCurrencyRecords(currencyRecordRequest);
    }

    private void initBeanRecordList() {
        ActivityUtils.initRecyclerView(activity, recyclerView);
        emptyView = new EmptyView(this);
        mPresenter.loadBeanRecords();
    }

    @Override
    protected RechargePresenterImpl initInject() {
        return new RechargePresenterImpl(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate so currencyType is already set while base-class setup runs; 1
        // is used when the extra is absent.
        currencyType = getIntent().getIntExtra(EXTRA_CURRENCY_KEY, 1);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.gj_res_act_wallet_recharge_recordlay);

        // Must run before initView, which writes the title and configures refreshLayout through
        // fields bound here.
        bindView(getWindow().getDecorView());

        initView();
    }

    @Override
    public void onBeanRecordsLoaded(List<GuguBeanRecordResponse.DataBean> dataBeans) {
    }

    /**
     * A null, missing or empty result leaves page unchanged and calls both finishLoadMore() and finishLoadMoreWithNoMoreData(). A
     * non-empty result is appended and advances page. Records build up across calls; the first call
     * builds the adapter over the list and later calls refresh it; the empty view appears while that list is empty.
     */
    @Override
    public void onCurrencyRecordsLoaded(CurrencyRecordBean.DataBean beans) {
        // Example: with page 1 and ten returned records, page becomes 2 and records grows by ten,
        // so the next load-more sends lostId 2.
        if (beans != null && beans.getResult() != null && beans.getResult().size() != 0) {
            page += 1;
            records.addAll(beans.getResult());
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMore();
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (adapter == null) {
            // The adapter receives the records list itself, so later addAll calls change its data
            // without a new adapter.
            adapter = new CurrencyRecordAdapter(records);
            recyclerView.setAdapter(adapter);
            adapter.setEmptyView(new EmptyView(activity, 0 , "暂无充值记录", true));
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void bindView(View decorView) {
        dateView = (TextView) decorView.findViewById(R.id.tvSelectDate);
        dateView.setOnClickListener(this::onDateClicked);
        container = (ViewGroup) decorView.findViewById(R.id.container);
        beanCountView = (TextView) decorView.findViewById(R.id.tvBeanCount);
        // The balance from the pay module service is divided by 100 before formatting, so 12345
        // becomes 123.45.
        beanCountView.setText(com.telroren.pimenton.pay.api.BalanceFormatter.INSTANCE.format(ServiceCenter.getService(IPayModule.class).getGuGuBalance() / 100D));
        recyclerView = decorView.findViewById(R.id.recyclerview);
        titleView = decorView.findViewById(R.id.tv_title);
        refreshLayout = decorView.findViewById(R.id.refreshLayout);
        backView = decorView.findViewById(R.id.tv_back);
        backView.setOnClickListener(this::onBackClicked);
    }


    private void initView() {
        String resourceCode = BaseApp.application.getResources().getString(R.string.wallet_coin_desc);
        titleView.setText(resourceCode);
        loadInitialData();
    }

    /**
     * The first page is requested before the load-more listener is attached. Refresh is disabled,
     * so only load-more triggers further requests.
     */
    private void loadInitialData() {
        ActivityUtils.initRecyclerView(activity, recyclerView);
        emptyView = new EmptyView(this);
        requestRecords(currencyType);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this::onRefreshRecords);
    }

    /**
     * Only the label changes; no record request is made for the chosen month.
     */
    private void onDateSelected(Date date, View v) {
        dateView.setText(formatDate(date));
    }

    private void onDateClicked(View v) {
        showDatePicker(dateView.getText().toString(), this::onDateSelected);
    }

    private void onBackClicked(View v) {
        navigateBack();
    }


    private void showDatePicker(String format, OnTimeSelectListener listener) {
        // 默认选中当前时间
        String currentMonthText = currentMonthText();
        Calendar selectedDate = Calendar.getInstance();
        if (!StringHelper.isValidString(format) || format.length() < 10) {
            format = currentMonthText;
        }
        // The value set here is both the initial selection and the end of the allowed range, so no
        // later month can be picked.
        selectedDate.set(DateUtils.getYearWithFormat(format, DATE_PATTERN),
                DateUtils.getMonthWithFormat(format, DATE_PATTERN) - 1,
                DateUtils.getDayOfMonthWithFormat(format, DATE_PATTERN));

        Calendar startDate = Calendar.getInstance();
        // The earliest selectable date is January 1 of 99 years back: with current year Y, the
        // range starts at Y-99.
        startDate.set(DateUtils.getYearWithFormat(currentMonthText, DATE_PATTERN) - 99, 0, 1);
        // The boolean array turns on only the year and month wheels, and the year and month labels
        // are set to empty text.
        TimePickerView pickerView = new TimePickerBuilder(activity, listener)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", null, null, null, null)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(1.8f)
                .setTitleSize(18)
                .setRangDate(startDate, selectedDate)
                .setDate(selectedDate)
                .setDecorView((ViewGroup) container.getParent())
                .build();
        ((TextView) pickerView.findViewById(R.id.tvTitle)).setText("选择日期");
        ((View) pickerView.findViewById(R.id.btnCancel)).setAlpha(0);
        ((Button) pickerView.findViewById(R.id.btnSubmit)).setText("完成");
        pickerView.show();
    }
}
