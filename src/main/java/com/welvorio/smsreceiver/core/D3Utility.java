/*
 * Validates, labels and expands short text codes whose length, last letter (X, B, R, K or KP) or
 * single "*" wildcard decides which three-character digit strings they stand for. Input is
 * normalised first, then checked for an accepted shape, turned into display text and back, or
 * expanded into its full list of strings. GetDetail sends each shape to one generator, and GetQty
 * counts the result. Every method is static and keeps no state between calls. The same shape tests
 * are written out separately in GetDesc, CheckValidCode and GetDetail, so a change to one shape
 * must be made in all three. GetDetail does not validate, so generators can receive codes that
 * CheckValidCode would refuse.
 */
package com.welvorio.smsreceiver.core;

import java.util.ArrayList;
import java.util.List;

public class D3Utility {
    private static Globals globals = Globals.getInstance();

    /**
     * Upper-cases first, so lower-case letters become capitals before the symbol swaps. Then every
     * "/" becomes "T" and every "+" becomes "R". For example, "12x/" gives "12XT", and "123+"
     * gives "123R", the four-character form that GetDetail sends to GetR.
     */
    public static String GetReplaceCode(String sCode){
        return sCode.toUpperCase().replace("/","T").replace("+","R");
    }
    /**
     * True only for a code of two or three characters that holds at least one "*". The other
     * characters are not checked, so "**" and "a*b" pass. CheckValidCode, by contrast, needs
     * exactly one star with numeric neighbours.
     */
    public static boolean CheckValidCode33(String sCode){
        int len = sCode.length();
        if (len == 2){
            return sCode.indexOf("*") >= 0;
        } else if (len == 3){
            return sCode.indexOf("*") >= 0;
        } else {
            return false;
        }
    }

