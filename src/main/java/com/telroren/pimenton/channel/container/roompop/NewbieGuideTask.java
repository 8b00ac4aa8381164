package com.telroren.pimenton.channel.container.roompop;

import guide.newbie.core.entry.GuideEntry;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.app.hubert.guide.core.Code_2;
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
        // The flag is written before the guide is built, so the guide shows at most once on this
        // device even if the user leaves the room partway through. Once the flag is set, this task
        // passes straight on to the next popup.
        if (PreferenceUtils.getBoolean("roomGuideShow")) {
            proceed();
            return;
        }
        PreferenceUtils.putBoolean("roomGuideShow", true);
        Code_2 guideBuilder = GuideEntry.with(activity)
                .H("guide_voice_act"+ roomModel.getRoomId());
        guideBuilder
                .Code(com.app.hubert.guide.model.Code_2.t()
                        .y(R.layout.gj_res_guide_voice_act_lay1)
                        .u(ContextCompat.getColor(BaseApp.app, R.color.color_black60)))
                .Code(com.app.hubert.guide.model.Code_2.t().y(R.layout.gj_res_guide_voice_act_lay2,R.id.view)
                        .u(ContextCompat.getColor(BaseApp.app, R.color.color_black60))
                        .w(false)
                        .z((view, t) -> view.findViewById(R.id.view).setOnClickListener(v -> {
                            // The guide is dismissed first, then the gift panel is requested.
                            // TASK_TAG is the origin that PopQueueContainer matches when the panel
                            // closes, and that is what moves the queue on. Because the event is
                            // sticky, a subscriber that registers later still receives it.
                            t.b();
                            EventBusUtils.postSticky(new ShowGiftPanelEvent(null,TASK_TAG,false,0));
                        })))
                .M();
    }

    @Override
    protected CommonMicRoomViewModel createViewModel(AppCompatActivity activity) {
        // This task works only through roomModel and keeps no view model of its own.
        return null;
    }
}
