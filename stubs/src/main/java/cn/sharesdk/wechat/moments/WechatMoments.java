// Stand-in for ShareSDK's WechatMoments platform (share/sign-in SDK that needs the vendor's app; not served
// here): its name for ShareSDK.getPlatform.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
