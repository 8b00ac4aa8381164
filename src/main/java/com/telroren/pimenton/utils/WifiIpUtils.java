package com.telroren.pimenton.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telroren.pimenton.SystemInfoUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * The device's own IPv4 address on the active network.
 */
public class WifiIpUtils {

    /**
     * On Wi-Fi the address from the Wi-Fi connection (through SystemInfoUtils, so not before
     * agreement), on mobile data the first non-loopback IPv4 address of the network interfaces.
     * "" when there is no connected network or no address.
     */
    @SuppressWarnings("deprecation")
    public static String getIpAddress(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            int ipAddress = SystemInfoUtils.getIpAddress();
            // -1 means not agreed yet or no Wi-Fi info, 0 means no address assigned.
            if (ipAddress == -1 || ipAddress == 0) {
                return "";
            }
            return intToIp(ipAddress);
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            try {
                Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
                while (interfaces.hasMoreElements()) {
                    Enumeration addresses = SystemInfoUtils.getInetAddresses2(interfaces.nextElement());
                    while (addresses.hasMoreElements()) {
                        InetAddress address = (InetAddress) addresses.nextElement();
                        if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                            return address.getHostAddress();
                        }
                    }
                }
            } catch (SocketException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * WifiInfo gives the address as an int with the first byte lowest.
     */
    private static String intToIp(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }
}
