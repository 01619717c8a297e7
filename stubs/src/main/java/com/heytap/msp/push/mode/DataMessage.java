// Stand-in for OPPO/HeyTap push's DataMessage (vendor SDK, not served here): a pass-through message.
package com.heytap.msp.push.mode;

public class DataMessage {

    private int messageType;
    private String globalId;
    private String taskID;
    private String statisticsExtra;
    private String dataExtra;

    public int getMessageType() {
        return messageType;
    }

    public String getGlobalId() {
        return globalId;
    }

    public String getTaskID() {
        return taskID;
    }

    public String getStatisticsExtra() {
        return statisticsExtra;
    }

    public String getDataExtra() {
        return dataExtra;
    }
}
