/*
 * Binds a list of PkPunishBean items to rows that each show the item's info text.
 */
package com.telroren.pimenton.channel.voiceadapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldlib.bean.response.PkPunishBean;

import java.util.List;

/**
 * 惩罚列表
 *
 */

public class PkPunishAdapter extends BaseQuickAdapter<PkPunishBean, BaseViewHolder> {


    public PkPunishAdapter(@Nullable List<PkPunishBean> data) {
        super(R.layout.gj_res_item_pk_punish, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PkPunishBean item) {
        // The info string goes straight into tv_info with no formatting.
        helper.setText(R.id.tv_info,item.getInfo());
    }
}
