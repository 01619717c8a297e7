/*
 * Reads the fields of Alipay's result-map text by finding "key=" and cutting the value at the next
 * known key or the closing brace; null text becomes "", so each getter then returns null.
 */
package app.pay;

/**
 * Alipay's payV2 answer, given as the text of its result map
 * ("{resultStatus=9000, result=..., memo=...}").
 */
public final class PayResult {
    private final String raw;

    public PayResult(String raw) {
        this.raw = raw == null ? "" : raw;
    }

    private String value(String key) {
        String marker = key + "=";
        int start = raw.indexOf(marker);
        if (start < 0) {
            return null;
        }
        start += marker.length();
        int end = raw.length();
        // The value ends at the nearest following ", key=", so "{resultStatus=9000, result=ok,
        // memo=}" gives "9000" for resultStatus.
        for (String next : new String[]{", resultStatus=", ", result=", ", memo="}) {
            int i = raw.indexOf(next, start);
            if (i >= 0 && i < end) {
                end = i;
            }
        }
        // Only the last field runs to the end, so its "}" is dropped: memo above gives "".
        if (end == raw.length() && raw.endsWith("}")) {
            end--;
        }
        return raw.substring(start, end);
    }

    public String getResultStatus() {
        return value("resultStatus");
    }

    public String getResult() {
        return value("result");
    }

    public String getMemo() {
        return value("memo");
    }
}
