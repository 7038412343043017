/*
 * Pins the converters in Util between game resources, time, gems and cash, and its time
 * formatting, with worked values that include the edge cases of zero, negative and very large
 * input and of text that is not a number.
 */
package com.melratix.game.gunsound.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilTest {

    @Test
    public void resourcesAndDarkElixirToGems() {
        assertEquals(0, Util.doCalcResourceToGems(0), 0);
        assertEquals(1, Util.doCalcResourceToGems(100), 0);
        assertEquals(15, Util.doCalcResourceToGems(5500), 0);
        assertEquals(867, Util.doCalcResourceToGems(2000000), 0);
        // Doubling 8001000 to 16002000 exactly doubles the gems, so the conversion is linear in
        // that range.
        assertEquals(2 * Util.doCalcResourceToGems(8001000), Util.doCalcResourceToGems(16002000), 0);
        assertEquals(15, Util.doCalcDarkElixirToGems(55), 0);
    }

    @Test
    public void timeAndGems() {
        assertEquals(1, Util.doCalcTimeToGems(200), 0);
        assertEquals(10, Util.doCalcTimeToGems(1800), 0);
        assertEquals(0, Util.doCalcGemsToTime(0), 0);
        // A negative gem count gives 246 seconds rather than zero or a negative time.
        assertEquals(246, Util.doCalcGemsToTime(-5), 0);
        assertEquals(1923, Util.doCalcGemsToTime(10), 0);
        // 10 gems give 1923 seconds, and 1923 = 32 × 60 + 3, written as "32m 3s".
        assertEquals("32m 3s", Util.doCalcGemsToTimeString(10));
    }

    @Test
    public void gemsToCash() {
        assertEquals(0, Util.doCalcGemToCash(0), 0);
        assertEquals(9.98, Util.doCalcGemToCash(1000), 1e-9);
        // A gem count this large gives -1 instead of a cash value.
        assertEquals(-1, Util.doCalcGemToCash(291878501), 0);
    }

    @Test
    public void timeStrings() {
        // 90061 seconds = 86400 + 3600 + 60 + 1, one of each unit.
        assertEquals("1d 1h 1m 1s", Util.getTimeString(90061));
        assertEquals("5m", Util.getTimeStringTrim(300));
        // The trimmed form leaves out leading zero units (300 gives "5m") and drops the seconds
        // from a long time, yet keeps a zero hour between days and minutes: 864300 = 10 × 86400 +
        // 300.
        assertEquals("10d 0h 5m", Util.getTimeStringTrim(864300));
        // Text that does not parse as a number gives 0.
        assertEquals(0, Util.getDouble("3,5x"), 0);
    }
}
