/*
 * Plain mutable holder for one operating-system string, without serialization annotations.
 */
package com.altanix.RanKplus.model;

public class DeviceContext {
    private String deviceOs;

    public String getDeviceOs() {
        return deviceOs;
    }

    public void setDeviceOs(String deviceOs) {
        this.deviceOs = deviceOs;
    }
}
