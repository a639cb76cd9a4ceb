/*
 * Bound Android service that listens for GPS and network location fixes and shares them with the
 * rest of the app. The companion start method binds only when location permission is granted,
 * location is enabled and the service is not already running. That bind creates the service, and
 * onCreate builds the listener before registering it. Each fix updates InitManager, while writes
 * to KvUtil are limited to one every five seconds. onDestroy removes the listener, and stop simply
 * unbinds the given connection.
 */
package com.caldavio.foot.ui.service

import android.Manifest
import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ServiceUtils
import com.caldavio.common.utils.logTest
import com.caldavio.common.utils.logeTest
import com.caldavio.foot.InitManager
import com.caldavio.foot.utils.KvUtil
import com.caldavio.foot.utils.isLocationEnabled
import com.caldavio.foot.utils.isLocationPerGranted

class LocationService : Service() {

    companion object {
        const val MINTIMEMS = 1000 * 3L//提供定位更新的最小时间间隔(毫秒)
        const val MINDISTANCEM = 1f//提供定位更新的最小位移(米)
        /**
         * The throttle window is 5000 milliseconds, held as a float and compared against a
         * difference of millisecond timestamps.
         */
        const val DURATION_UPDATE = 5000 * 1f
        fun start(context: Context, conn: ServiceConnection) {
            try {
                // Each guard returns silently, so a caller cannot tell a skipped start from a
                // successful bind.
                if (!isLocationPerGranted() || !isLocationEnabled() || ServiceUtils.isServiceRunning(LocationService::class.java)) return
                val intentService = Intent(context, LocationService::class.java)
                // BIND_AUTO_CREATE creates the service when needed, so onCreate and its register
                // call run before onBind returns the binder.
                context.bindService(intentService, conn, Context.BIND_AUTO_CREATE)
            } catch (all: Exception) {
                logeTest("start location service fail msg=${all.message}")
            }
        }

        /**
         * unbindService throws if conn is not bound; that exception is caught and only logged, so
         * calling stop twice does no harm.
         */
        fun stop(context: Context, conn: ServiceConnection) {
            try {
                context.unbindService(conn)
            } catch (e: Exception) {
                logTest("stopLocationService fail msg=${e.message}")
            }
        }

    }

    val locationManager: LocationManager by lazy {
        this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * Because this starts at 0, the first fix always passes the five-second check and is stored.
     */
    var lastEnabledTimeMill = 0L
    /**
     * Null until onCreate runs and null again after unregister; register and unregister both do
     * nothing while it is null.
     */
    var locationListener: LocationListener? = null

    @SuppressLint("MissingPermission")
    private fun register() {
        // Only fine location is checked here; without it the service stops itself and never
        // requests updates.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            stopSelf()
            return
        }
        locationListener?.let {
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                MINTIMEMS, MINDISTANCEM, it
            )
            // Both providers feed the same listener, so fixes from either one go through the same
            // update and throttle path.
            locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                MINTIMEMS, MINDISTANCEM, it
            )
        }
    }

    private fun unregister() {
        locationListener?.let {
            locationManager.removeUpdates(it)
            // Clearing the field makes a second unregister call a no-op.
            locationListener = null
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        logeTest("LocationService--onBind")
        // A new binder is returned on every bind; it only exposes this service instance.
        return LocationBinder()
    }

    override fun onCreate() {
        super.onCreate()
        logeTest("LocationService--onCreate")
        locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                val latitude = location.latitude.toString()
                val longitude = location.longitude.toString()
                // InitManager is updated on every fix, while only the KvUtil writes below are
                // throttled.
                InitManager.updateLocationBean(latitude, longitude)
                logTest("latitude=${latitude}--longitude=${longitude}---location${location}")
                val currTimeMill = System.currentTimeMillis()
                // Example: last write at 1000000 and a fix at 1006000 gives a gap of 6000, which
                // is over 5000, so the fix is stored; a fix at 1009000 gives a gap of 3000 and is
                // not stored.
                if (currTimeMill - lastEnabledTimeMill > DURATION_UPDATE && latitude.isNotEmpty() && longitude.isNotEmpty()) {
                    lastEnabledTimeMill = currTimeMill
                    KvUtil.encodeString("key_latitude", latitude)
                    KvUtil.encodeString("key_longitude", longitude)
                }
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

            }

            override fun onProviderEnabled(provider: String) {
                logTest("onProviderEnabled provider=${provider}")
            }

            override fun onProviderDisabled(provider: String) {
                logTest("onProviderDisabled provider=${provider}")
            }
        }
        // The listener must be assigned before this call, because register skips the request when
        // the listener is null.
        register()
    }

    override fun onDestroy() {
        // Updates are removed before super.onDestroy, so the listener gets no more fixes once the
        // service is torn down.
        unregister()
        super.onDestroy()
        logeTest("LocationService--onDestroy")
    }

    override fun onUnbind(intent: Intent?): Boolean {
        logeTest("LocationService--onUnbind")
        return super.onUnbind(intent)
    }

    inner class LocationBinder : Binder() {
        /**
         * Lets a client holding the ServiceConnection reach the running service directly.
         */
        fun getService(): LocationService {
            return this@LocationService
        }
    }

}
