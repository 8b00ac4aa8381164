package com.telroren.pimenton.oldbean.homeBean;

/** Answer body of IHomeApi.appDove; nothing reads its fields yet. */
public class HomeAppDoveBean {
}
