// Stand-in for the maker's foundation SDK (not served): the device's hardware address.
package com.friendtime.foundation.utils;

import java.net.NetworkInterface;
import java.util.Collections;

public class MacUtils {
    /** wlan0's hardware address, else the first interface's, as aa:bb:cc:dd:ee:ff; "" when none has one. */
    public static String getMac() {
        String first = "";
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] address = networkInterface.getHardwareAddress();
                if (address == null || address.length == 0) {
                    continue;
                }
                StringBuilder mac = new StringBuilder();
                for (byte b : address) {
                    mac.append(mac.length() == 0 ? "" : ":").append(String.format("%02x", b));
                }
                if ("wlan0".equals(networkInterface.getName())) {
                    return mac.toString();
                }
                if (first.isEmpty()) {
                    first = mac.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return first;
    }
}
