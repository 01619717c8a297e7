/*
 * Builds one MessageStat from the app's package name and the given report type and passes it, in a
 * one-item list, to HeytapPushManager.statisticMessage, returning that call's result.
 */
package app.push;

import android.content.Context;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.mode.MessageStat;

import java.util.ArrayList;
import java.util.List;

/**
 * 固定统计工具类
 */
public class MessageStatHelper {
    /**
     * 消息统计上报，单条数据上报.
     * @param context        上下文
     * @param type           上报类型
     * @param dataMessage    透传消息
     * @return               是否上传成功
     */
    public static boolean reportMessageStat(Context context, String type, DataMessage dataMessage) {
        List<MessageStat> statList = new ArrayList<>();
        String packageName = context.getPackageName();

        MessageStat messageStat;
        // Without a pass-through message, only the package and type are reported. Otherwise the
        // message's type, global id, task id and both extras are copied in, with null as the sixth
        // argument.
        if (dataMessage == null) {
            messageStat = new MessageStat(packageName, type);
        } else {
            messageStat = new MessageStat(dataMessage.getMessageType(),
                    packageName, dataMessage.getGlobalId(), dataMessage.getTaskID(), type, null,
                    dataMessage.getStatisticsExtra(), dataMessage.getDataExtra());
        }
        statList.add(messageStat);
        return HeytapPushManager.statisticMessage(context, statList);
    }
}
