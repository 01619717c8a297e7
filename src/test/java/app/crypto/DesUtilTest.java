/*
 * Checks that DesUtil.decryptDES undoes encryptDES for an IM message payload containing non-ASCII
 * text, and that decrypting null yields an empty string.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DesUtilTest {

    @Test
    public void imPayloadRoundTrip() {
        String json = "{\"type\":5,\"value\":{\"code\":501,\"param\":{\"userid\":10086,\"nickName\":\"小明\",\"content\":\"上线了\"}}}";
        String myvalue = DesUtil.encryptDES(json);
        assertEquals(json, DesUtil.decryptDES(myvalue));
        assertEquals("", DesUtil.decryptDES(null));
    }
}
