package calltype;

import com.lib.base.enums.CallType;

public final class CallTypeParser {
    /**
     * Any value that matches neither type's value falls back to VIDEO.
     */
    public static final CallType fromValue(int i10) {
        return i10 == CallType.VIDEO.getValue() ? CallType.VIDEO : i10 == CallType.VOICE.getValue() ? CallType.VOICE : CallType.VIDEO;
    }
}
