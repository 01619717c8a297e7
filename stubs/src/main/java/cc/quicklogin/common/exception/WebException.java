// Stand-in for a one-key-login SDK's WebException (vendor SDK, not served here): an error with a
// code and a message.
package cc.quicklogin.common.exception;

public class WebException extends RuntimeException {

    private final int code;
    private String msg;

    public WebException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public WebException setMsg(String msg) {
        this.msg = msg;
        return this;
    }
}
