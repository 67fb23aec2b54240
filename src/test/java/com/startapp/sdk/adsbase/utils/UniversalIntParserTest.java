/*
 * Checks that UniversalIntParser cuts numbers down to whole values, reads true as 1, and accepts
 * only strict integer strings; other strings and null give 0.
 */
package com.startapp.sdk.adsbase.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UniversalIntParserTest {

    @Test
    public void parsesNumbersBooleansAndStrictIntStrings() {
        UniversalIntParser parser = new UniversalIntParser();
        // 3.9 is cut to 3, not rounded up to 4.
        assertEquals(3, (int) parser.parse(Integer.class, 3.9));
        assertEquals(1, (int) parser.parse(Integer.class, true));
        assertEquals(12, (int) parser.parse(Integer.class, "12"));
        assertEquals(0, (int) parser.parse(Integer.class, "1.5"));
        // Decimal strings and strings with a leading space are not strict integers, so they give
        // 0.
        assertEquals(0, (int) parser.parse(Integer.class, " 12"));
        assertEquals(0, (int) parser.parse(Integer.class, null));
    }
}
