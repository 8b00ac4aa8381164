/*
 * Feeds a banner of wish-wall cards. Each card shows a gift image, the completed count over the
 * total, and a percentage progress bar. Items that are not DesireWallInfo still get a holder, but
 * their views are left unset.
 */
package com.telroren.pimenton.channel.voiceadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.protocol.idl.DesireWallInfo;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.wtp.log.Logger;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class DesireWallAdapter<T> extends BannerAdapter<T, DesireWallAdapter.DesireWallHolder> {

    public DesireWallAdapter(List<T> lists) {
        super(lists);
    }


    @Override
    public void onBindView(DesireWallHolder holder, T data, int position, int size) {
        Logger.info("devlog", "onBindView");
        // The adapter is generic, so the type check guards the cast; other item types skip binding
        // entirely.
        if (data instanceof DesireWallInfo){

            DesireWallInfo info = (DesireWallInfo)data;
            ImageLoader.loadImage(holder.itemView.getContext(),info.getGiftUrl(),holder.giftImageView);
            // When completions exceed the total, the count is capped with a plus sign: 12 of 10
            // shows "10+", while 7 of 10 shows "7".
            holder.currentCountView.setText(info.getCompletedCount() > info.getTotalCount()?info.getTotalCount() + "+":String.valueOf(info.getCompletedCount()));
            holder.totalCountView.setText("/"+info.getTotalCount());
            // The percentage is completed times 100 over total, cut to an int: 1 of 3 gives 33 and
            // 5 of 20 gives 25. ProgressBar keeps values within its own range.
            holder.progressBar.setProgress((int) (info.getCompletedCount() * 100 / info.getTotalCount()));
        }
    }

    @Override
    public DesireWallHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gj_res_container_desire_layout, parent, false);
        return new DesireWallHolder(view);
    }

    /**
     * Caches the four card views once per holder so each bind only sets values.
     */
    public static class DesireWallHolder extends RecyclerView.ViewHolder {


        public ImageView giftImageView;

        public TextView currentCountView;

        public TextView totalCountView;

        public ProgressBar progressBar;

        public DesireWallHolder(@NonNull View itemView) {
            super(itemView);
            giftImageView = itemView.findViewById(R.id.desire_wall_img);

            currentCountView = itemView.findViewById(R.id.tv_desire_cur_count);

            totalCountView = itemView.findViewById(R.id.tv_desire_count);

            progressBar = itemView.findViewById(R.id.desire_gift_progress);
        }

    }

}