    /**
     * Compares each character with every later one and returns 1 if any pair matches, else 0. The
     * break leaves only the inner loop, but once the result is set it stays 1. Strings of length 0
     * or 1 return 0. For example, "121" matches at positions 0 and 2 and gives 1, while "123"
     * gives 0. Any repeated character counts, not only digits, so "11X" gives 1.
     */
    public static int CheckIncludeSameDigit(String sCode) {
        int nResult = 0;
        int nStartPos = 0;
        int nLastPos = sCode.length() - 1;

        for (int i = nStartPos; i <= nLastPos - 1; i++) {
            String sChecking = sCode.substring(i, i+1);

            for (int j = i+1; j <= nLastPos; j++) {
                String sChecked = sCode.substring(j, j+1);
                if (sChecking.equals(sChecked)) {
                    nResult = 1;
                    break;
                }
            }
        }
        return nResult;
    }
    /**
     * Builds display text by length, using the same shape tests as CheckValidCode and GetDetail; a
     * shape that matches no branch yields "". String.replace swaps every occurrence of a letter,
     * so each test assumes that letter appears only once in the code.
     */
    public static String GetDesc(String sCode){
        String sResult = "";
        int nLen = sCode.length();
        switch (nLen){
            case 1:
                if (sCode.equals("T")){
                    sResult = "TRI";
                }
                break;
            case 2:
                // Two characters: a numeric first character followed by X or B. The letter is
                // swapped for its fixed label and the digit stays in front.
                if (Globals.Right(sCode,1).equals("X") && Globals.isNumeric(sCode.substring(0,1))){
                    sResult = sCode.replace("X","\u1021\u1015\u102b");
                } else if (Globals.Right(sCode,1).equals("B") && Globals.isNumeric(sCode.substring(0,1))) {
                    sResult = sCode.replace("B","\u1018\u101b\u102d\u1010\u103a");
                }
                break;
            case 3:
                // Two numeric characters followed by X drop the X and take a suffix label, so
                // "12X" becomes "12" plus that label.
                if (Globals.Right(sCode,1).equals("X") && Globals.isNumeric(sCode.substring(0,2))) {
                    sResult = sCode.replace("X","").concat("\u1010\u103d\u1032");
                } else if (sCode.indexOf("*") >= 0) {
                    sResult = sCode;
                } else {
                    // The first slot that is not X picks the suffix. "5XX" gives "5" plus the
                    // first label, "X5X" the second, and "XX5" the third. "XXX" has no kept
                    // character and gives "".
                    int qPos = sCode.indexOf("X");
                    if (qPos >= 0) {
                        if (sCode.charAt(0) != 'X') {
                            sResult = sCode.replace("X", "").concat("\u1011\u102d\u1015\u103a");
                        } else if (sCode.charAt(1) != 'X') {
                            sResult = sCode.replace("X", "").concat("\u1021\u101c\u101a\u103a");
                        } else if (sCode.charAt(2) != 'X'){
                            sResult = sCode.replace("X", "").concat("\u1014\u1031\u102c\u1000\u103a\u1015\u102d\u1010\u103a");
                        } else {
                            sResult = "";
                        }
                    } else {
                        // With no star and no X, a code such as "123" is shown unchanged.
                        sResult = sCode;
                    }
                }
                break;
            case 4:
                // Only the fourth character is read. R leaves the code as it is, K is swapped for
                // its label, and anything else gives "".
                if (sCode.charAt(3) == 'R'){
                    sResult = sCode;
                } else if (sCode.charAt(3) == 'K'){
                    sResult = sCode.replace("K","\u1001\u103d\u1031");
                } else {
                    sResult = "";
                }
                break;
            default:
                // Covers zero and five or more characters. The trailing K test runs first; because
                // "KP" ends in P, the two tests never both hold.
                if (Globals.Right(sCode,1).equals("K")){
                    sResult = sCode.replace("K","\u1001\u103d\u1031");
                } else if (Globals.Right(sCode,2).equals("KP")) {
                    sResult = sCode.replace("KP","\u1001\u103d\u1031(\u1015\u1030\u1038\u1001\u103d\u1019\u1015\u102b)");
                } else {
                    sResult = "";
                }
                break;
        }
        return sResult;
    }
    /**
     * Turns a display string from GetDesc back into a code. Each test reads the original sCode,
     * not sResult, so when several labels occur, the last match wins: a label comes after the
     * shorter labels that it holds.
     */
    public static String GetCodeFromMMDesc(String sCode){
        String sResult = sCode;
        // This label is the tail of the next one, so a text with the longer label passes both
        // tests. The second replace consumes the whole label, and it is the result kept.
        if (sCode.contains("\u1015\u102b")) {
            sResult = sCode.replace("\u1015\u102b", "X");
        }
        if (sCode.contains("\u1021\u1015\u102b")) {
            sResult = sCode.replace("\u1021\u1015\u102b", "X");
        }
        if (sCode.contains("\u1010\u103d\u1032")) {
            sResult = sCode.replace("\u1010\u103d\u1032", "X");
        }
        if (sCode.contains("\u1018\u101b\u102d\u1010\u103a")) {
            sResult = sCode.replace("\u1018\u101b\u102d\u1010\u103a", "B");
        }
        // The three position suffixes are removed and the kept digit is padded back into place
        // with X. This gives digit plus "XX", "X" plus digit plus "X", or "XX" plus digit, undoing
        // GetDesc for "5XX", "X5X" and "XX5".
        if (sCode.contains("\u1011\u102d\u1015\u103a")) {
            sResult = sCode.replace("\u1011\u102d\u1015\u103a", "");
            sResult = sResult.concat("XX");
        }
        if (sCode.contains("\u1021\u101c\u101a\u103a")) {
            sResult = sCode.replace("\u1021\u101c\u101a\u103a", "");
            sResult = "X".concat(sResult).concat("X");
        }
        if (sCode.contains("\u1014\u1031\u102c\u1000\u103a\u1015\u102d\u1010\u103a")) {
            sResult = sCode.replace("\u1014\u1031\u102c\u1000\u103a\u1015\u102d\u1010\u103a", "");
            sResult = "XX".concat(sResult);
        }
        // The K label is a prefix of the KP label, so a KP description matches both tests. The KP
        // test comes second and decides the result, turning the whole label into "KP" rather than
        // leaving a parenthesised tail after a "K".
        if (sCode.contains("\u1001\u103d\u1031")) {
            sResult = sCode.replace("\u1001\u103d\u1031", "K");
        }
        if (sCode.contains("\u1001\u103d\u1031(\u1015\u1030\u1038\u1001\u103d\u1019\u1015\u102b)")){
            sResult = sCode.replace("\u1001\u103d\u1031(\u1015\u1030\u1038\u1001\u103d\u1019\u1015\u102b)","KP");
        }
        // Any text holding "TRI", which is the GetDesc output for "T", maps straight back to "T".
        if (sCode.contains("TRI")) {
            sResult = "T";
        }

        // This check reads sResult rather than sCode. When sResult still holds this fixed label,
        // the method returns "T", overriding every branch above.
        if (sResult.contains("\u1021\u1015\u1030\u1038")){
            return "T";
        } else
            return sResult;
    }
    /**
     * Accepts only shapes that GetDetail can expand, and also refuses some of them, mainly those
     * with repeated digits. Any length or letter not tested below returns false.
     */
    public static boolean CheckValidCode(String sCode){
        boolean bResult = false;

        int nLen = sCode.length();
        switch (nLen){
            case 1:
                if (sCode.equals("T")){
                    bResult = true;
                }
                break;
            case 2:
                if (Globals.Right(sCode,1).equals("X") && Globals.isNumeric(sCode.substring(0,1))){
                    bResult = true;
                } else if (Globals.Right(sCode,1).equals("B") && Globals.isNumeric(sCode.substring(0,1))) {
                    bResult = true;
                }
                break;
            case 3:
                if (Globals.Right(sCode,1).equals("X") && Globals.isNumeric(sCode.substring(0,2))) {
                    // Two digits plus X are valid only when no character repeats. "12X" passes,
                    // but "11X" fails because CheckIncludeSameDigit sees the two 1s.
                    bResult = CheckIncludeSameDigit(sCode) != 1;
                } else {
                    int sPos = sCode.indexOf("*");
                    if (sPos >= 0) {
                        // A second star after the first one makes the code invalid. With a single
                        // star, the other two characters must each pass Globals.isNumeric, so
                        // "*12", "1*2" and "12*" are valid, but "**2" is not.
                        if (sCode.substring(sPos + 1).indexOf("*") >= 0) {
                            bResult = false;
                        } else {
                            if (sPos == 0) {
                                if (Globals.isNumeric(sCode.substring(1, 2)) && Globals.isNumeric(sCode.substring(2))) {
                                    bResult = true;
                                }
                            } else if (sPos == 1) {
                                if (Globals.isNumeric(sCode.substring(0, 1)) && Globals.isNumeric(sCode.substring(2))) {
                                    bResult = true;
                                }
                            } else if (sPos == 2) {
                                if (Globals.isNumeric(sCode.substring(0, 1)) && Globals.isNumeric(sCode.substring(1, 2))) {
                                    bResult = true;
                                }
                            }
                        }
                    } else {
                        // Without a star, an X is valid only if another X follows it, so "5XX",
                        // "X5X" and "XX5" pass while "1X2" fails. A code with no X is valid when
                        // it is numeric and free of "-" and ".", so "123" passes but "1.5" and
                        // "-12" do not.
                        int qPos = sCode.indexOf("X");
                        if (qPos >= 0) {
                            bResult = sCode.substring(qPos+1).indexOf("X") >= 0;
                        }
                        else if (Globals.isNumeric(sCode)) {
                            bResult = sCode.indexOf("-") < 0 && sCode.indexOf(".") < 0;
                        } else {
                            bResult = false;
                        }
                    }
                }
                break;
            case 4:
                // A four-character R code is valid unless its first three characters are all the
                // same, as in "111R". A K code needs three different digits, so "123K" passes and
                // "121K" fails.
                if (Globals.Right(sCode,1).equals("R")){
                    if (sCode.substring(0,1).equals(sCode.substring(1,2)) && sCode.substring(0,1).equals(sCode.substring(2,3))){
                        bResult = false;
                    } else {
                        bResult =  true;
                    }
                } else if (Globals.Right(sCode,1).equals("K")){
                    bResult = CheckIncludeSameDigit(sCode.replace("K","")) != 1;
                }
                break;
            default:
                // For five or more characters, K and KP codes are valid only when the digits left
                // after removing the letters all differ. For example, "1234K" passes and "1224K"
                // fails. A four-character "12KP" goes through case 4, which accepts only R and K.
                if (Globals.Right(sCode,1).equals("K")){
                    bResult = CheckIncludeSameDigit(sCode.replace("K","")) != 1;
                } else if (Globals.Right(sCode,2).equals("KP")) {
                    bResult = CheckIncludeSameDigit(sCode.replace("KP","")) != 1;
                }
                break;
        }
        return bResult;
    }

