// Stand-in for NetEase NIM IM's NoDisturbConfig (IM SDK, not served here): the push do-not-disturb period.
package com.netease.nimlib.sdk.settings.model;

import java.io.Serializable;

public class NoDisturbConfig implements Serializable {

    private boolean open;
    private String startTime;
    private String stopTime;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }
}
