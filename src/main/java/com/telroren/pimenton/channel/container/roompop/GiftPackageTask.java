/*
 * Newbie gift pack popup. It reads a per-user "already drawn" flag from the DataStore and, if the
 * flag is unset, asks the view model whether gifts can be fetched. On a non-null reply it sets the
 * flag and routes to a transparent web page that loads the gift pack URL. When the flag is already
 * set, or the check reports an error, it hands off to the next queued task at once.
 */
package com.telroren.pimenton.channel.container.roompop;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.oldbean.voiceBean.FetchGiftPackBean;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.config.ActivityUrls;
import com.telroren.pimenton.utils.DataStoreHelper;
import com.telroren.pimenton.utils.ResultCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新手礼包
 */
public class GiftPackageTask extends BasePopTask<GiftPackageViewModel> {
    public static final String TASK_TAG = "GiftPackageTask";

    public GiftPackageTask(PopTaskQueue popTaskBean, AppCompatActivity activity) {
        super(popTaskBean, activity);
    }

    @Override
    protected GiftPackageViewModel createViewModel(AppCompatActivity activity) {
        // The factory ignores the requested class and always builds a GiftPackageViewModel; the
        // provider scopes it to the activity, so later tasks on the same activity get the same
        // stored instance.
        return new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new GiftPackageViewModel();
            }
        }).get(GiftPackageViewModel.class);
    }

    @Override
    public void run() {
        super.run();
        // The key ends with the user id, so each user has a separate flag, and a missing key gives
        // the default FALSE, so a first visit shows the popup. The same key string is built again
        // in onSuccess and in PopQueueContainer, and all of them must match.
        Boolean isDraw = (Boolean) DataStoreHelper.INSTANCE.get(new Preferences.Key<>("voiRoomNewGiftDraw_" + ServiceCenter.getService(IUserModule.class).getUserId()), Boolean.FALSE);
        if (!isDraw) {
            viewModel.checkFetchGift(ServiceCenter.getService(IUserModule.class).getUserId(), new ResultCallback<List<FetchGiftPackBean>>() {
                @Override
                public void onError(String msg) {
                    proceed();
                }

                @Override
                public void onSuccess(List<FetchGiftPackBean> response) {
                    if (response != null) {
                        // The flag is written before navigating, so the popup is not offered again
                        // to this user even if the web page is closed without claiming anything.
                        DataStoreHelper.INSTANCE.put(new Preferences.Key<>("voiRoomNewGiftDraw_" + ServiceCenter.getService(IUserModule.class).getUserId()), Boolean.TRUE);
                        Map<String, Object> extra = new HashMap<>();
                        extra.put("vc_edit_webUrl", ActivityUrls.getNewbieGiftPackUrl());
                        extra.put("vc_edit_native", Boolean.FALSE);
                        extra.put("vc_edit_ransparent", Boolean.TRUE);

                        Router.navigate("/common/VoiceRoomActWebview", extra);
                        // The listener is attached to this task's activity and removes itself on
                        // its first onActivityResumed callback, so it fires only once.
                        ActivityUtils.addActivityLifecycleCallbacks(GiftPackageTask.this.activity, new Utils.ActivityLifecycleCallbacks() {
                            @Override
                            public void onActivityResumed(@NonNull Activity activity) {
                                super.onActivityResumed(activity);
                                ActivityUtils.removeActivityLifecycleCallbacks(GiftPackageTask.this.activity, this);

                            }
                        });
                    }
                }

                @Override
                public void onFailed(int code, String msg) {

                }
            });
        } else {
            proceed();
        }
    }
}
