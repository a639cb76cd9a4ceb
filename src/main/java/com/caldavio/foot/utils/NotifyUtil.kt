package com.caldavio.foot.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat

object NotifyUtil {
    /**
     * A notification builder on its channel; the channel is created on Android O and later, with
     * an importance that follows the priority.
     */
    fun createBuilder(
        context: Context,
        @DrawableRes smallIcon: Int,
        title: String,
        content: String,
        autoCancel: Boolean,
        priority: Int,
        channelId: String,
        channelName: String
    ): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = if (priority > 0) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_LOW
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(channelId, channelName, importance))
        }
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(autoCancel)
            .setPriority(priority)
    }
}
