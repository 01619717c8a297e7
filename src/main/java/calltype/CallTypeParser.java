/*
 * Maps an int to a CallType: VOICE only for VOICE's value, and VIDEO for VIDEO's value and every
 * unknown value.
 */
package calltype;

import com.lib.base.enums.CallType;

public final class CallTypeParser {
    public static final CallType fromValue(int value) {
        return value == CallType.VIDEO.getValue() ? CallType.VIDEO : value == CallType.VOICE.getValue() ? CallType.VOICE : CallType.VIDEO;
    }
}
