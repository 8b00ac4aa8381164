/*
 * Exposes a JavaScript-callable "Live" module through which web content reports a container width
 * change. The string parameters are parsed and posted as a sticky event on the bus.
 */
package com.telroren.pimenton.channel.jsweb;

import com.telroren.pimenton.channel.core.event.web.ContainerWidthEvent;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.pimenton.web.annotation.JsMethod;
import com.telroren.pimenton.web.jssdk.base.BaseJsModule;
import com.telroren.pimenton.web.param.ParamParser;
import com.telroren.wtp.anotation.NoProguard;
import com.telroren.wtp.log.Logger;

import java.util.Map;

@NoProguard
public class LiveWebJsModule extends BaseJsModule {

    private static final String TAG = "Live";

    @JsMethod(compatible = true)
    public void changeContainerWidth(Map<String, String> param) {
        int maxWidth = ParamParser.toInt(param.get("maxWidth"));
        int realWidth = ParamParser.toInt(param.get("realWidth"));
        // The width values go through ParamParser.toInt, while collapse is read with true passed
        // as its default value.
        boolean collapse = ParamParser.toBoolean(param.get("collapse"), true);
        Logger.info(TAG, "changeContainerWidth width:=%s ", maxWidth);
        ContainerWidthEvent event = new ContainerWidthEvent(maxWidth, realWidth, collapse);
        // The event is posted sticky rather than as a plain event, and it carries all three parsed
        // values.
        EventBusUtils.postSticky(event);
    }

    @Override
    public String getName() {
        return "Live";
    }
}
