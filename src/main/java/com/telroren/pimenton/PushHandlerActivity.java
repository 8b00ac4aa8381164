/*
 * Handles a tapped push notification: it reads the payload and sends the user to the right screen.
 * The payload comes from the intent's data URI or, if that is empty, from the "JMessageExtra"
 * extra. It is parsed as JSON whose n_extras object holds a type and a typeParam. A user with no
 * user id gets the launcher screen. Otherwise the open is reported to JPush, and the user goes to
 * home with the push parameters when no home page activity exists, to the launcher screen when the
 * type is 0 or the parameter is empty, or through JumpCommonManager.nativeJump.
 */
package com.telroren.pimenton;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.home.api.IHomeModuleService;
import com.telroren.pimenton.oldlib.manager.JumpCommonManager;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.ui.BaseActivity;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.wtp.log.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PushHandlerActivity extends BaseActivity {

    private static final String TAG = "PushHandlerActivity";

    private void handleIntent(Intent intent) {
        Logger.info(TAG,"handleIntent");
        String data = null;
        if (intent.getData() != null)
            data = intent.getData().toString();
        // The extra is read only when the URI gave nothing, so a data URI takes precedence.
        if (TextUtils.isEmpty(data) && intent.getExtras() != null)
            data = intent.getExtras().getString("JMessageExtra");
        Logger.infoFormat(TAG,"handleIntent data=%s",data);
        //离线用户点击Push，重新启动应用
        if(TextUtils.isEmpty(ServiceCenter.getService(IUserModule.class).getUserId())){
            // Reached when the user id is empty. Because this check runs before parsing, such
            // opens are never reported to JPush.
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(launchIntent);
            finish();
            return;
        }
        // Scans the whole activity list, so appActivating becomes true if any activity is the home
        // page, not only the top one.
        boolean appActivating = false;
        List<Activity> activityList = ActivityUtils.getActivityList();
        for (Activity activity : activityList) {
            if (ServiceCenter.getService(IHomeModuleService.class).isCurrentInHomePageActivity(activity)) {
                appActivating = true;
                break;
            }
        }

        try {
            JSONObject jo = new JSONObject(data);
            long msgId = jo.optLong("msg_id",0);
            // getJSONObject throws when n_extras is absent, which sends control to the catch.
            // msg_id and type fall back to 0.
            JSONObject extrasJo = jo.getJSONObject("n_extras");
            int n_type = extrasJo.optInt("type", 0);
            String n_type_param = extrasJo.optString("typeParam");
            //统计
            JPushInterface.reportNotificationOpened(this, String.valueOf(msgId));
            // With no home page alive, the type and parameter are handed to home under these keys
            // instead of jumping directly.
            if (!appActivating) {
                Map<String, Object> parameters = new HashMap<>();
                parameters.put("extra_push_type_param", n_type_param);
                parameters.put("extra_push_type", n_type);
                Router.launchHome(parameters);
                finish();
                return;
            }
            // 0 is also the optInt default, so a payload without a type lands here.
            if (n_type == 0 || TextUtils.isEmpty(n_type_param)) {
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                startActivity(launchIntent);
                finish();
                return;
            } else {
                JumpCommonManager.nativeJump(this, n_type, n_type_param);
            }
        } catch (Exception ignore) {
            // Any exception in the block, including one from reporting or nativeJump, ends here
            // and opens the launcher screen. The finish call below still runs.
            Logger.error(TAG,"json parse error");
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(launchIntent);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is passed explicitly because getIntent() keeps returning the original one
        // unless setIntent is called.
        handleIntent(intent);
    }
}