    /**
     * Accepts a narrower set than CheckValidCode: "T", "TRI", three-character codes with a star
     * (not checked further), three-character numerics without "-" or ".", and four-character R
     * codes whose first three characters are not all equal. X, B and K forms and every other
     * length return false.
     */
    public static boolean CheckValidCodeForSMS(String sCode){
        boolean bResult = false;

        int nLen = sCode.length();
        switch (nLen){
            case 1:
                if (sCode.equals("T")){
                    bResult = true;
                }
                break;
            case 3:
                if (sCode.equals("TRI")){
                    bResult = true;
                } else {
                    int sPos = sCode.indexOf("*");
                    if (sPos >= 0) {
                        bResult = true;
                    } else {
                        if (Globals.isNumeric(sCode)) {
                            bResult = sCode.indexOf("-") < 0 && sCode.indexOf(".") < 0;
                        } else {
                            bResult = false;
                        }
                    }
                }
                break;
            case 4:
                if (Globals.Right(sCode,1).equals("R")){
                    if (sCode.substring(0,1).equals(sCode.substring(1,2)) && sCode.substring(0,1).equals(sCode.substring(2,3))){
                        bResult = false;
                    } else {
                        bResult =  true;
                    }
                }
                break;
        }

        return bResult;
    }

    /**
     * Returns the ten triples "000" through "999" in which all three digits match. GetDetail uses
     * this list for the code "T".
     */
    public static String[] GetT(){
        List<String> a = new ArrayList<>();
        for(int i = 0; i < 10; i++) {
            String s = String.valueOf(i);
            a.add(s.concat(s).concat(s));
        }
        return a.toArray(new String[a.size()]);
    }

