/*
 * Answers whether room animations are off by reading the dynamic config switch on every call, so a
 * config change applies from the next call on.
 */
package com.telroren.pimenton.channel.core.service.impl;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.core.service.api.IAnimPlayService;
import com.telroren.pimenton.ops.api.IDynamicConfigService;

/**
 * Room animations follow the server's "animPlay" switch (on unless the server turns it off).
 */
public class AnimPlayService extends AbsXService implements IAnimPlayService {

    @Override
    public boolean isAnimStatusClose() {
        // Default true: with no "animPlay" value the switch counts as on, so this returns false.
        return !ServiceCenter.getService(IDynamicConfigService.class).getConfigBoolean("animPlay", true);
    }
}
