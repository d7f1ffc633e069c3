/*
 * Pins down D2Utility's two-digit bet codes: their descriptions in the user's font, reading codes
 * back from descriptions, SMS shorthand and keypad input, validation for typed and SMS entry, and
 * expansion into the numbers each code covers. The language tests change the shared Globals
 * language and set it back to "Unicode", since the singleton outlives each test.
 */
package com.welvorio.smsreceiver.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class D2UtilityTest {

    /**
     * Each code here must pass CheckValidCode, read back from both description forms in both
     * fonts, and have a GetQty equal to its GetDetail length.
     */
    private static final String[] CODES = {"D", "P", "DO", "DE", "OE", "OO", "EE", "EO", "NN", "NK",
            "5A", "5M", "5S", "5W", "5B", "5F", "12", "12R", "12K", "123K", "123KP"};

    private static final Globals g = Globals.getInstance();

    @Test
    public void describesCodesInTheUsersFont() {
        g.setUserLanguage("Unicode");
        assertEquals("5နောက်", D2Utility.GetDesc("5W"));
        assertEquals("123အပြီးရှင်း(အပူးမပါ)", D2Utility.GetDesc("123K"));
        // The expected text holds a backslash followed by n, not a line break.
        assertEquals("123အပြီးရှင်း\\n(အပူးပါ)", D2Utility.GetDescForVoucher("123KP"));
        assertEquals("*5", D2Utility.GetPrintDesc("5W"));
        assertEquals("12", D2Utility.GetDesc("12"));

        g.setUserLanguage("Zawgyi");
        assertEquals("5ေနာက္", D2Utility.GetDesc("5W"));
        assertEquals("123အၿပီးရွင္း\\n(အပူးမပါ)", D2Utility.GetDescForVoucher("123K"));
        assertEquals("5 BREAK", D2Utility.GetPrintDesc("5B"));
        g.setUserLanguage("Unicode");
    }

    @Test
    public void readsCodesBackFromDescriptionsShorthandAndKeys() {
        for (String language : new String[]{"Unicode", "Zawgyi"}) {
            g.setUserLanguage(language);
            for (String code : CODES) {
                assertEquals(language + " " + code, code, D2Utility.GetCodeFromMMDesc(D2Utility.GetDesc(code)));
                assertEquals(language + " " + code, code, D2Utility.GetCodeFromMMDesc(D2Utility.GetDescForVoucher(code)));
            }
        }
        g.setUserLanguage("Unicode");

        assertEquals("D", D2Utility.GetSMSDescToCode("APU"));
        // SMS shorthand and keypad input differ: "5*" is 5F here but 5A through GetReplaceCode.
        assertEquals("5F", D2Utility.GetSMSDescToCode("5*"));
        assertEquals("5W", D2Utility.GetSMSDescToCode("*5"));
        assertEquals("123", D2Utility.GetSMSDescToCode("123"));

        // Keypad mapping: "/" is D, "-." is KP, a trailing "+" is R and a trailing "." is W. "5-"
        // is 5F while "12-" stays as typed, a lone "*" is unchanged, and lowercase k becomes K.
        assertEquals("D", D2Utility.GetReplaceCode("/"));
        assertEquals("KP", D2Utility.GetReplaceCode("-."));
        assertEquals("12R", D2Utility.GetReplaceCode("12+"));
        assertEquals("5F", D2Utility.GetReplaceCode("5-"));
        assertEquals("12-", D2Utility.GetReplaceCode("12-"));
        assertEquals("5W", D2Utility.GetReplaceCode("5."));
        assertEquals("5A", D2Utility.GetReplaceCode("5*"));
        assertEquals("*", D2Utility.GetReplaceCode("*"));
        assertEquals("123K", D2Utility.GetReplaceCode("123k"));
    }

    @Test
    public void checksTypedAndSmsCodes() {
        for (String code : CODES) {
            assertTrue(code, D2Utility.CheckValidCode(code));
        }
        assertTrue(D2Utility.CheckValidCode("12-34"));
        assertTrue(D2Utility.CheckKat("12-34"));
        assertTrue(D2Utility.CheckRCode("12R"));
        // Returns an int, 1 when a digit repeats as in "121".
        assertEquals(1, D2Utility.CheckIncludeSameDigit("121"));
        assertEquals(0, D2Utility.CheckIncludeSameDigit("123"));

        // SMS entry also takes shorthand like "*5" and "APU", and "12-3a", which typed entry
        // rejects.
        assertTrue(D2Utility.CheckValidCodeForSMS("*5"));
        assertTrue(D2Utility.CheckValidCodeForSMS("APU"));
        assertTrue(D2Utility.CheckValidCodeForSMS("12-3a"));
        assertFalse(D2Utility.CheckValidCode("12-3a"));
    }

    @Test
    public void rejectsMalformedCodes() {
        // Repeated digits in R, K and KP codes fail, as do two dashes and five digits.
        for (String code : new String[]{"X", "5X", "-1", "11R", "11K", "112K", "112KP", "1-2-3", "12345", "*5"}) {
            assertFalse(code, D2Utility.CheckValidCode(code));
        }
        assertFalse(D2Utility.CheckValidCodeForSMS("11R"));
        assertFalse(D2Utility.CheckValidCodeForSMS("1-2-3"));
        assertFalse(D2Utility.CheckKat("-1234"));
        assertFalse(D2Utility.CheckKat("12-3a"));
        assertFalse(D2Utility.CheckRCode("12K"));
        assertFalse(D2Utility.CheckRCode("R"));
    }

    @Test
    public void expandsCodesIntoTheirNumbers() {
        // K pairs each two distinct digits, each pair followed by its reverse: 123K gives 12, 21,
        // 13, 31, 23, 32, and KP adds the doubles.
        assertArrayEquals(new String[]{"12", "21"}, D2Utility.GetDetail("12K"));
        assertArrayEquals(new String[]{"12", "21", "13", "31", "23", "32"}, D2Utility.GetDetail("123K"));
        assertEquals(set("11", "12", "21", "13", "31", "22", "23", "32", "33"), set(D2Utility.GetDetail("123KP")));
        assertArrayEquals(new String[]{"12"}, D2Utility.GetDetail("12"));
        assertEquals(19, D2Utility.GetDetail("3A").length);
        // The digits of each 5B number add up to 5 or 15.
        assertEquals(set("05", "14", "23", "32", "41", "50", "69", "78", "87", "96"), set(D2Utility.GetDetail("5B")));
        // 12-3 pairs each of 1 and 2 with 3, both ways round.
        assertArrayEquals(new String[]{"13", "31", "23", "32"}, D2Utility.GetKat("12-3"));
        for (String code : CODES) {
            assertEquals(code, D2Utility.GetDetail(code).length, D2Utility.GetQty(code));
        }
    }

    @Test
    public void shaungLeavesOutTheCodesDigits() {
        // GetShaung leaves out the code's digits and doubles: 12OT keeps 8 digits, giving 8 × 7 =
        // 56 pairs, while 123OT gives 7 × 6 = 42 and 5OT gives 9 × 8 = 72.
        assertEquals(72, set(D2Utility.GetShaung("5OT")).size());
        String[] pairs = D2Utility.GetShaung("12OT");
        assertEquals(56, pairs.length);
        assertEquals(56, set(pairs).size());
        for (String pair : pairs) {
            assertFalse(pair, pair.contains("1") || pair.contains("2") || pair.charAt(0) == pair.charAt(1));
        }
        assertEquals(42, D2Utility.GetShaung("123OT").length);

        // GetShaungPuu keeps doubles of the other digits, so 5ND gives 9 × 9 = 81 including 00 but
        // not 55, and 12ND gives 8 × 8 = 64.
        String[] withDoubles = D2Utility.GetShaungPuu("5ND");
        assertEquals(81, withDoubles.length);
        assertTrue(set(withDoubles).contains("00"));
        assertFalse(set(withDoubles).contains("55"));
        assertEquals(64, set(D2Utility.GetShaungPuu("12ND")).size());
    }

    @Test
    public void unknownCodeExpandsToOneEmptySlot() {
        // An unknown code yields one null entry, so GetQty counts it as 1. Dash codes like 12-34
        // are valid, yet GetDetail leaves them unexpanded.
        assertArrayEquals(new String[]{null}, D2Utility.GetDetail("5X"));
        assertEquals(1, D2Utility.GetQty("5X"));
        assertNull(D2Utility.GetDetail("12-34")[0]);
    }

    private static Set<String> set(String... values) {
        return new HashSet<>(Arrays.asList(values));
    }
}