    /**
     * Keeps the first character and appends every two-digit suffix from 00 to 99, giving 100
     * strings. For example, "5XX" yields "500" to "599".
     */
    public static String[] GetF(String sCode){
        List<String> a = new ArrayList<>();
        String sFirst = sCode.substring(0,1);
        for(int i = 0; i < 100; i++) {
            a.add(sFirst.concat(String.format("%02d",i)));
        }
        return a.toArray(new String[a.size()]);
    }

    /**
     * Places the middle character between every pair of outer digits, with the first digit varying
     * slowest. For example, "X5X" yields "050", "051" through "959", 100 strings in all.
     */
    public static String[] GetM(String sCode){
        List<String> a = new ArrayList<>();
        String sMiddle = sCode.substring(1,2);
        for(int i = 0; i <= 9; i++) {
            for(int j = 0; j <= 9; j++) {
                a.add(String.valueOf(i).concat(sMiddle.concat(String.valueOf(j))));
            }
        }
        return a.toArray(new String[a.size()]);
    }

    /**
     * Puts each prefix from 00 to 99 before the character read through Globals.Right. For example,
     * "XX5" yields "005", "015" through "995".
     */
    public static String[] GetW(String sCode){
        List<String> a = new ArrayList<>();
        String sLast = Globals.Right(sCode,1);
        for(int i = 0; i < 100; i++) {
            a.add(String.format("%02d",i).concat(sLast));
        }
        return a.toArray(new String[a.size()]);
    }

    /**
     * Scans 000 to 999 and keeps each string that contains the first character anywhere. For a
     * digit, that is 1000 minus the 729 strings built only from the other nine digits, which
     * leaves 271. For example, "5X" yields "005", "015" and so on, in ascending order.
     */
    public static String[] GetApar(String sCode){
        List<String> a = new ArrayList<>();
        String sFound = sCode.substring(0,1);
        for(int i = 0; i < 1000; i++) {
            String d = String.format("%03d",i);
            if(d.contains(sFound))
                a.add(d);
        }
        return a.toArray(new String[a.size()]);
    }

