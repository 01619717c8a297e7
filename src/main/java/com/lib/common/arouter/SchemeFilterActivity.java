/*
 * Receives deep-link intents and logs each part of the incoming URI for debugging. Links on the
 * app's own scheme are stripped and handed to RouteNavigator, and then the activity closes itself.
 */
package com.lib.common.arouter;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.lib.base.utils.LogUtils;

import app.route.RouteNavigator;

/**
 * Scheme过滤Activity
 */
public final class SchemeFilterActivity extends Activity {

    private final static String TAG = "SchemeFilterActivity";

    static {
        new Companion();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //如: scheme://host:port/path?params 为例
        Uri data = getIntent().getData();
        LogUtils.d(TAG, "uri:" + data);
        // A launch without data logs only the null URI, and the activity is not finished here.
        if (null != data) {
            LogUtils.d(TAG, "scheme:" + data.getScheme()); //返回Scheme：scheme
            LogUtils.d(TAG, "authority:" + data.getAuthority()); //返回权限 : host:port
            LogUtils.d(TAG, "host:" + data.getHost()); //返回主机 : host
            LogUtils.d(TAG, "port:" + data.getPort()); //返回端口号
            LogUtils.d(TAG, "path:" + data.getPath()); //返回路径 : /path
            LogUtils.d(TAG, "encodedAuthority:" + data.getEncodedAuthority()); //返回编码后的API : host:port
            LogUtils.d(TAG, "encodedFragment:" + data.getEncodedFragment()); //返回编码后的片段
            LogUtils.d(TAG, "encodedPath:" + data.getEncodedPath()); //返回已编码的路径 : /path
            LogUtils.d(TAG, "encodedQuery:" + data.getEncodedQuery()); //返回已编码的查询 : params
            LogUtils.d(TAG, "encodedSchemeSpecificPart:" + data.getEncodedSchemeSpecificPart()); //返回编码后的特定方案活着的一部分 : //host:port/path?params
            LogUtils.d(TAG, "encodedUserInfo:" + data.getEncodedUserInfo()); //返回编码后的用户信息
            LogUtils.d(TAG, "fragment:" + data.getFragment()); //返回片段
            LogUtils.d(TAG, "lastPathSegment:" + data.getLastPathSegment()); //返回最后一部分路径
            LogUtils.d(TAG, "pathSegments:" + data.getPathSegments()); //返回以字符串数组形式表现的路径
            LogUtils.d(TAG, "query:" + data.getQuery()); //返回一个查询
            LogUtils.d(TAG, "queryParameterNames:" + data.getQueryParameterNames()); //返回一个包含所有查询参数的名称


            String link = data.toString();//返回为字符串


            // Only links with this exact prefix are routed; for any other scheme nothing is opened
            // and the activity stays open.
            if (link.startsWith("sampleapp://")) {
                link = link.replace("sampleapp://", "");
                if (link.contains("m.sampleapp.example")) {
                    link = link.replace("m.sampleapp.example", "");
                }
                LogUtils.d(TAG, "link:" + link);
                // finish comes after the navigation call, so this activity does not stay behind
                // the routed screen.
                RouteNavigator.openUrl(link);
                finish();
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
