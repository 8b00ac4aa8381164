/*
 * Plays sprinkle gifts one at a time as an animated full-size background laid over a parent view
 * group. Each SendGiftMessage with its sprinkle flag set is queued with an increasing sequence
 * number, and playback starts only when the queue was empty. The gift at the head of the queue has
 * its icon loaded by Glide as an 80 dp bitmap and wrapped in a GiftBackgroundDrawable on a
 * match-parent view. When that drawable reports its end, or the load fails, the head is removed
 * and the next gift plays. The queue is dropped when the anim-play service reports animations
 * closed, and it is cleared on destroy.
 */
package com.telroren.pimenton.channel.container;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.IAnimPlayService;
import com.telroren.pimenton.channel.ui.GiftBackgroundDrawable;
import com.telroren.pimenton.protocol.bean.SendGiftMessage;
import com.telroren.pimenton.ui.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class GiftFallAnimContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> {

    private ViewGroup parentView;
    private View fallBackgroundView;
    /**
     * Numbers queued gifts in arrival order, starting at 0; it only ever increases.
     */
    private int sequenceCounter = 0;
    /**
     * Index 0 is the gift currently loading or playing. It is removed only by that gift's
     * load-failure or animation-end callback, and later entries wait behind it.
     */
    private List<Pair<Integer, SendGiftMessage>> pendingGifts = new ArrayList<>();


    @Override
    protected AbsRoomModel createViewModel(Context context) {
        return null;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    public GiftFallAnimContainer(View rootView, LifecycleOwner lifecycleOwner) {
        super(rootView, lifecycleOwner);
    }

    /**
     * After init, adds a match-parent plain view to the parent. Each gift's drawable is set as its
     * background, replacing the previous one.
     */
    public void attachTo(ViewGroup parentView) {
        this.parentView = parentView;
        this.init();
        fallBackgroundView = new View(parentView.getContext());
        fallBackgroundView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        this.parentView.addView(fallBackgroundView);
    }

    /**
     * The Glide target is bound to the root view. The bitmap is sized to 80 dp on both sides; for
     * example, at density 3 that is 240 by 240 px.
     */
    private void loadGiftBitmap(int sequence, SendGiftMessage gift) {
        Glide.with(getContext())
                .asBitmap()
                .load(gift.giftInfo.iconUrl)
                .override(DensityUtils.dp2px(getContext(), 80.0f), DensityUtils.dp2px(getContext(), 80.0f))
                .into(new CustomViewTarget<View, Bitmap>(getRootView()) {

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed load advances the queue just as a finished animation does, so
                        // one bad icon does not stall the gifts behind it.
                        if(!pendingGifts.isEmpty()){
                            pendingGifts.remove(0);
                        }
                        playNextGift();
                    }

                    // Left empty, so the last gift drawable stays set as the background when Glide
                    // clears the resource.
                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        GiftBackgroundDrawable giftBackgroundDrawable = new GiftBackgroundDrawable(resource);
                        fallBackgroundView.setBackground(giftBackgroundDrawable);
                        giftBackgroundDrawable.setOnEndListener(new GiftBackgroundDrawable.AnimationEndListener() {
                            @Override
                            public void onAnimationEnd() {
                                if(!pendingGifts.isEmpty()){
                                    pendingGifts.remove(0);
                                }
                                playNextGift();
                            }
                        });
                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Queued gifts are dropped. playNextGift also checks for the destroyed state, so a
        // callback arriving late does not start another load.
        pendingGifts.clear();
    }

    private void playNextGift() {
        if(pendingGifts.isEmpty()){
            return;
        }

        if (getLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // When animations are switched off, the whole queue is discarded instead of skipping only
        // one gift.
        if(ServiceCenter.getService(IAnimPlayService.class).isAnimStatusClose()){
            pendingGifts.clear();
            return;
        }

        Pair<Integer, SendGiftMessage> headPair = pendingGifts.get(0);
        loadGiftBitmap(headPair.first, headPair.second);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SendGiftMessage msg) {
        if (!msg.sprinkle) {
            return;
        }
        if(ServiceCenter.getService(IAnimPlayService.class).isAnimStatusClose()){
            return;
        }
        // Emptiness is checked before adding. A non-empty queue means a gift is already in flight,
        // and its end callback will start this one; calling playNextGift again here would load the
        // head twice.
        boolean haveNoPending = pendingGifts.isEmpty();
        pendingGifts.add(Pair.create(sequenceCounter++, msg));
        if (haveNoPending) {
            playNextGift();
        }
    }


}
