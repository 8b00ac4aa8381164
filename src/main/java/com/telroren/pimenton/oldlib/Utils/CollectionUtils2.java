/*
 * Three unrelated static helpers. One turns a map into JSON text through JsonUtils. One starts QQ
 * on a group link built from a key and reports whether the start worked. One tests list membership
 * without failing on a null list.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.wtp.utils.json.JsonUtils;

import java.util.List;
import java.util.Map;

/**
 * Helpers the web bridge uses (a map as JSON, joining a QQ group by its key) and null-safe list
 * checks.
 */
public class CollectionUtils2 {

    public static String toJsonString(Map<String, ?> map) {
        return JsonUtils.toJson(map);
    }

    /**
     * Opens QQ on the group of the key; without QQ a toast says so.
     */
    public static boolean joinQqGroup(Activity activity, String key) {
        Intent intent = new Intent();
        // The key is appended unescaped to the end of the fixed URI, so it must already be in a
        // form that can stand there.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            // Any exception from startActivity lands here, not only a missing handler, and ends in
            // the toast and false.
            ToastUtils.showShort("未安装手机QQ或安装的版本不支持");
            return false;
        }
    }

    /** False for a null list. */
    public static <V> boolean contains(List<V> list, V value) {
        return list != null && list.contains(value);
    }
}
