/*
 * Built-in AutoServiceRegistry that maps fully qualified service interface names to implementation
 * class names as plain strings. getAutoServicesMap writes a fixed list of pairs into one instance
 * map and returns it, and AbsServiceRegister copies that map with putAll. The mock map is never
 * filled here, so mock lookups come back empty. getServiceByName returns the service it is given
 * without substitution. The static isFastMode flag, false by default, is what AbsServiceRegister
 * checks before parsing the JSON service file.
 */
package com.telroren.oak.componentkit.service;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 自动服务注册辅助类
 */

public class ServiceAutoRegisterHelper implements AutoServiceRegistry {

    /**
     * Filled on each getAutoServicesMap call and returned by reference, so a caller that modifies
     * the result changes this map.
     */
    private final Map<String, String> serviceMap = new HashMap<>();

    private final Map<String, String> mockServiceMap = new HashMap<>();

    /**
     * Package-private and non-final, so any class in this package can change it;
     * AbsServiceRegister.loadAutoServices reads it.
     */
    static boolean isFastMode = false;

    @Override
    public Map<String, String> getAutoServicesMap() {
        // Each call repeats the same puts with the same keys, so a second call leaves the map as
        // the first call did, unless a caller edited it in between.
        serviceMap.put("com.telroren.pimenton.oldlib.service.IComplianceCheckingService", "com.telroren.pimenton.oldlib.service.ComplianceCheckingService");
        serviceMap.put("com.telroren.pimenton.channel.api.ILiveModule", "com.telroren.pimenton.channel.service.LiveModule");
        serviceMap.put("com.telroren.pimenton.teenager.api.ITeenagerService", "com.telroren.pimenton.teenager.TeenagerService");
        // A key's package need not match its value's: in the config entries, the interface and its
        // implementation sit in different packages.
        serviceMap.put("com.telroren.pimenton.ops.api.ILocalConfigService", "com.telroren.pimenton.aps.LocalConfigService");
        serviceMap.put("com.telroren.pimenton.transmit.api.IIMLoginService", "com.telroren.pimenton.transmit.core.IMLoginServiceImpl");
        serviceMap.put("com.telroren.pimenton.channel.service.IMicModuleService", "com.telroren.pimenton.channel.service.MicModuleService");
        serviceMap.put("com.telroren.pimenton.ops.api.IDynamicConfigService", "com.telroren.pimenton.aps.DynamicConfigService");
        serviceMap.put("com.telroren.pimenton.temporary.api.IGlobalImService", "com.telroren.pimenton.temporary.GlobalImService");
        serviceMap.put("com.telroren.pimenton.compliance.ISafetyComplianceService", "com.telroren.pimenton.compliance.core.SafetyComplianceService");
        serviceMap.put("com.telroren.pimenton.channel.core.service.api.IChannelJoinService", "com.telroren.pimenton.channel.core.service.impl.ChannelJoinService");
        serviceMap.put("com.telroren.pimenton.channel.core.service.api.INetworkService", "com.telroren.pimenton.channel.core.service.impl.NetworkService");
        serviceMap.put("com.telroren.pimenton.channel.core.service.api.ILiveChatService", "com.telroren.pimenton.channel.core.service.impl.LiveChatService");
        serviceMap.put("com.telroren.pimenton.channel.core.service.api.IRoomConfigService", "com.telroren.pimenton.channel.core.service.impl.RoomConfigService");
        serviceMap.put("com.telroren.pimenton.oldlib.service.IUserRechargeCondition", "com.telroren.pimenton.oldlib.service.UserRechargeCondition");
        serviceMap.put("com.telroren.pimenton.temporary.api.ITemporaryModule", "com.telroren.pimenton.temporary.TemporaryModule");
        serviceMap.put("com.telroren.pimenton.home.api.IHomeModuleService", "com.telroren.pimenton.home.service.HomeModuleService");
        serviceMap.put("com.telroren.pimenton.pay.api.IPayModule", "com.telroren.pimenton.pay.PayModule");
        serviceMap.put("com.telroren.pimenton.channel.core.service.api.IAnimPlayService", "com.telroren.pimenton.channel.core.service.impl.AnimPlayService");
        serviceMap.put("com.telroren.pimenton.resinfo.IResInfoModule", "com.telroren.pimenton.resinfo.ResInfoModule");
        serviceMap.put("com.telroren.pimenton.share.IShareService", "com.telroren.pimenton.share.ShareServiceImpl");
        serviceMap.put("com.telroren.pimenton.userinfo.api.IUserModule", "com.telroren.pimenton.userinfo.UserModuleImpl");
        serviceMap.put("com.telroren.pimenton.audioplayer.api.IAudioPlayModule", "com.telroren.pimenton.audioplayer.AudioPlayModule");
        serviceMap.put("com.telroren.pimenton.checkupdate.api.ICheckUpdateModule", "com.telroren.pimenton.checkupdate.CheckUpdateImpl");
        serviceMap.put("com.telroren.pimenton.oldlib.service.ICommunityUnreadMsgService", "com.telroren.pimenton.oldlib.service.CommunityUnreadMsgService");
        serviceMap.put("com.telroren.pimenton.permissions.IAppPermissionService", "com.telroren.pimenton.permissions.AppPermissionService");
        serviceMap.put("com.telroren.pimenton.channel.service.ILiveUIService", "com.telroren.pimenton.channel.service.BGLiveUIService");
        serviceMap.put("com.telroren.pimenton.ops.api.IUserSettingsConfigService", "com.telroren.pimenton.aps.UserSettingConfigService");
        serviceMap.put("com.telroren.pimenton.channel.core.service.api.ILiveModuleService", "com.telroren.pimenton.channel.service.LiveModuleService");
        serviceMap.put("com.telroren.pimenton.channel.core.resinfo.ILiveResModule", "com.telroren.pimenton.channel.core.resinfo.LiveResModule");
        serviceMap.put("com.telroren.pimenton.download.IDownloadModule", "com.telroren.pimenton.download.DownloadModule");
        // Last of the fixed entries. Registering another service takes one more put with its
        // interface name and implementation name.
        serviceMap.put("com.telroren.pimenton.login.ILoginModule", "com.telroren.pimenton.login.core.service.LoginModule");
        // Returns the same map object every time, not a copy.
        return serviceMap;
    }

    @Override
    public Map<String, String> getAutoMockServicesMap() {
        // Always the empty map, because no code in this class adds to it.
        return mockServiceMap;
    }

    /**
     * @return 传入的 service
     */
    @Override
    public AbsXService getServiceByName(Class<?> clz, AbsXService oldService) {
        // Identity: the given oldService is returned as is, including null.
        return oldService;
    }


}
