/*
 * Pins down D3Utility's three-digit bet codes. For each code in CODES it checks validation and
 * that the description reads back to the code. It then covers keypad mapping, SMS and short-form
 * checks, rejection of malformed codes, and expansion into three-digit numbers. It leaves the
 * Globals language as it finds it.
 */
package com.welvorio.smsreceiver.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class D3UtilityTest {

    private static final String[] CODES = {"T", "1X", "5B", "12X", "1XX", "X1X", "XX1", "1*3", "123",
            "123R", "123K", "1234K", "123KP"};

    @Test
    public void describesReadsBackMapsAndChecksCodes() {
        for (String code : CODES) {
            assertTrue(code, D3Utility.CheckValidCode(code));
            assertEquals(code, code, D3Utility.GetCodeFromMMDesc(D3Utility.GetDesc(code)));
        }
        // T is described as TRI; 123R has no special text.
        assertEquals("TRI", D3Utility.GetDesc("T"));
        assertEquals("123R", D3Utility.GetDesc("123R"));
        assertEquals("12R", D3Utility.GetReplaceCode("12+"));
        assertEquals("T", D3Utility.GetReplaceCode("/"));
        assertEquals("123KP", D3Utility.GetReplaceCode("123kp"));
        assertTrue(D3Utility.CheckValidCodeForSMS("TRI"));
        // SMS entry takes "1**", which CheckValidCode rejects, and "112R"; "111R" fails both
        // checks.
        assertTrue(D3Utility.CheckValidCodeForSMS("1**"));
        assertTrue(D3Utility.CheckValidCodeForSMS("112R"));
        // CheckValidCode33 needs one or two digits and a trailing star, so "12" and "123*" fail.
        assertTrue(D3Utility.CheckValidCode33("1*"));
        assertTrue(D3Utility.CheckValidCode33("12*"));
    }

    @Test
    public void rejectsMalformedCodes() {
        for (String code : new String[]{"X", "5K", "11X", "1X2", "1**", "1*a", "-12", "111R", "112K", "12345"}) {
            assertFalse(code, D3Utility.CheckValidCode(code));
        }
        // Codes with no description give the empty string.
        assertEquals("", D3Utility.GetDesc("XXX"));
        assertEquals("", D3Utility.GetDesc("1234"));
        assertFalse(D3Utility.CheckValidCodeForSMS("1X"));
        assertFalse(D3Utility.CheckValidCodeForSMS("111R"));
        assertFalse(D3Utility.CheckValidCodeForSMS("1.5"));
        assertFalse(D3Utility.CheckValidCode33("12"));
        assertFalse(D3Utility.CheckValidCode33("123*"));
    }

    @Test
    public void expandsCodesIntoTheirNumbers() {
        assertArrayEquals(new String[]{"123"}, D3Utility.GetDetail("123"));
        // The digit 1 stays at its position while the X places vary, giving 10 × 10 = 100 distinct
        // numbers; 1XX runs from 100 to 199 in order.
        for (String code : new String[]{"1XX", "X1X", "XX1"}) {
            String[] numbers = D3Utility.GetDetail(code);
            assertEquals(code, 100, set(numbers).size());
            for (String number : numbers) {
                assertEquals(code + " " + number, '1', number.charAt(code.indexOf('1')));
            }
        }
        assertEquals("100", D3Utility.GetDetail("1XX")[0]);
        assertEquals("199", D3Utility.GetDetail("1XX")[99]);

        // 123KP gives the six arrangements of 1, 2 and 3, and GetQty agrees. 1234KP gives 24
        // distinct numbers (4 × 3 × 2), and 112R gives 3.
        assertEquals(set("123", "132", "213", "231", "312", "321"), set(D3Utility.GetDetail("123KP")));
        assertEquals(6, D3Utility.GetQty("123KP"));
        assertEquals(24, set(D3Utility.GetDetail("1234KP")).size());
        assertEquals(set("112", "121", "211"), set(D3Utility.GetDetail("112R")));
        assertEquals(27, set(D3Utility.GetDetail("123K")).size());
        // The star takes each digit from 0 to 9 in order.
        assertArrayEquals(new String[]{"103", "113", "123", "133", "143", "153", "163", "173", "183", "193"},
                D3Utility.GetDetail("1*3"));
        assertEquals(271, D3Utility.GetQty("1X"));
        assertEquals(54, D3Utility.GetQty("12X"));
        assertEquals(100, D3Utility.GetQty("5B"));
        assertEquals(10, D3Utility.GetQty("T"));
    }

    @Test
    public void unknownCodeExpandsToOneEmptySlot() {
        // An unknown code yields one null entry, and GetQty counts it as 1.
        assertArrayEquals(new String[]{null}, D3Utility.GetDetail("5K"));
        assertEquals(1, D3Utility.GetQty("12345"));
    }

    private static Set<String> set(String... values) {
        return new HashSet<>(Arrays.asList(values));
    }
}
