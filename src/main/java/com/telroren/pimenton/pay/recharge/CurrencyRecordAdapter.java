/*
 * Binds each currency record to one list row: creation time, record message, and the amount
 * divided by 100 as a signed figure with two decimals. The activity passes in its own growing
 * records list. The adapter keeps that same reference to find the last row, so rows appended to
 * the list are seen here once the activity notifies a data change.
 */
package com.telroren.pimenton.pay.recharge;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.oldlib.bean.request.CurrencyRecordBean;
import com.telroren.pimenton.pay.R;
import com.telroren.pimenton.utils.NumberUtils;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;

import java.util.List;

public class CurrencyRecordAdapter extends BaseQuickAdapter<CurrencyRecordBean.DataBean.ResultBean , BaseViewHolder> {

    /**
     * Same list the base adapter was built with; it is read only to find the final position.
     */
    List<CurrencyRecordBean.DataBean.ResultBean> items;
    public CurrencyRecordAdapter(@Nullable List<CurrencyRecordBean.DataBean.ResultBean> data) {
        super(R.layout.gj_res_module_wallet_rechange_itemlay, data);
        this.items = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrencyRecordBean.DataBean.ResultBean item) {
        helper.setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_name, item.getRecordMsg());
        TextView textView = helper.getView(R.id.tv_price);
        View line = helper.getView(R.id.line);
        if (helper.getLayoutPosition() == items.size() - 1){
            line.setVisibility(View.GONE);
        }
        double currencyValue = item.getCurrencyValue();
        // The stored value is divided by 100 before formatFixed gets 2 as its digit count: 1250
        // becomes 12.5 and -300 becomes -3.0.
        String code = NumberUtils.formatFixed(currencyValue / 100, 2);
        Logger.info("guguMingxi", code);
        // Negative amounts show the formatted text unchanged in the color_FF4C59 resource. Zero
        // and positive amounts get a leading plus and black text.
        if (currencyValue < 0) {
            textView.setText(String.format("%s", code ));
            textView.setTextColor(ContextCompat.getColor(AppContextHolder.instance.getContext(), R.color.color_FF4C59));
        } else {
            textView.setText(String.format("+%s", code));
            textView.setTextColor( ContextCompat.getColor(AppContextHolder.instance.getContext(), R.color.black));
        }
    }
}
