/*
 * Checks that Keys.checkAdsInter refuses an interstitial at four detail views, allows it at five
 * and then sets the shared counter in Global back to zero.
 */
package com.melratix.game.gunsound.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KeysTest {

    @Test
    public void interstitialIsAllowedAfterFiveDetailViewsAndCountsAgain() {
        Global.ViewItemCount = 4;
        assertFalse(Keys.checkAdsInter());
        Global.ViewItemCount = 5;
        assertTrue(Keys.checkAdsInter());
        assertEquals(0, Global.ViewItemCount);
    }
}
