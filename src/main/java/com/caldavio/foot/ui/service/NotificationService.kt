/*
 * Runs a started foreground service that counts today's steps from the step-counter and
 * step-detector sensors. onStartCommand registers both sensors and shows the notification without
 * a step count, and a sticky SportManagerReLoad event registers them again. Sensor events schedule
 * a delayed updateData at most once every three seconds. updateData turns the cumulative counter
 * into a daily total using values saved in KvUtil, then posts a StepBean, stores the total in
 * InitManager.step and redraws the notification. onDestroy unregisters the sensors and the event
 * bus subscription.
 */
package com.caldavio.foot.ui.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.blankj.utilcode.util.ServiceUtils
import com.caldavio.common.utils.logeTest
import com.caldavio.foot.App
import com.caldavio.foot.InitManager
import com.caldavio.foot.R
import com.caldavio.foot.ui.activity.LoginActivity
import com.caldavio.foot.ui.activity.ShareActivity
import com.caldavio.foot.ui.activity.SplashActivity
import com.caldavio.foot.utils.KvUtil
import com.caldavio.foot.utils.NotifyUtil
import com.caldavio.foot.utils.TimeUtil
import com.caldavio.foot.utils.isSportsPerGranted
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 前台服务 进行步数记录
 */
class NotificationService : Service(), SensorEventListener {
    companion object {
        const val TAG = "NotificationService"
        const val NOTIFY_SERVICE_ID = 101

        //传感器变化后延迟多久更新数据
        const val DELAY_DURATION = 3000L
        /**
         * Sampling period in microseconds for registerListener: 10000 * 1000 = 10,000,000 µs, so
         * readings are requested ten seconds apart.
         */
        const val DELAY_SAMPLINGPERIODUS = 10000 * 1000

        /**
         * Starts the service only when a context is given, the service is not already running and
         * isSportsPerGranted() is true; any exception from starting is logged and dropped.
         */
        fun startService(context: Context?) {
            try {
                if (context != null && !ServiceUtils.isServiceRunning(NotificationService::class.java) && isSportsPerGranted()) {
                    context.startService(
                        Intent(
                            context, NotificationService::class.java
                        )
                    )
                }
            } catch (e: Exception) {
                logeTest("Exception  e message =" + e.message)
            }
        }

        fun stopService(context: Context?) {
            if (context != null) {
                try {
                    logeTest("停止notify service")
                    context.stopService(
                        Intent(
                            context, NotificationService::class.java
                        )
                    )
                } catch (e: Exception) {
                    logeTest("Exception  e message =" + e.message)
                }
            }
        }
    }

    //步行检测传感器触发次数
    private var mStepDetector = 0
    //计步传感器返回的累计步数
    private var mStepCounter = 0

    /**
     * Time of the last scheduled update, used by onSensorChanged to throttle updateData.
     */
    private var lastUpdateTimeMill = 0L
    private val mSensorManager: SensorManager by lazy {
        getSystemService(SENSOR_SERVICE) as SensorManager
    }

