/*
 * Maps an upper-cased manufacturer name to a provider type number and returns a new provider for
 * that type.
 */
package com.chuanglan.shanyan_sdk.oaid;

public class OaidSupplierFactory {
    /**
     * Static and never reset, so a name that matches nothing keeps the type from the previous
     * call, or 0 on the first call, which selects ServiceRetainer.
     */
    private static int providerType;

    public static OaidProvider create(String manufacturer) {
        if (manufacturer.equals("SAMSUNG")) {
            providerType = 10;
        }
        if (manufacturer.equals("XIAOMI")) {
            providerType = 5;
        }
        if (manufacturer.equals("BLACKSHARK")) {
            providerType = 4;
        }

        if (manufacturer.equals("IQOO")) {
            providerType = 1;
        }
        if (manufacturer.equals("OPPO")) {
            providerType = 0;
        }
        if (manufacturer.equals("VIVO")) {
            providerType = 2;
        }


        if (manufacturer.equals("HONOR")) {
            providerType = 6;
        }

        if (manufacturer.equals("MEIZU")) {
            providerType = 9;
        }

        if (manufacturer.equals("REDMI")) {
            providerType = 3;
        }
        if (manufacturer.equals("HUA_WEI")) {
            providerType = 7;
        }
        if (manufacturer.equals("HUAWEI")) {
            providerType = 8;
        }

        // Several names share one provider: types 3, 4 and 5 use reflection, 1 and 2 the
        // content-provider subclass, and 6 to 8 one common class; e.g. a name that sets type 4
        // returns a new ReflectOaidProvider.
        switch (providerType) {
            case 3:
            case 4:
            case 5:
                return new ReflectOaidProvider();

            case 1:
            case 2:
                return new VivoOaidProvider();
            case 0:
                return new ServiceRetainer();
            case 6:
            case 7:
            case 8:
                return new HuaweiOaidProvider();

            case 10:
                return new SamsungOaidProvider();
            case 9:
                return new MeizuOaidProvider();

            default:
                return null;
        }
    }
}
