package com.caldavio.foot.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/**
 * Activity recognition is granted at install time before Android Q.
 */
fun isSportsPerGranted(): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || isGranted(Manifest.permission.ACTIVITY_RECOGNITION)

fun isLocationPerGranted(): Boolean =
    isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)

/**
 * Whether the GPS or the network location provider is on.
 */
fun isLocationEnabled(): Boolean {
    val manager = Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}

private fun isGranted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED
