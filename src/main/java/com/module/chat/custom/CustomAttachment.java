/*
 * Base for custom attachments that share one envelope format. Subclasses supply parseData and
 * packData; fromJson skips null input, and toJson wraps the packData output together with the type
 * through CustomAttachParser.packData.
 */
package com.module.chat.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONObject;

public abstract class CustomAttachment implements MsgAttachment {
    //消息类型
    public int type;

    public CustomAttachment(int type) {
        this.type = type;
    }

    //需要子类实现：解析
    public abstract void parseData(JSONObject data);

    //需要子类实现：封装
   public abstract JSONObject packData();

    //父类实现：
    //解析
    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    //重写组装
    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }

    public int getType() {
        return type;
    }
}
