/*
 * Checks hyphen placement by length and prefix: 3-4-4 for mobile, 2-3-4 for 02, 3-3-4 for other
 * area codes, 4-4 for eight digits, and unchanged otherwise.
 */
package kr.e777.daeriya.jang1007.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilsTest
{
    @Test
    public void phoneNumbersGetKoreanHyphens()
    {
        assertEquals("010-1234-5678", Utils.phoneNumberHyphenAdd("01012345678"));
        assertEquals("02-123-4567", Utils.phoneNumberHyphenAdd("021234567"));
        assertEquals("031-123-4567", Utils.phoneNumberHyphenAdd("0311234567"));
        assertEquals("1588-0000", Utils.phoneNumberHyphenAdd("15880000"));
        assertEquals("12345", Utils.phoneNumberHyphenAdd("12345"));
    }
}
