/*
 * Converts custom message attachments to and from JSON text for the NIM SDK. packData wraps a type
 * code and payload into the envelope that CustomAttachment.toJson sends. parse turns a received
 * envelope back into an attachment, choosing StickerAttachment or MyMsgAttachment, and then fills
 * it through fromJson. Parsing never throws: failures are logged and the result may be null.
 */
package com.module.chat.custom;

import android.text.TextUtils;

import com.lib.base.utils.JSONUtils;
import com.lib.base.utils.LogUtils;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import app.crypto.DesUtil;

import org.json.JSONObject;

/**
 * desc   : 附件解析类
 */
public class CustomAttachParser implements MsgAttachmentParser {

    //消息的类型
    private static final String KEY_TYPE = "type";
    //按类型解析的消息内容
    private static final String KEY_DATA = "data";
    //自定义消息内容
    private static final String KEY_VALUE = "myvalue";
    private static final String TAG = "CustomAttachParser";

    /**
     * Example: type 1 with {"a":1} gives {"type":1,"data":{"a":1},"myvalue":{"a":1}}. With null
     * data only {"type":1} is produced, and parse then returns null for it.
     */
    public static String packData(int type, JSONObject data) {
        //先创建一个JSONObject对象jsonObject，
        JSONObject jsonObject = new JSONObject();
        try {
            //将消息的类型添加到jsonObject
            jsonObject.put(KEY_TYPE, type);
            if (data != null) {
                //将具体的消息添加到jsonObject
                jsonObject.put(KEY_DATA, data);
                jsonObject.put(KEY_VALUE, data);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "packData Exception:" + e.getMessage());
        }
        LogUtils.i(TAG, "packData:" + jsonObject.toString());
        return jsonObject.toString();
    }

    @Override
    public MsgAttachment parse(String json) {
        LogUtils.i(TAG, "parse json:" + json);
        CustomAttachment attachment = null;
        try {
            JSONObject jsonOb = new JSONObject(json);
            JSONObject value = null;
            //根据消息类型，创建自定义消息对象
            if (jsonOb.has(KEY_TYPE)) {
                int type = jsonOb.getInt(KEY_TYPE);
                //解析消息具体内容
                value = jsonOb.getJSONObject(KEY_DATA);
                if (type == 1001) {
                    //解析表情消息
                    attachment = new StickerAttachment();
                }
            }
            // A non-empty "myvalue" takes priority: it replaces both the payload and any sticker
            // chosen above with a MyMsgAttachment.
            if (jsonOb.has(KEY_VALUE)) {
                String jsonStr = jsonOb.getString(KEY_VALUE);
                if (!TextUtils.isEmpty(jsonStr)) {
                    // 非合法JSON时先解码
                    if (!JSONUtils.isJSONValid(jsonStr)) {
                        // Text that is not valid JSON is decrypted with DesUtil before it is
                        // parsed.
                        jsonStr = DesUtil.decryptDES(jsonStr);
                        LogUtils.i(TAG, "parse jsonStr:" + jsonStr);
                    } else {
                        LogUtils.i(TAG, "parse jsonStr2:" + jsonStr);
                    }
                    LogUtils.i(TAG, "parse jsonStr3:" + jsonStr);
                    //解析自定义消息
                    value = new JSONObject(jsonStr);
                    attachment = new MyMsgAttachment();
                }
            }
            LogUtils.i(TAG, "parse value:" + value);
            if (attachment != null) {
                //解析消息
                attachment.fromJson(value);
            }
        } catch (Exception e) {
            // Any attachment already created is still returned, just without fromJson having run
            // on it.
            LogUtils.e(TAG, "parse Exception:" + e.getMessage());
        }
        return attachment;
    }
}
