/*
 * An adapter over a skill list owned by the caller. Each row inflates the layout given by
 * itemLayout and shows the skill's name. A tap opens that skill's details for targetUserId.
 * Subclasses change only the layout. The list is held, not copied, so a caller that changes it
 * must notify the adapter.
 */
package com.telroren.pimenton.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.im.R;
import com.telroren.pimenton.oldbean.skillorders.SkillOrders;
import com.telroren.pimenton.oldlib.callback.RequestCallback;
import com.telroren.pimenton.oldlib.manager.StartActivityManager;

import java.util.List;

/**
 * The skill cards above the chat: one page per skill of the peer (as anchor) or of the user (as
 * client); a tap opens the skill's details.
 */
public class ChatSkillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<SkillOrders.SimpleSkillOrderDTO> skills;
    protected final RequestCallback callback;
    protected final boolean isClient;
    private final long targetUserId;

    public ChatSkillAdapter(Context context, List<SkillOrders.SimpleSkillOrderDTO> skills, RequestCallback callback,
                            boolean isClient, long targetUserId) {
        this.context = context;
        this.skills = skills;
        this.callback = callback;
        this.isClient = isClient;
        this.targetUserId = targetUserId;
    }

    /**
     * Called on every view-holder creation; ChatDialogSkillAdapter overrides it for the smaller
     * card.
     */
    protected int itemLayout() {
        return R.layout.gj_res_module_im_chat_skill_item;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(itemLayout(), parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. Views are
        // looked up again on each bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SkillOrders.SimpleSkillOrderDTO skill = skills.get(position);
        TextView name = holder.itemView.findViewById(R.id.tv_skill_name);
        name.setText(skill.skillName);
        // The listener is replaced on each bind and captures this row's skill, so a recycled row
        // opens the skill it now shows.
        holder.itemView.setOnClickListener(v -> StartActivityManager.startSkillDetails(targetUserId, skill.skillId));
    }

    @Override
    public int getItemCount() {
        // Reads the held list's current size, so the caller's changes count once the adapter is
        // notified.
        return skills.size();
    }
}