    /**
     * Keeps every string from 000 to 999 that contains both of the first two characters. For two
     * different digits, inclusion-exclusion gives 1000 - 729 - 729 + 512 = 54, so "12X" yields 54
     * strings such as "012" and "121". With equal digits the result becomes the GetApar set of
     * 271.
     */
    public static String[] GetATwal(String sCode){
        List<String> a = new ArrayList<>();
        String sPos1 = sCode.substring(0,1);
        String sPos2 = sCode.substring(1,2);
        for(int i = 0; i < 1000; i++) {
            String d = String.format("%03d",i);
            if(d.contains(sPos1) && d.contains(sPos2))
                a.add(d);
        }
        return a.toArray(new String[a.size()]);
    }

    /**
     * Keeps every digit triple whose sum ends in the first digit f. Since sums run from 0 to 27,
     * the targets f, f+10 and f+20 cover every sum with that last digit. For any i and j, exactly
     * one k from 0 to 9 completes the sum modulo 10, so every f gives 100 strings. For example,
     * "5B" yields "005", "069" and "799".
     */
    public static String[] GetBr(String sCode){
        List<String> a = new ArrayList<>();
        String sFirst = sCode.substring(0,1);
        for(int i = 0; i < 10; i++) {
            for(int j = 0; j < 10; j++) {
                for(int k = 0; k < 10; k++) {
                    int t = i + j + k;
                    // Integer.parseInt throws NumberFormatException if the first character is not
                    // a digit. GetDetail calls this method only after the Globals.isNumeric test
                    // on that character.
                    int f = Integer.parseInt(sFirst);
                    if(t == f || t == f + 10 || t == f + 20)
                        a.add(String.valueOf(i).concat(String.valueOf(j).concat(String.valueOf(k))));
                }
            }
        }
        return a.toArray(new String[a.size()]);
    }

