/*
 * Builds the app's minimum-priority notification, which opens MainActivity when tapped.
 * buildNotification first registers channel "10101" on Android O and later. It then picks a
 * variant: the custom layout when the stored preference is on, otherwise one chosen by device
 * brand and model, falling back to buildDefaultNotification. Every variant posts to that same
 * channel ID and gets its tap action from createContentIntent.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.widget.RemoteViews
import applock.fingerprintpassword.applockz.MainActivity
import applock.fingerprintpassword.applockz.R
import applock.prefs.AppLockPrefs
import androidx.core.app.NotificationCompat
import java.util.Locale

class NotificationFactory(context: Context) {
    /**
     * Used in every method for strings, layouts, preferences and system services.
     */
    val context: Context = context

    /**
     * Returns a built notification but does not post it; the caller decides when to show it.
     */
    fun buildNotification(): Notification {
        val notification: Notification

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_MIN
            // The ID must match the one passed to every builder below. Creating a channel that
            // already exists does not reset its importance, so repeating this on each build only
            // refreshes the name.
            val mChannel = NotificationChannel("10101", name, importance)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }

        val brand = Build.BRAND
        // Locale.ROOT keeps the brand comparison independent of the device language, where locale
        // rules could change how letters are lowercased.
        val lowerCase = brand.lowercase(Locale.ROOT)
        val model = Build.MODEL
        // This flag is checked before the brand, so when it is true the custom layout wins on
        // every device.
        val isShowNotificationCustom = AppLockPrefs.getBooleanPref(context, "SHOW_NOTIFICATION_CUSTOM", false)

        if (isShowNotificationCustom) {
            val s = context.getString(R.string.notification_protecting_description)
            val remoteViews = RemoteViews(context.packageName, R.layout.notification_applock)
            val notificationBuilder = NotificationCompat.Builder(context, "10101")
            notificationBuilder.setSmallIcon(R.drawable.ic_notification)
            notificationBuilder.setContentTitle(s)
            notificationBuilder.setCustomContentView(remoteViews)
            // -2 equals PRIORITY_MIN, which is the setting older Android versions use because they
            // ignore the channel's IMPORTANCE_MIN.
            notificationBuilder.setPriority(-2)
            notificationBuilder.setContentIntent(createContentIntent())
            notificationBuilder.setAutoCancel(false)
            notificationBuilder.setShowWhen(true)
            notificationBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            notification = notificationBuilder.build()
        } else if (lowerCase == "vivo") {
            // This branch sets the description as content text, the same fields that
            // buildDefaultNotification sets.
            val s = context.getString(R.string.notification_protecting_description)
            val notificationBuilder = NotificationCompat.Builder(context, "10101")
            notificationBuilder.setSmallIcon(R.drawable.ic_notification)
            notificationBuilder.setContentText(s)

            notificationBuilder.setPriority(-2)
            notificationBuilder.setContentIntent(createContentIntent())
            notificationBuilder.setAutoCancel(false)
            notificationBuilder.setShowWhen(true)
            notificationBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            notification = notificationBuilder.build()
        } else if (lowerCase == "oppo") {
            // Only these two models of this brand get the default notification; its other models
            // show the description as the title instead of the text.
            if (model == "CPH2219" || model == "CPH1805") {
                notification = buildDefaultNotification()
            } else {
                val s = context.getString(R.string.notification_protecting_description)
                val notificationBuilder = NotificationCompat.Builder(context, "10101")
                notificationBuilder.setSmallIcon(R.drawable.ic_notification)
                notificationBuilder.setContentTitle(s)
                notificationBuilder.setPriority(-2)
                notificationBuilder.setContentIntent(createContentIntent())
                notificationBuilder.setAutoCancel(false)
                notificationBuilder.setShowWhen(true)
                notificationBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                notification = notificationBuilder.build()
            }
        } else {
            notification = buildDefaultNotification()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The assignment replaces the whole flag set with FLAG_ONGOING_EVENT alone, rather
            // than adding to it.
            notification.flags = Notification.FLAG_ONGOING_EVENT
        }

        return notification
    }

    /**
     * Serves both as the final fallback and for the two listed models.
     */
    fun buildDefaultNotification(): Notification {
        val s = context.getString(R.string.notification_protecting_description)
        val notificationBuilder = NotificationCompat.Builder(context, "10101")
        notificationBuilder.setSmallIcon(R.drawable.ic_notification)
        notificationBuilder.setContentText(s)
        notificationBuilder.setPriority(-2)
        notificationBuilder.setContentIntent(createContentIntent())
        notificationBuilder.setAutoCancel(false)
        notificationBuilder.setShowWhen(true)
        notificationBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
        return notificationBuilder.build()
    }

    fun createContentIntent(): PendingIntent {
        // This is an explicit intent aimed at MainActivity in this app.
        val intent = Intent(context, MainActivity::class.java)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Request code 112 is the same on every call, so each notification shares one
            // PendingIntent identity. Android S and later require an explicit mutability flag.
            PendingIntent.getActivity(context, 112, intent, PendingIntent.FLAG_MUTABLE)
        } else {
            // FLAG_UPDATE_CURRENT lets a later call with the same request code update the existing
            // PendingIntent instead of keeping the first one.
            PendingIntent.getActivity(context, 112, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }
}
