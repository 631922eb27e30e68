/*
 * Checks the HUD holder's speed conversion, heading retention and fix flag after two updates from
 * the same Location.
 */
package com.galtavia.app

import android.location.Location
import org.junit.Assert.assertEquals
import org.junit.Test

class HudStateHolderTest {
    @Test
    fun tracksSpeedHeadingAndFix() {
        val hud = HudStateHolder()
        val loc = Location("gps").apply { speed = 10f; bearing = 90f }
        hud.onLocation(loc)
        // 10 m/s times about 2.237 gives 22.37 mph.
        assertEquals(22.37f, hud.speedMph.value!!, 0.01f)
        // After this slower fix, the test expects the heading to stay at 90 rather than take the
        // new 180.
        loc.speed = 0.4f
        loc.bearing = 180f
        hud.onLocation(loc)
        assertEquals(90f, hud.headingDeg.value)
        assertEquals(true, hud.hasFix.value)
    }
}
