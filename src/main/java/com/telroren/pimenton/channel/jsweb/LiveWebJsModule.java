package com.telroren.pimenton.channel.jsweb;

import com.telroren.pimenton.channel.core.event.web.ContainerWidthEvent;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.web.annotation.JsBridgeMethod;
import com.telroren.pimenton.web.jssdk.base.BaseJsModule;
import com.telroren.pimenton.web.util.JsParams;
import com.telroren.wtp.anotation.NoProguard;
import com.telroren.wtp.log.Logger;

import java.util.Map;

@NoProguard
public class LiveWebJsModule extends BaseJsModule {

    private static final String TAG = "Live";

    /**
     * Posted sticky so a listener that registers after this bridge call still receives the latest
     * container width.
     */
    @JsBridgeMethod(compatible = true)
    public void changeContainerWidth(Map<String, String> param) {
        int maxWidth = JsParams.parseInt(param.get("maxWidth"));
        int realWidth = JsParams.parseInt(param.get("realWidth"));
        // A missing or unparsable "collapse" value defaults to true; the two widths have no
        // default given here.
        boolean collapse = JsParams.parseBoolean(param.get("collapse"), true);
        Logger.info(TAG, "changeContainerWidth width:=%s ", maxWidth);
        ContainerWidthEvent event = new ContainerWidthEvent(maxWidth, realWidth, collapse);
        EventBusUtils.postSticky(event);
    }

    @Override
    public String getName() {
        return "Live";
    }
}