    /**
     * The app icon opens LoginActivity and the step text opens ShareActivity, each with its parent
     * back stack, and the result becomes the foreground notification.
     */
    private fun notifyStyle1() {
        val intent1 = Intent(this, LoginActivity::class.java)
        val pi = TaskStackBuilder.create(this).run {
            addNextIntentWithParentStack(intent1)
            getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        val intent2 = Intent(this, ShareActivity::class.java)
        val pi2 = TaskStackBuilder.create(this).run {
            addNextIntentWithParentStack(intent2)
            getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        val customView = RemoteViews(packageName, R.layout.layout_notification_service)
        customView.setOnClickPendingIntent(R.id.iv_app_icon, pi)
        customView.setOnClickPendingIntent(R.id.tv_step, pi2)
        val notification = NotifyUtil.createBuilder(
            this,
            R.mipmap.icon_app,
            "", "", false,
            2,
            "service_channel_id",
            "前台消息通知"
        ).setCustomContentView(customView).build()
        startForeground(NOTIFY_SERVICE_ID, notification)
    }

    /**
     * A non-empty step shows "<step><R.string.step>" plus a coin count of step / 10 using integer
     * division, so "1234" gives 123. A non-numeric step hides the coin container, and so does an
     * empty or null one. Tapping the notification opens SplashActivity.
     */
    private fun notifyStyle2(step: String?) {
        val intent2 = Intent(this, SplashActivity::class.java)
        val pi2 = PendingIntent.getActivity(
            this,
            UUID.randomUUID().hashCode(),
            intent2,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val customView = RemoteViews(packageName, R.layout.layout_notification_service)
        if (!step.isNullOrEmpty()) {
            customView.setTextViewText(
                R.id.tv_step, StringBuilder().append(step).append(getString(R.string.step))
            )
            try {
                customView.setViewVisibility(R.id.fl_container, View.VISIBLE)
                customView.setTextViewText(
                    R.id.tv_coins_count,
                    (Integer.parseInt(step) / 10).toString()
                )
            } catch (e: Exception) {
                logeTest(e.message ?: "")
                customView.setViewVisibility(R.id.fl_container, View.GONE)
            }
        } else {
            customView.setViewVisibility(R.id.fl_container, View.GONE)
        }

        val notification = NotifyUtil.createBuilder(
            this,
            R.mipmap.icon_app,
            "", "", false,
            -1,
            "service_channel_id",
            "前台消息通知"
        ).run {
            // Shows no part of the notification on a secure lock screen.
            setVisibility(Notification.VISIBILITY_SECRET)
            setShowWhen(false)
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setContentIntent(pi2)
            setCustomContentView(customView)
            build()
        }
        // Reusing NOTIFY_SERVICE_ID replaces the current notification in place instead of adding a
        // second one.
        startForeground(NOTIFY_SERVICE_ID, notification)
    }

    private fun registStepListner() {
        mSensorManager.registerListener(
            this,
            mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR),
            DELAY_SAMPLINGPERIODUS
        )
        mSensorManager.registerListener(
            this,
            mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER),
            DELAY_SAMPLINGPERIODUS
        )
        // A stored day that differs from today means the day has changed, so 0 is posted and shown
        // before any sensor reading. The day key itself is only rewritten later, by updateData.
        if (KvUtil.decodeString("key_day_time") != TimeUtil.getCurrentTime()) {
            logeTest("post step=0")
            EventBus.getDefault().post(StepBean("0"))
            InitManager.step = 0
            notifyStyle2("0")
        }
    }

    private fun updateData() {
        // Until the counter's first reading there is nothing to count from (a detector event can
        // come first), and a baseline of 0 would count every step since the phone started.
        if (mStepCounter == 0) return
        // The day string in key_day_time chooses the branch: a new day resets the baseline, and
        // the same day adds counter growth to the stored seed.
        val currentTime = KvUtil.decodeString("key_day_time")
        val localTime = TimeUtil.getCurrentTime()
        val result: Int
        // On the first update of a new day, the current counter becomes the baseline. The seed
        // comes from TimeUtil.getStepCount, which receives the last saved end time and the counter
        // growth since then, or 0 if the counter went down.
        if (currentTime != localTime) {
            KvUtil.encodeString("key_day_time", localTime)
            KvUtil.encodeInt("key_previous_count", mStepCounter)
            val startCount = KvUtil.decodeInt("key_end_count")
            val endTime = KvUtil.decodeLong("key_end_time")
            // No saved end time means no earlier update was ever stored.
            result = if (endTime == 0L) {
                TimeUtil.getStepCount()
            } else if (mStepCounter >= startCount) {
                TimeUtil.getStepCount(endTime, System.currentTimeMillis(), mStepCounter - startCount)
            } else {
                TimeUtil.getStepCount(endTime, System.currentTimeMillis(), 0)
            }
            KvUtil.encodeInt("key_count_step", result)
        } else {
            val previousCount = KvUtil.decodeInt("key_previous_count")
            val countStep = KvUtil.decodeInt("key_count_step")
            // Example: baseline 5000, seed 120 and counter 5300 give 5300 - 5000 + 120 = 420.
            if (mStepCounter >= previousCount) {
                result = mStepCounter - previousCount + countStep
            } else { //计数器小于上次记录值时，改用当天已存步数重新记录
                // After this reset, later calls on the same day add any new counter growth to the
                // saved daily total.
                result = KvUtil.decodeInt("key_day_step")
                KvUtil.encodeInt("key_count_step", result)
                KvUtil.encodeInt("key_previous_count", mStepCounter)
            }
        }
        logeTest("post step=" + result.toString())
        EventBus.getDefault().post(StepBean(result.toString()))
        InitManager.step = result
        notifyStyle2(result.toString())
        // These values serve the next day change: key_end_count and key_end_time give the gap
        // since the last update, and key_day_step covers a counter drop.
        KvUtil.encodeInt("key_day_step", result)
        KvUtil.encodeInt("key_end_count", mStepCounter)
        KvUtil.encodeLong("key_end_time", System.currentTimeMillis())
    }

    override fun onCreate() {
        super.onCreate()
        logeTest("NotificationService--onCreate")
        EventBus.getDefault().register(this)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        logeTest("NotificationService--onDestroy")
        mSensorManager.unregisterListener(this)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on every start request. START_STICKY asks the system to recreate the service if it is
     * killed, and this method then runs again with a null intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        logeTest("NotificationService--onStartCommand")
        registStepListner()
        notifyStyle2("")
        return START_STICKY
    }

    /**
     * Because the subscription is sticky, a SportManagerReLoad posted as sticky before onCreate
     * registered is still delivered on registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun updateManageSet(sportManagerReLoad: SportManagerReLoad) {
        logeTest("重新设置运动Sensor")
        registStepListner()
    }

    override fun onSensorChanged(event: SensorEvent?) {
        logeTest("onSensorChanged")
        if (event != null && event.sensor?.type == Sensor.TYPE_STEP_DETECTOR) {
            // The detector sends 1.0 for each detected step.
            if (event.values[0] == 1.0f) {
                mStepDetector++
            }
        } else if (event != null && event.sensor?.type == Sensor.TYPE_STEP_COUNTER) {
            // Counter readings that are not above the stored value are ignored once a value is
            // held, so mStepCounter only rises within this service instance.
            if (mStepCounter >= event.values[0].toInt() && mStepCounter != 0) {
                return
            }
            mStepCounter = event.values[0].toInt()
        }

        //onSensorChanged 调用的比较频繁，根据情况处理
        val now = System.currentTimeMillis()
        // Only the first event in each three-second window schedules an update, and the delay lets
        // later events refresh mStepCounter first. Events at 0 s, 1 s and 2 s give one update at
        // about 3 s, while an event at 3.5 s schedules another.
        if (now - lastUpdateTimeMill > DELAY_DURATION) {
            lastUpdateTimeMill = now
            App.applicationScope.launch {
                delay(DELAY_DURATION)
                logeTest("onSensorChanged---更新了数据")
                updateData()
            }
        }
    }


    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }


}
