/*
 * Handles one loopback HTTP connection: it reads only the request line, looks for a /lkme query
 * that starts with android_scheme, and turns it into an Intent. A request passes only if
 * android_scheme and lm_timestamp are both present, the timestamp is close to now, the intent
 * resolves to an exported activity, and the device and package checks against ConfigStore and
 * LinkedME succeed. A passing request is announced by a local broadcast and answered with 200.
 * Every rejection or exception gets a 204.
 */
package com.microquation.linkedme.android.server;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.microquation.linkedme.android.LinkedME;
import com.microquation.linkedme.android.internal.broadcast.LocalBroadcaster;
import com.microquation.linkedme.android.linkproperties.ConfigStore;
import com.microquation.linkedme.android.log.LinkLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RequestHandler implements Runnable {
    private Context context;
    private Socket socket;

    public RequestHandler(Context context, Socket socket) {
        this.context = context;
        this.socket = socket;
    }

    /**
     * Both reply methods close the socket themselves, so run must return right after calling
     * either one.
     */
    private void sendNoContent(Socket remote) {
        try {
            PrintWriter out = new PrintWriter(remote.getOutputStream(), true);
            out.print("HTTP/1.0 204\r\n");
            out.print("Content type: application/json\r\n");
            out.print("\r\n");

            out.flush();
            remote.close();
        } catch (IOException e) {
            LinkLogger.logInnerException(e);
        }
    }

    private void sendOk(Socket remote) {
        try {
            PrintWriter out = new PrintWriter(remote.getOutputStream(), true);
            out.print("HTTP/1.0 200\r\n");
            out.print("Content type: application/json\r\n");
            out.print("\r\n");
            out.flush();
            remote.close();
        } catch (IOException e) {
            LinkLogger.logInnerException(e);
        }
    }

    @Override
    public void run() {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            // Only the first line is read, for example "GET /lkme?android_scheme=x&lm_timestamp=1
            // HTTP/1.1". Headers and body are ignored.
            String request = in.readLine();
            if (request == null) {
                sendNoContent(socket);
                return;
            }
            // \S* stops at the first whitespace, so group 1 runs from android_scheme= up to the
            // space before the HTTP version.
            Pattern pattern = Pattern.compile("\\/lkme\\?(android_scheme=\\S*)");
            Matcher matcher = pattern.matcher(request);
            if (!matcher.find()) {
                sendNoContent(socket);
                return;
            }
            if (matcher.groupCount() != 1) {
                sendNoContent(socket);
                return;
            }
            String args = matcher.group(1);
            String[] arguments = TextUtils.split(args, "&");
            // Fewer than two &-separated pieces cannot hold both required keys.
            if (arguments.length < 2) {
                sendNoContent(socket);
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            // Pieces that do not split into exactly two parts are dropped, so a=b=c is ignored.
            // For a repeated key, the last occurrence wins.
            for (String arg : arguments) {
                String[] keyValue = TextUtils.split(arg, "=");
                if (keyValue.length == 2) {
                    map.put(keyValue[0], keyValue[1]);
                }
            }
            if (!map.containsKey("android_scheme")) {
                sendNoContent(socket);
                return;
            }
            if (!map.containsKey("lm_timestamp")) {
                sendNoContent(socket);
                return;
            }
            String value = map.get("android_scheme");
            if (TextUtils.isEmpty(value)) {
                sendNoContent(socket);
                return;
            }
            String tm = map.get("lm_timestamp");
            if (TextUtils.isEmpty(tm)) {
                sendNoContent(socket);
                return;
            }
            assert tm != null;
            // Only accept requests whose timestamp is close to the current time
            if (Long.valueOf(tm) < new Date().getTime() - 500 || Long.valueOf(tm) > new Date().getTime() + 1000) {
                sendNoContent(socket);
                return;
            }
            // The scheme is decoded only after the split, so an encoded & or = inside it did not
            // disturb the key=value parse. The timestamp is then appended back onto the URI.
            value = URLDecoder.decode(value, "UTF-8");
            value = value + "&" + "lm_timestamp=" + tm;
            // A malformed intent URI throws URISyntaxException, which is handled by the catch
            // below.
            Intent intent = Intent.parseUri(value, Intent.URI_INTENT_SCHEME);
            if (intent != null) {
                PackageManager packageManager = context.getPackageManager();
                ResolveInfo resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                // Only an exported activity found by a default-category match is accepted.
                if (null == resolveInfo || !resolveInfo.activityInfo.exported) {
                    sendNoContent(socket);
                    return;
                }
                String pkgName = resolveInfo.activityInfo.packageName;
                if (pkgName == null) {
                    sendNoContent(socket);
                    return;
                }

                // The three config lists are comma-separated and parallel: the brand at index i
                // pairs with the activity flag at index i.
                String openMultiBrand = ConfigStore.getInstance(context)
                        .getOpenMultiBrand()
                        .toLowerCase();
                String openMultiNname = ConfigStore.getInstance(context)
                        .getOpenMultiName()
                        .toLowerCase();

                String openMultiActivity = ConfigStore.getInstance(context)
                        .getOpenMultiActivity()
                        .toLowerCase();

                String[] strBrands = TextUtils.split(openMultiBrand, ",");
                String[] strNames = TextUtils.split(openMultiNname, ",");
                String[] strActivities = TextUtils.split(openMultiActivity, ",");
                // Check whether this device's brand or model is listed
                boolean canLaunch = false;
                // strActivity stays "0" unless a matching brand has an entry at the same index in
                // the activity list. A model match sets canLaunch but never changes strActivity.
                String strActivity = "0";
                for (int i = 0; i < strBrands.length; i++) {
                    if (TextUtils.equals(strBrands[i], android.os.Build.BRAND.toLowerCase())) {
                        if (i < strActivities.length) {
                            strActivity = strActivities[i];
                        }
                        canLaunch = true;
                        break;
                    }
                }
                for (String strName : strNames) {
                    if (TextUtils.equals(strName, android.os.Build.MODEL.toLowerCase())) {
                        canLaunch = true;
                        break;
                    }
                }
                // When the device brand or model is listed, only intents that resolve to this
                // app's own package go on.
                if (canLaunch && !TextUtils.equals(pkgName, context.getPackageName())) {
                    sendNoContent(socket);
                    return;
                }
                String hsFrom = "";
                // An intent for another package also needs a 32-character hsFrom from the LinkedME
                // instance. For this app's own package, hsFrom stays empty but is still appended.
                if (!TextUtils.equals(pkgName, context.getPackageName())) {
                    if (LinkedME.getInstance() != null) {
                        hsFrom = LinkedME.getInstance().getHsFrom();
                    }
                    if (TextUtils.isEmpty(hsFrom) || hsFrom.length() != 32) {
                        sendNoContent(socket);
                        return;
                    }
                }
                value += "&" + "hs_from=" + hsFrom;
                // This Intent is only null-checked. The value string is what gets stored and
                // broadcast.
                Intent parseIntent = Intent.parseUri(value, Intent.URI_INTENT_SCHEME);
                // The URI is saved to ConfigStore only when the matched brand's activity flag is
                // "1".
                if (ConfigStore.getInstance(context) != null && strActivity.equals("1")) {
                    ConfigStore.getInstance(context).saveSchemeUri(value);
                }
                if (parseIntent != null) {
                    Intent broadIntent = new Intent();
                    broadIntent.setAction("cc.linkedme.linkpage.MAIN_ACTION");
                    broadIntent.putExtra("code", 40201);
                    // The receiver gets the activity flag as broad_arg1 and the full URI string as
                    // broad_arg2.
                    broadIntent.putExtra("broad_arg1", strActivity);
                    broadIntent.putExtra("broad_arg2", value);
                    LocalBroadcaster.getInstance(context).sendBroadcast(broadIntent);
                    sendOk(socket);
                    return;
                }
            }
            sendNoContent(socket);
        } catch (Exception e) {
            sendNoContent(socket);
            LinkLogger.logInnerException(e);
            return;
        }
    }

}
