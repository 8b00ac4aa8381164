/*
 * Stores the switch as one boolean under teenagersMode in SharedPrefsUtil. Every write goes
 * through saveTeenagersMode, which also posts a TeenagersRefreshEvent so listeners learn the new
 * state. setTeenagersMode compares the requested state with the stored one first, so only a real
 * change writes, posts and navigates.
 */
package com.telroren.pimenton.teenager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.protocol.bean.TeenagersType;
import com.telroren.pimenton.protocol.eventbus.TeenagersRefreshEvent;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.router.RouterPaths;
import com.telroren.pimenton.teenager.api.ITeenagerService;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;
import com.telroren.wtp.utils.SharedPrefsUtil;

/**
 * 青少年模式服务：模式开关保存在本地，开关变化时跳转到对应的首页
 */
@Service
public class TeenagerService extends AbsXService implements ITeenagerService {

    private static final String TAG = "TeenagerService";

    private static final String TEENAGERS_MODE_KEY = "teenagersMode";

    /**
     * 服务端与 IM 消息中表示开启的取值；"1" 表示关闭
     */
    private static final String MODE_OPEN = "2";

    @Override
    public boolean isTeenagersMode() {
        SharedPrefsUtil sharedPrefsUtil = SharedPrefsUtil.getInstance(AppContextHolder.instance.getContext());
        // Reads as off when nothing has been stored yet.
        return sharedPrefsUtil.getBoolean(TEENAGERS_MODE_KEY, false);
    }

    /**
     * 保存开关并发出 TeenagersRefreshEvent
     */
    private void saveTeenagersMode(boolean open) {
        SharedPrefsUtil sharedPrefsUtil = SharedPrefsUtil.getInstance(AppContextHolder.instance.getContext());
        sharedPrefsUtil.putBoolean(TEENAGERS_MODE_KEY, open);
        EventBusUtils.post(new TeenagersRefreshEvent(open ? TeenagersType.OPEN : TeenagersType.CLOSE));
    }

    @Override
    public boolean setTeenagersMode(String mode) {
        // Only "2" opens. "1", null and any other string are read as closed.
        boolean open = MODE_OPEN.equals(mode);
        // For example, stored true with mode "2" returns false with no write, event or navigation;
        // stored true with mode "1" saves false and goes to home page 0.
        if (open == isTeenagersMode()) {
            return false;
        }
        Logger.info(TAG, "setTeenagersMode open = " + open);
        saveTeenagersMode(open);
        if (open) {
            Router.openTeenagerHome();
        } else {
            Router.toHomePage(0);
        }
        return true;
    }

    @Override
    public void enterTeenagersMode(boolean isYoungUser) {
        Logger.info(TAG, "enterTeenagersMode isYoungUser = " + isYoungUser);
        // 已实名的未成年人必须使用青少年模式，这里同时记下开关
        if (isYoungUser) {
            // For other users the stored switch is left as it is, yet the teenager home still
            // opens.
            saveTeenagersMode(true);
        }
        Router.openTeenagerHome();
    }

    @Override
    public Dialog showTeenagerDialog(Activity activity) {
        // 只创建不显示：调用方先设置关闭监听再 show
        return new AlertDialog.Builder(activity)
                .setTitle("青少年模式")
                .setMessage("为呵护未成年人健康成长，平台推出了青少年模式。开启后将限制部分功能和使用时长。")
                .setPositiveButton("我知道了", null)
                .setNegativeButton("进入青少年模式", (dialog, which) ->
                        Router.navigate(RouterPaths.TeenagersPaths.descPagePath))
                .create();
    }
}
