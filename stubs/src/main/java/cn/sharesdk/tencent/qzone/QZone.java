// Stand-in for ShareSDK's QZone platform (share/sign-in SDK that needs the vendor's app; not served
// here): its name for ShareSDK.getPlatform.
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}
