/*
 * Fixes the content-provider lookup to one authority and path.
 */
package com.chuanglan.shanyan_sdk.oaid;

public class VivoOaidProvider extends ContentProviderOaidSource {

    public VivoOaidProvider() {
        super("com.vivo.vms.IdProvider", "IdentifierId/OAID");
    }
}
