/*
 * Shows live GPS speed and heading in a single text view. It asks for fine location, stores the
 * answer in the HUD holder, and only on a grant starts GPS updates; each fix goes through the
 * holder before the text is rebuilt from its values.
 */
package com.galtavia.app

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.LocationManager
import android.os.Bundle
import android.widget.TextView
import kotlin.math.roundToInt

class MainActivity : Activity() {
    private val hud = HudStateHolder()
    private val text by lazy { TextView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(text)
        requestPermissions(arrayOf(ACCESS_FINE_LOCATION), 0)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // An empty result array, as when the request is cancelled, gives null here, which counts
        // as denied.
        hud.setLocationPermission(grantResults.firstOrNull() == PERMISSION_GRANTED)
        if (!hud.locationPermission.value) return
        // Updates come at most once per 1000 ms, with no minimum distance between fixes.
        getSystemService(LocationManager::class.java)!!.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0f) {
            hud.onLocation(it)
            text.text = "${show(hud.speedMph.value)} mph ${show(hud.headingDeg.value)}°"
        }
    }

    /**
     * A null value becomes "--"; otherwise it is rounded, so 22.37 shows as 22.
     */
    private fun show(value: Float?) = value?.roundToInt() ?: "--"
}
