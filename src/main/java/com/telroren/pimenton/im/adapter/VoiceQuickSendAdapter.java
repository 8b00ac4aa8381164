/*
 * Binds quick-send templates to rows. The constructor picks the row layout once from
 * isDialogStyle, and it cannot change afterwards. Each row shows one template.
 */
package com.telroren.pimenton.im.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.im.R;
import com.telroren.pimenton.oldlib.bean.response.MessageTemplateC2CResponse;

import java.util.List;

/**
 * The quick-send texts above the chat input; the bottom-sheet chat uses the smaller row.
 */
public class VoiceQuickSendAdapter extends BaseQuickAdapter<MessageTemplateC2CResponse.ListBean, BaseViewHolder> {

    public VoiceQuickSendAdapter(List<MessageTemplateC2CResponse.ListBean> data, boolean isDialogStyle) {
        super(isDialogStyle ? R.layout.gj_res_module_im_quick_send_dialog_item : R.layout.gj_res_module_im_quick_send_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageTemplateC2CResponse.ListBean item) {
        // getContext is the ListBean's own getter, used as the row's text; it is not an Android
        // context.
        helper.setText(R.id.tv_quick_send, item.getContext());
    }
}
