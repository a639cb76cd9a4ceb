package com.caldavio.foot

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import com.caldavio.foot.ui.service.LocationService
import com.caldavio.foot.ui.service.NotificationService
import com.caldavio.foot.ui.service.SportManagerReLoad
import com.caldavio.foot.utils.KvUtil
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

/** The step counter and the location service, fed through Robolectric's sensor and location shadows. */
class StepsTest : AppTest() {
    private val sensors get() = App.instance.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /** The phone's step sensors, then the service the app started, as the system runs it. */
    private fun stepService(): ServiceController<NotificationService> = Harness.onMain {
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR))
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
        val intent = shadowOf(App.instance).nextStartedService
        assertEquals(NotificationService::class.java.name, intent?.component?.className)
        Robolectric.buildService(NotificationService::class.java, intent).create().startCommand(0, 1)
    }

    /** The service ended, then started again as the app starts it (the system then creates it anew). */
    private fun restart(service: ServiceController<NotificationService>): ServiceController<NotificationService> {
        Harness.onMain { service.destroy() }
        App.instance.startService(android.content.Intent(App.instance, NotificationService::class.java))
        return stepService()
    }

    /**
     * The sensor (the counter unless given) reports its value (the counter: the phone's total), and
     * the service updates 3 s later.
     */
    private fun walk(total: Int, type: Int = Sensor.TYPE_STEP_COUNTER) {
        Harness.onMain {
            val sensor = sensors.getDefaultSensor(type)
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, floatArrayOf(total.toFloat())).build(), sensor)
        }
        Harness.pass(3500)
        Thread.sleep(3100) // the service takes a reading at most every 3 s of the phone's own clock
    }

    private fun notified(service: NotificationService) = Harness.onMain {
        Harness.texts(shadowOf(service).lastForegroundNotification.contentView.apply(App.instance, null))
    }

    private fun newPhone() = Harness.onMain {
        shadowOf(App.instance).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        listOf("key_previous_count", "key_count_step", "key_day_step", "key_end_count").forEach { KvUtil.encodeInt(it, 0) }
        KvUtil.encodeLong("key_end_time", 0L)
        KvUtil.encodeString("key_day_time", "")
    }

    @Test
    fun theStepsWalkedTodayReachTheHomeTabAndTheNotification() {
        newPhone()
        val main = main()
        var service = stepService()
        try {
            walk(1000) // the day's first reading is the baseline
            assertEquals(0, InitManager.step)
            walk(1300)
            assertEquals(300, InitManager.step)
            assertTrue(shows(main, "300"))
            assertEquals("300", text(main, R.id.tv_step))
            assertEquals(listOf("30", "300步"), notified(service.get()))
            // the service started again mid-day: a step detected before the counter's first
            // reading leaves the day's baseline as it is
            service = restart(service)
            walk(1, Sensor.TYPE_STEP_DETECTOR)
            walk(1400)
            assertEquals(400, InitManager.step)
        } finally {
            Harness.onMain { service.destroy() }
        }
    }

    @Test
    fun aRestartedCounterKeepsTheDaysStepsAndANewDayStartsFromItsShare() {
        newPhone()
        main()
        var service = stepService()
        walk(1000)
        walk(1300)
        // the phone restarted: its counter starts again below the day's baseline
        service = restart(service)
        try {
            walk(50)
            assertEquals(300, InitManager.step)
            walk(80)
            assertEquals(330, InitManager.step)
            // the next day: 0 until the counter reports, then the part of the steps since the last
            // update that fell after midnight (here half of them)
            val now = System.currentTimeMillis()
            val midnight = java.util.Calendar.getInstance().apply { timeInMillis = now; set(11, 0); set(12, 0); set(13, 0); set(14, 0) }.timeInMillis
            Harness.onMain {
                KvUtil.encodeString("key_day_time", "2000-01-01")
                KvUtil.encodeLong("key_end_time", midnight - (now - midnight))
                EventBus.getDefault().post(SportManagerReLoad(true))
            }
            assertEquals(0, InitManager.step)
            walk(1080)
            assertEquals(500.0, InitManager.step.toDouble(), 1.0)
        } finally {
            Harness.onMain { service.destroy() }
        }
    }

    @Test
    fun locationFixesReachInitManagerAndAreStoredAtMostEveryFiveSeconds() {
        val location = Harness.onMain {
            shadowOf(App.instance).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            Robolectric.buildService(LocationService::class.java).create()
        }
        fun fix(lat: Double, lng: Double) = Harness.onMain {
            val lm = App.instance.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos() })
        }
        try {
            fix(22.5, 114.0)
            assertTrue(Harness.idleUntil { InitManager.locationBean.latitude == "22.5" })
            assertEquals("22.5", KvUtil.decodeString("key_latitude"))
            // the system keeps its 3 s between fixes; the service its 5 s between stored ones
            Harness.pass(3000)
            fix(22.6, 114.1)
            assertTrue(Harness.idleUntil { InitManager.locationBean.latitude == "22.6" })
            assertEquals("22.5", KvUtil.decodeString("key_latitude"))
            Harness.pass(3000)
            Thread.sleep(5100)
            fix(22.7, 114.2)
            assertTrue(Harness.idleUntil { KvUtil.decodeString("key_latitude") == "22.7" })
            assertEquals("114.2", KvUtil.decodeString("key_longitude"))
        } finally {
            Harness.onMain { location.destroy() }
        }
    }
}
