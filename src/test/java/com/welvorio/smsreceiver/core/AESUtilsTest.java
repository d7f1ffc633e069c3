/*
 * Checks that AESUtils gives back the original text after a round trip, including non-ASCII and
 * empty text. It checks that encrypting the same text twice gives different output. It also checks
 * that it returns null, rather than throwing, on null input or on ciphertext it can't decode.
 */
package com.welvorio.smsreceiver.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AESUtilsTest {

    @Test
    public void encryptsAndDecryptsText() {
        String secret = AESUtils.encrypt("agent1:pässwörd");
        assertNotEquals("agent1:pässwörd", secret);
        assertNotEquals(secret, AESUtils.encrypt("agent1:pässwörd"));
        assertEquals("agent1:pässwörd", AESUtils.decrypt(secret));
        assertEquals("", AESUtils.decrypt(AESUtils.encrypt("")));
    }

    @Test
    public void failuresGiveNull() {
        assertNull(AESUtils.encrypt(null));
        assertNull(AESUtils.decrypt("c2hvcnQ="));
        assertNull(AESUtils.decrypt("not base64 !"));
    }
}
