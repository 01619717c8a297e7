// Stand-in for ShareSDK's Wechat platform (share/sign-in SDK that needs the vendor's app; not served
// here): its name for ShareSDK.getPlatform.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