    /**
     * Lists every three-character string over the code's digits, which is n*n*n strings for n
     * distinct digits. They come from the digit pairs times 6 two-digit mixes, the digit triples
     * times 6 orderings, and n repeated triples. For "123K": 18 + 6 + 3 = 27; for "1234K": 36 + 24
     * + 4 = 64. Repeated input digits produce duplicate entries.
     */
    public static String[] GetKhway(String sCode) {

        List<String> a = new ArrayList<>();

        String sNewCode = sCode.replace("K", "");
        int nLen = sNewCode.length();
        String sFirstDigit = "";
        String sSecondDigit = "";
        String sThirdDigit = "";
        // i, j and k are strictly increasing positions, so each set of positions is visited once.
        // j stops before the last position, which is why pairs that end at the last position need
        // the blocks inside the k loop.
        for (int i = 0; i < nLen - 2; i++) {
            sFirstDigit = String.valueOf(sNewCode.charAt(i));
            for (int j = i + 1; j < nLen - 1; j++) {
                sSecondDigit = String.valueOf(sNewCode.charAt(j));

                // These are the six strings that use digits x and y with one of them repeated:
                // xxy, xyx, yxx, yyx, yxy and xyy.
                a.add(sFirstDigit.concat(sFirstDigit).concat(sSecondDigit));
                a.add(sFirstDigit.concat(sSecondDigit).concat(sFirstDigit));
                a.add(sSecondDigit.concat(sFirstDigit).concat(sFirstDigit));
                a.add(sSecondDigit.concat(sSecondDigit).concat(sFirstDigit));
                a.add(sSecondDigit.concat(sFirstDigit).concat(sSecondDigit));
                a.add(sFirstDigit.concat(sSecondDigit).concat(sSecondDigit));


                for (int k = j + 1; k < nLen; k++) {
                    sThirdDigit = String.valueOf(sNewCode.charAt(k));
                    // pairs with the last digit are not reached by the loop bounds, add them here
                    if ((i == nLen - 3) && (k == nLen - 1)) {
                        a.add(sFirstDigit.concat(sFirstDigit).concat(sThirdDigit));
                        a.add(sFirstDigit.concat(sThirdDigit).concat(sFirstDigit));
                        a.add(sThirdDigit.concat(sFirstDigit).concat(sFirstDigit));
                        a.add(sThirdDigit.concat(sThirdDigit).concat(sFirstDigit));
                        a.add(sThirdDigit.concat(sFirstDigit).concat(sThirdDigit));
                        a.add(sFirstDigit.concat(sThirdDigit).concat(sThirdDigit));
                    }

                    // On the same single visit, this adds the pair formed by the last two
                    // positions, for example 2-3 for "123K".
                    if ((i == nLen - 3) && (j == nLen - 2)) {
                        a.add(sSecondDigit.concat(sSecondDigit).concat(sThirdDigit));
                        a.add(sSecondDigit.concat(sThirdDigit).concat(sSecondDigit));
                        a.add(sThirdDigit.concat(sSecondDigit).concat(sSecondDigit));
                        a.add(sThirdDigit.concat(sThirdDigit).concat(sSecondDigit));
                        a.add(sThirdDigit.concat(sSecondDigit).concat(sThirdDigit));
                        a.add(sSecondDigit.concat(sThirdDigit).concat(sThirdDigit));
                    }

                    // For each i below nLen-3, the pair of i with the last position is added on
                    // the one visit where j and k are the final two positions, for example 1-4 for
                    // "1234K". With the two blocks above, every pair that includes the last digit
                    // is added exactly once.
                    if ((i < nLen - 3) && (j == nLen - 2) && (k == nLen - 1)) {
                        a.add(sFirstDigit.concat(sFirstDigit).concat(sThirdDigit));
                        a.add(sFirstDigit.concat(sThirdDigit).concat(sFirstDigit));
                        a.add(sThirdDigit.concat(sFirstDigit).concat(sFirstDigit));
                        a.add(sThirdDigit.concat(sThirdDigit).concat(sFirstDigit));
                        a.add(sThirdDigit.concat(sFirstDigit).concat(sThirdDigit));
                        a.add(sFirstDigit.concat(sThirdDigit).concat(sThirdDigit));
                    }

                    // These are the six orderings of the three distinct positions i, j and k.
                    a.add(sFirstDigit.concat(sSecondDigit).concat(sThirdDigit));
                    a.add(sFirstDigit.concat(sThirdDigit).concat(sSecondDigit));

                    a.add(sThirdDigit.concat(sFirstDigit).concat(sSecondDigit));
                    a.add(sSecondDigit.concat(sFirstDigit).concat(sThirdDigit));

                    a.add(sSecondDigit.concat(sThirdDigit).concat(sFirstDigit));
                    a.add(sThirdDigit.concat(sSecondDigit).concat(sFirstDigit));

                }

            }
        }

        // Adds one repeated triple, such as "111", for each digit. The bound uses sCode: with one
        // trailing K, sCode.length() - 2 equals nLen - 1, the last digit index, so every digit is
        // covered only when the code holds exactly one K.
        for(int i = 0; i <= sCode.length() - 2; i++) {
            String d = String.valueOf(sNewCode.charAt(i));
            a.add(d.concat(d).concat(d));
        }

        return a.toArray(new String[a.size()]);
    }

    /**
     * Works like GetKhway after removing "KP", but keeps only the orderings of three different
     * positions, with no pair mixes and no repeated triples. So n distinct digits give n(n-1)(n-2)
     * strings: "123KP" gives 6 and "1234KP" gives 24.
     */
    public static String[] GetKhwayWOPuuKwa(String sCode) {

        List<String> a = new ArrayList<>();

        String sNewCode = sCode.replace("KP", "");
        int nLen = sNewCode.length();
        String sFirstDigit = "";
        String sThirdDigit = "";
        for (int i = 0; i < nLen - 2; i++) {
            sFirstDigit = String.valueOf(sNewCode.charAt(i));
            for (int j = i + 1; j < nLen - 1; j++) {
                String sSecondDigit = String.valueOf(sNewCode.charAt(j));

                // All six orderings of three distinct positions, as in GetKhway.
                for (int k = j + 1; k < nLen; k++) {
                    sThirdDigit = String.valueOf(sNewCode.charAt(k));
                    a.add(sFirstDigit.concat(sSecondDigit).concat(sThirdDigit));
                    a.add(sFirstDigit.concat(sThirdDigit).concat(sSecondDigit));

                    a.add(sThirdDigit.concat(sFirstDigit).concat(sSecondDigit));
                    a.add(sSecondDigit.concat(sFirstDigit).concat(sThirdDigit));

                    a.add(sThirdDigit.concat(sSecondDigit.concat(sFirstDigit)));
                    a.add(sSecondDigit.concat(sThirdDigit).concat(sFirstDigit));

                }

            }
        }

        return a.toArray(new String[a.size()]);
    }

