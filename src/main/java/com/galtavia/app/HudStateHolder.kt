/*
 * Keeps the latest location readings for the HUD as read-only state flows, updated by passing each
 * Location to onLocation. Speed and heading start null and keep their last value when a fix lacks
 * them, while hasFix becomes true on the first location and is not reset here.
 */
package com.galtavia.app

import android.location.Location
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class HudStateHolder {
    private val _speedMph = MutableStateFlow<Float?>(null)
    val speedMph: StateFlow<Float?> = _speedMph.asStateFlow()

    private val _headingDeg = MutableStateFlow<Float?>(null)
    val headingDeg: StateFlow<Float?> = _headingDeg.asStateFlow()

    private val _hasFix = MutableStateFlow(false)
    val hasFix: StateFlow<Boolean> = _hasFix.asStateFlow()

    private val _locationPermission = MutableStateFlow(false)
    val locationPermission: StateFlow<Boolean> = _locationPermission.asStateFlow()

    fun setLocationPermission(ok: Boolean) {
        _locationPermission.value = ok
    }

    fun onLocation(loc: Location) {
        _hasFix.value = true
        if (loc.hasSpeed()) {
            // m/s to mph
            _speedMph.value = loc.speed * 2.2369362920544f
        }
        // Bearing is unreliable when nearly stationary
        if (loc.hasBearing() && loc.speed > 0.5f) {
            // The threshold is in m/s (about 1.1 mph), so below it the last moving heading stays
            // shown.
            _headingDeg.value = loc.bearing
        }
    }
}
