package com.telroren.pimenton.im.session;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.oldlib.bean.ConversationUserBean;

import java.util.List;

/**
 * Adapter of the user row above the conversation list. Its rows are not written: the screen never
 * creates this adapter or the row's list view (CustomSessionFragment only declares them).
 */
public abstract class ConversationUserAdapter extends BaseQuickAdapter<ConversationUserBean.TopListBean, BaseViewHolder> {

    public ConversationUserAdapter(int layoutResId, List<ConversationUserBean.TopListBean> data) {
        super(layoutResId, data);
    }
}
