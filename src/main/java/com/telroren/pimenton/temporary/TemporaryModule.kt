/*
 * Answers ITemporaryModule by delegating to IDynamicConfigService.
 */
package com.telroren.pimenton.temporary

import com.telroren.oak.componentkit.service.AbsXService
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.oak.service.annotation.Service
import com.telroren.pimenton.ops.api.IDynamicConfigService
import com.telroren.pimenton.temporary.api.ITemporaryModule

/**
 * The temporary module's service. Whether avatars load as thumbnails is a switch of the dynamic
 * config, so it is read from there.
 */
@Service
class TemporaryModule : AbsXService(), ITemporaryModule {

    /**
     * The service is looked up from ServiceCenter on every call and nothing is cached, so each
     * answer is the config service's current value.
     */
    override fun isThumbnailAvatar(): Boolean =
        ServiceCenter.getService(IDynamicConfigService::class.java).isThumbnailAvatar
}
