/*
 * Fills each row from a TopListBean by loading the avatar into img_userHead and putting the name
 * into tv_username. A tap on the row starts SingleChatActivity with that user's id and name. The
 * adapter keeps no state of its own beyond the base adapter's data list.
 */
package com.telroren.pimenton.im.session;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.im.R;
import com.telroren.pimenton.im.chat.SingleChatActivity;
import com.telroren.pimenton.oldlib.bean.ConversationUserBean;
import com.telroren.pimenton.ui.image.ImageLoader;

import java.util.ArrayList;

/**
 * Adapter of the user row above the conversation list (api2/user/conversationUser): each user's
 * avatar and name; a tap opens the one-to-one chat with them, as a conversation row does.
 */
public class ConversationUserAdapter extends BaseQuickAdapter<ConversationUserBean.TopListBean, BaseViewHolder> {

    public ConversationUserAdapter() {
        // Starts with an empty mutable list, so rows can be added later without replacing it.
        super(R.layout.gj_res_item_conversation_user, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ConversationUserBean.TopListBean item) {
        ImageLoader.loadAvatar(mContext, item.getIcon(), helper.getView(R.id.img_userHead));
        helper.setText(R.id.tv_username, item.getUserName());
        // The listener closes over the item bound in this call; every argument but the user id and
        // name is the same for each row.
        helper.itemView.setOnClickListener(v -> SingleChatActivity.start(mContext, false, item.getUserId(),
                item.getUserName(), false, false, "消息列表页面", null, null));
    }
}