    /**
     * Fills the first star's place with 0 to 9 in order and keeps the other two characters, so
     * "1*3" gives "103" to "193". A code with no star returns an empty array. A second star, as in
     * "**3", is copied into each result.
     */
    public static String[] GetS(String sCode) {
        int sPos = sCode.indexOf("*");
        List<String> a = new ArrayList<>();
        if (sPos == 0) {
            String sFirst = sCode.substring(1, 2);
            String sThird = sCode.substring(2);
            a.add("0".concat(sFirst).concat(sThird));
            a.add("1".concat(sFirst).concat(sThird));
            a.add("2".concat(sFirst).concat(sThird));
            a.add("3".concat(sFirst).concat(sThird));
            a.add("4".concat(sFirst).concat(sThird));
            a.add("5".concat(sFirst).concat(sThird));
            a.add("6".concat(sFirst).concat(sThird));
            a.add("7".concat(sFirst).concat(sThird));
            a.add("8".concat(sFirst).concat(sThird));
            a.add("9".concat(sFirst).concat(sThird));

        } else if (sPos == 1) {
            String sFirst = sCode.substring(0, 1);
            String sThird = sCode.substring(2);
            a.add(sFirst.concat("0").concat(sThird));
            a.add(sFirst.concat("1").concat(sThird));
            a.add(sFirst.concat("2").concat(sThird));
            a.add(sFirst.concat("3").concat(sThird));
            a.add(sFirst.concat("4").concat(sThird));
            a.add(sFirst.concat("5").concat(sThird));
            a.add(sFirst.concat("6").concat(sThird));
            a.add(sFirst.concat("7").concat(sThird));
            a.add(sFirst.concat("8").concat(sThird));
            a.add(sFirst.concat("9").concat(sThird));

        } else if (sPos == 2) {

            String sFirst = sCode.substring(0, 1);
            String sSecond = sCode.substring(1, 2);
            a.add(sFirst.concat(sSecond).concat("0"));
            a.add(sFirst.concat(sSecond).concat("1"));
            a.add(sFirst.concat(sSecond).concat("2"));
            a.add(sFirst.concat(sSecond).concat("3"));
            a.add(sFirst.concat(sSecond).concat("4"));
            a.add(sFirst.concat(sSecond).concat("5"));
            a.add(sFirst.concat(sSecond).concat("6"));
            a.add(sFirst.concat(sSecond).concat("7"));
            a.add(sFirst.concat(sSecond).concat("8"));
            a.add(sFirst.concat(sSecond).concat("9"));

        }

        return a.toArray(new String[a.size()]);

    }

    /**
     * Lists the distinct orderings of the first three characters: one when all match, three when
     * exactly two match, and six when all differ. "123R" gives all six orderings, and "112R" gives
     * "112", "121" and "211". Each branch writes every ordering only once, so no duplicates
     * appear.
     */
    public static String[] GetR(String sCode) {
        List<String> a = new ArrayList<>();
        String sFirst = sCode.substring(0, 1);
        String sSecond = sCode.substring(1, 2);
        String sThird = sCode.substring(2, 3);

        if (sFirst.equals(sSecond) && sSecond.equals(sThird)) {
            a.add(sFirst.concat(sSecond).concat(sThird));
        } else if (sFirst.equals(sSecond)) {
            a.add(sFirst.concat(sSecond).concat(sThird));
            a.add(sFirst.concat(sThird).concat(sSecond));
            a.add(sThird.concat(sSecond).concat(sFirst));
        } else if (sFirst.equals(sThird)) {
            a.add(sFirst.concat(sSecond).concat(sThird));
            a.add(sFirst.concat(sThird).concat(sSecond));
            a.add(sSecond.concat(sFirst).concat(sThird));
        } else if (sSecond.equals(sThird)) {
            a.add(sFirst.concat(sSecond).concat(sThird));
            a.add(sSecond.concat(sFirst).concat(sThird));
            a.add(sThird.concat(sSecond).concat(sFirst));
        } else {
            a.add(sFirst.concat(sSecond).concat(sThird));
            a.add(sFirst.concat(sThird).concat(sSecond));
            a.add(sSecond.concat(sFirst).concat(sThird));
            a.add(sSecond.concat(sThird).concat(sFirst));
            a.add(sThird.concat(sFirst).concat(sSecond));
            a.add(sThird.concat(sSecond).concat(sFirst));
        }
        return a.toArray(new String[a.size()]);
    }

