/*
 * Shows a two-page room guide overlay while the "roomGuideShow" preference is unset; once it is
 * set, later runs skip straight to the next queued task. Tapping the highlighted view on the
 * second page closes the guide and posts a sticky event asking for the gift panel. That event
 * carries this task's tag, so the container can resume the queue when that panel is dismissed.
 */
package com.telroren.pimenton.channel.container.roompop;

import com.app.hubert.guide.NewbieGuide;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.model.GuidePage;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.event.ShowGiftPanelEvent;
import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.utils.PreferenceUtils;

public class NewbieGuideTask extends BasePopTask {
    public static final String TASK_TAG = "NewbieTask";

    public NewbieGuideTask(PopTaskQueue popTaskBean, AppCompatActivity activity) {
        super(popTaskBean, activity);
    }

    @Override
    public void run() {
        super.run();
        if (PreferenceUtils.getBoolean("roomGuideShow")) {
            proceed();
            return;
        }
        // The flag is set before the guide is shown, so the guide counts as seen even if it is
        // never completed.
        PreferenceUtils.putBoolean("roomGuideShow", true);
        Builder guideBuilder = NewbieGuide.with(activity)
                .setLabel("guide_voice_act"+ roomModel.getRoomId());
        guideBuilder
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.gj_res_guide_voice_act_lay1)
                        .setBackgroundColor(ContextCompat.getColor(BaseApp.application, R.color.color_black60)))
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.gj_res_guide_voice_act_lay2,R.id.view)
                        .setBackgroundColor(ContextCompat.getColor(BaseApp.application, R.color.color_black60))
                        .setEverywhereCancelable(false)
                        .setOnLayoutInflatedListener((view, t) -> view.findViewById(R.id.view).setOnClickListener(v -> {
                            // After this tap, the queue moves on only when PopQueueContainer
                            // receives a DismissGiftPanel whose origin is NewbieTask and this task
                            // is still current.
                            t.remove();
                            EventBusUtils.postSticky(new ShowGiftPanelEvent(null,TASK_TAG,false,0));
                        })))
                .show();
    }

    @Override
    protected CommonMicRoomViewModel createViewModel(AppCompatActivity activity) {
        return null;
    }
}
