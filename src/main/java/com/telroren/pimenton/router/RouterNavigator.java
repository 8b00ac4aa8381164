/*
 * Turns a route path and an optional map of values into an ARouter Postcard. It then either starts
 * the resolved Activity for a result through a Fragment, or creates the object registered at the
 * path and returns it as a Fragment. The two map-taking methods copy values in with the same
 * type-by-type dispatch, and navigate and buildFragment call them with null params. The target
 * class is known only after ARouter resolves the path, and no state is kept between calls.
 */
package com.telroren.pimenton.router;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telroren.pimenton.oldbean.EnterVoiceColumnBean;
import com.telroren.pimenton.oldbean.EnterVoiceRoomResponse;
import com.telroren.pimenton.protocol.bean.UserInfoResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RouterNavigator {

    /**
     * 跳转到具体的页面，start: startActivityForResult
     * 如果传入null的Activity或Fragment，则不跳转
     *
     * @param path        路由
     * @param activity    activity
     * @param fragment    fragment
     * @param forResultID for result id
     */
    public static void navigate(final String path, Activity activity, Fragment fragment, int forResultID) {
        // With null params the Postcard carries no extras; the path and null checks are those of
        // navigateWithParamsForResult.
        navigateWithParamsForResult(path, null, activity, fragment, forResultID);
    }


    /**
     * @param path        路由
     * @param params      参数
     * @param activity    activity
     * @param fragment    fragment
     * @param forResultID for result id
     */
    public static void navigateWithParamsForResult(final String path, final Map<String, ?> params, Activity activity, Fragment fragment, int forResultID) {
        // TextUtils.isEmpty is true for null or "", so neither reaches ARouter.build and the call
        // does nothing.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        Postcard postcard = ARouter.getInstance().build(path);
        if (params != null) {
            Set<String> keys = params.keySet();
            // Each value is added by its runtime type. A null value, or a type matched by no
            // branch below such as Character, is dropped without notice.
            for (String key : keys) {
                final Object object = params.get(key);
                //根据类型添加参数
                if (object instanceof String) {
                    postcard.withString(key, (String) object);
                } else if (object instanceof Boolean) {
                    postcard.withBoolean(key, (Boolean) object);
                } else if (object instanceof Integer) {
                    postcard.withInt(key, (Integer) object);
                } else if (object instanceof Float) {
                    postcard.withFloat(key, (Float) object);
                } else if (object instanceof Double) {
                    postcard.withDouble(key, (Double) object);
                } else if (object instanceof Long) {
                    postcard.withLong(key, (Long) object);
                } else if (object instanceof Short) {
                    postcard.withShort(key, (Short) object);
                } else if (object instanceof EnterVoiceColumnBean) {
                    postcard.withSerializable(key, (EnterVoiceColumnBean) object);
                } else if (object instanceof EnterVoiceRoomResponse) {
                    postcard.withSerializable(key, (EnterVoiceRoomResponse) object);
                } else if (object instanceof UserInfoResponse.DataBean.Userbean) {
                    postcard.withSerializable(key, (UserInfoResponse.DataBean.Userbean) object);
                } else if (object instanceof ArrayList<?>) {
                    // Raw ArrayList and HashMap go in as Serializable, so their elements must also
                    // be serializable for the extras to be written into an Intent.
                    postcard.withSerializable(key, (ArrayList) object);
                } else if (object instanceof HashMap<?, ?>){
                    postcard.withSerializable(key, (HashMap) object);
                }
            }
        }

        // activity only supplies the Context for the explicit Intent. The launch goes through
        // fragment, so the result for forResultID returns to that fragment's onActivityResult.
        if (activity != null && fragment != null) {
            //跳转
            LogisticsCenter.completion(postcard);
            // Without the completion call just above, getDestination would still be null, because
            // build alone does not resolve the route.
            Intent i = new Intent(activity, postcard.getDestination());
            // The Bundle filled by the with... calls is copied into the Intent, so the target
            // reads the same keys and types.
            i.putExtras(postcard.getExtras());
            fragment.startActivityForResult(i, forResultID);
        }
    }


    /**
     * Fills a Postcard the same way as navigateWithParamsForResult and lets navigation() create
     * the object registered at the path. A null or empty path returns null. If navigation()
     * returns some object that is not an androidx Fragment, the cast throws ClassCastException.
     */
    @Nullable
    public static Fragment buildFragmentWithParams(String fragmentPath, Map<String, ?> params) {
        if (TextUtils.isEmpty(fragmentPath)) {
            return null;
        }

        Postcard postcard = ARouter.getInstance().build(fragmentPath);
        if (params != null) {
            Set<String> keys = params.keySet();
            // Same dispatch as in navigateWithParamsForResult. A type added to only one of the two
            // lists is still dropped by the other.
            for (String key : keys) {
                final Object object = params.get(key);
                //根据类型添加参数
                if (object instanceof String) {
                    postcard.withString(key, (String) object);
                } else if (object instanceof Boolean) {
                    postcard.withBoolean(key, (Boolean) object);
                } else if (object instanceof Integer) {
                    postcard.withInt(key, (Integer) object);
                } else if (object instanceof Float) {
                    postcard.withFloat(key, (Float) object);
                } else if (object instanceof Double) {
                    postcard.withDouble(key, (Double) object);
                } else if (object instanceof Long) {
                    postcard.withLong(key, (Long) object);
                } else if (object instanceof Short) {
                    postcard.withShort(key, (Short) object);
                } else if (object instanceof EnterVoiceColumnBean) {
                    postcard.withSerializable(key, (EnterVoiceColumnBean) object);
                } else if (object instanceof EnterVoiceRoomResponse) {
                    postcard.withSerializable(key, (EnterVoiceRoomResponse) object);
                } else if (object instanceof UserInfoResponse.DataBean.Userbean) {
                    postcard.withSerializable(key, (UserInfoResponse.DataBean.Userbean) object);
                } else if (object instanceof ArrayList<?>) {
                    postcard.withSerializable(key, (ArrayList) object);
                } else if (object instanceof HashMap<?, ?>){
                    postcard.withSerializable(key, (HashMap) object);
                }
            }
        }

        //创建 fragment 实例
        return (Fragment) postcard.navigation();
    }


    @Nullable
    public static Fragment buildFragment(String fragmentPath) {
        // Passes null params, so the Postcard carries no extras.
        return buildFragmentWithParams(fragmentPath, null);
    }


}
