/*
 * Keeps ChatSkillAdapter's binding and click handling unchanged and overrides only the row layout
 * it inflates.
 */
package com.telroren.pimenton.im.adapter;

import android.content.Context;

import com.telroren.pimenton.im.R;
import com.telroren.pimenton.oldbean.skillorders.SkillOrders;
import com.telroren.pimenton.oldlib.callback.RequestCallback;

import java.util.List;

/**
 * The skill cards of the chat shown as a bottom sheet in a voice room (smaller cards).
 */
public class ChatDialogSkillAdapter extends ChatSkillAdapter {

    public ChatDialogSkillAdapter(Context context, List<SkillOrders.SimpleSkillOrderDTO> skills, RequestCallback callback,
                                  boolean isClient, long targetUserId) {
        super(context, skills, callback, isClient, targetUserId);
    }

    @Override
    protected int itemLayout() {
        // The base class's onBindViewHolder looks up tv_skill_name in this layout, so the layout
        // must contain that view.
        return R.layout.gj_res_module_im_chat_dialog_skill_item;
    }
}
