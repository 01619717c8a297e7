/*
 * Ignores both the success and the failure of a request whose outcome nothing uses.
 */
package app.videochat.wait;

import callback.ApiCallback;

/**
 * 仅需请求执行的回调实现，不关心响应内容。
 */
public final class EmptyWaitCallback extends ApiCallback<Object> {
    @Override
    public void success(Object data) { }
    @Override
    public void failure(int code, String msg) { }
}