    /**
     * For a single character, "T" becomes "TRI" and any other character becomes "". Every other
     * length, including zero, is returned unchanged. The switch has only one case, so it needs no
     * break.
     */
    public static String GetDescOld(String sCode){
        String sResult = sCode;
        int nLen = sCode.length();
        switch (nLen){
            case 1:
                if (sCode.equals("T")){
                    sResult = "TRI";
                } else {
                    sResult = "";
                }

        }
        return sResult;
    }
    /**
     * Picks a generator using the same length and letter tests as GetDesc, and returns that
     * generator's list. When no branch matches, the one-slot array created first is returned with
     * its element still null, as for "XXX" or "12". A plain three-digit code such as "123" is
     * placed in that slot.
     */
    public static String[] GetDetail(String sCode){

        String[] strResult = new String[1];

        int nLen = sCode.length();
        switch (nLen){
            case 1:
                if (sCode.equals("T")){
                    strResult = GetT();
                }
                break;
            case 2:
                if (Globals.Right(sCode,1).equals("X") && Globals.isNumeric(sCode.substring(0,1))){
                    strResult = GetApar(sCode);
                } else if (Globals.Right(sCode,1).equals("B") && Globals.isNumeric(sCode.substring(0,1))) {
                    strResult = GetBr(sCode);
                }
                break;
            case 3:
                if (Globals.Right(sCode,1).equals("X") && Globals.isNumeric(sCode.substring(0,2))) {
                    strResult = GetATwal(sCode);
                } else {
                    int sPos = sCode.indexOf("*");
                    if (sPos >= 0) {
                        strResult = GetS(sCode);
                    } else {
                        int qPos = sCode.indexOf("X");
                        if (qPos >= 0) {
                            if (sCode.substring(qPos).indexOf("X") >= 0) {
                                // When one character is kept among the X's, its position picks
                                // GetF, GetM or GetW; for example, "5XX" goes to GetF.
                                if (sCode.charAt(0) != 'X') {
                                    strResult = GetF(sCode);
                                } else if (sCode.charAt(1) != 'X') {
                                    strResult = GetM(sCode);
                                } else if (sCode.charAt(2) != 'X') {
                                    strResult = GetW(sCode);
                                }
                            }
                        } else {
                            strResult[0] = sCode;
                        }
                    }
                }
                break;
            case 4:
                // The fourth character is read directly. R goes to GetR, K goes to GetKhway, and
                // any other letter leaves the null slot.
                if (sCode.charAt(3) == 'R') {
                    strResult = GetR(sCode);

                } else {
                    if (sCode.charAt(3) == 'K') {
                        strResult = GetKhway(sCode);
                    }
                }
                break;
            default:
                // For five or more characters, K is tested before KP, in the same order as
                // GetDesc.
                if (Globals.Right(sCode,1).equals("K")){
                    strResult = GetKhway(sCode);
                } else if (Globals.Right(sCode,2).equals("KP")) {
                    strResult = GetKhwayWOPuuKwa(sCode);
                }
                break;
        }
        return strResult;
    }


    /**
     * Counts the entries GetDetail lists: "T" gives 10, "5X" 271, "5B" 100, "12X" 54, "123R" 6 and
     * "1234K" 64. An unrecognised code still counts as 1 because of the null one-slot default.
     */
    public static int GetQty(String sCode) {

        return GetDetail(sCode).length;
    }
}
