/*
 * Custom attachment whose payload carries a message type and a Value object, with MsgParam taken
 * from that Value. parseData fills the fields from the received JSON and also overwrites the
 * inherited type with the Value's code. packData writes msgType and the Value serialized as JSON
 * text; it does not write msgParam.
 */
package com.module.chat.custom;

import com.lib.base.utils.JSONUtils;
import com.lib.base.utils.LogUtils;
import com.lib.common.bean.MsgParam;
import com.lib.common.bean.Value;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * desc   : 自定义消息类
 */
public final class MyMsgAttachment extends CustomAttachment {
    /**
     * Empty holder object that declares no members beyond its constructors.
     */
    public static final Companion Companion = new Companion(null);
    private static final String TAG = "TextAttachment";
    public static final String KEY_VALUE = "value";
    public static final String KEY_TYPE = "type";
    private Integer msgType;//消息的类型
    private Value msgValue;//具体实体内容
    private MsgParam msgParam;//扩展内容

    public MyMsgAttachment(int type, Integer msgType, Value value, MsgParam msgParam) {
        super(type);
        this.msgType = msgType;
        this.msgValue = value;
        this.msgParam = msgParam;
    }

    /**
     * Each set bit in mask replaces one argument with its default. Bit 1 makes the type 1, and bits
     * 2, 4 and 8 set msgType, msgValue and msgParam to null.
     */
    public /* synthetic */ MyMsgAttachment(int type, Integer msgType, Value value, MsgParam msgParam, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 1 : type, (mask & 2) != 0 ? null : msgType, (mask & 4) != 0 ? null : value, (mask & 8) != 0 ? null : msgParam);
    }

    public final MsgParam getMsgParam() {
        return this.msgParam;
    }

    public final Integer getMsgType() {
        return this.msgType;
    }

    public final Value getMsgValue() {
        return this.msgValue;
    }

    @Override
    public JSONObject packData() {
        LogUtils.d(TAG, "packData");
        JSONObject jsonObject = new JSONObject();
        try {
            // A null msgType leaves the "type" key out, because org.json's put removes the mapping
            // when the value is null.
            jsonObject.put(KEY_TYPE, this.msgType);
            jsonObject.put(KEY_VALUE, JSONUtils.objToJson(msgValue));
            LogUtils.d(TAG, "packData  msgType:" + this.msgType);
            LogUtils.d(TAG, "packData  msgValue:" + this.msgValue);
        } catch (Exception e) {
            LogUtils.e(TAG, "packData Exception" + e.getMessage());
        }
        return jsonObject;
    }

    //解析远端消息，将消息存储到不同的实体中：
    @Override
    public void parseData(JSONObject jsonObject) {
        LogUtils.d(TAG, "parseData");
        try {
            this.msgType = Integer.valueOf(jsonObject.getInt(KEY_TYPE));
            // get(...).toString() accepts the value either as a nested object or as a string
            // holding JSON, and throws when the key is missing.
            String valueJson = jsonObject.get(KEY_VALUE).toString();
            this.msgValue = JSONUtils.jsonToObj(valueJson, Value.class);
            this.msgParam = this.msgValue != null ? this.msgValue.getParam() : null;
            // The type becomes the Value's code, or 0 when the value could not be read, replacing
            // the type set at construction.
            this.type = this.msgValue != null ? this.msgValue.getCode() : 0;
            LogUtils.d(TAG, "parseData  msgType:" + this.msgType);
            LogUtils.d(TAG, "parseData  type:" + this.type);
            LogUtils.d(TAG, "parseData  msgValue:" + this.msgValue);
        } catch (Exception e) {
            // Fields assigned before the failing step keep their new values; the rest keep their
            // old ones.
            LogUtils.e(TAG, "parseData Exception" + e.getMessage());
        }
    }

    public final void setMsgParam(MsgParam msgParam) {
        this.msgParam = msgParam;
    }

    public final void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public final void setMsgValue(Value value) {
        this.msgValue = value;
    }

    /**
     * Mask 15 is 1|2|4|8, so every argument takes its default: the 0 passed here is replaced by
     * type 1, and the other three become null.
     */
    public MyMsgAttachment() {
        this(0, null, null, null, 15, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
