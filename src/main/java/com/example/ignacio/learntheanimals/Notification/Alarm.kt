/*
 * Schedules a one-shot wake-up alarm that fires AlarmBroadcastReceiver, which re-arms the alarm
 * and shows a notification, so notifications keep coming while the preference stays on.
 * scheduleIfEnabled is the entry point: it checks the preference, then rescheduleAlarm cancels any
 * pending alarm and sets a new one. A receiver run schedules the next alarm for the coming
 * Saturday, while other callers schedule one day ahead.
 */
package com.example.ignacio.learntheanimals.Notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.ui2.AppPrefs
import java.util.Calendar

object Alarm {



    /**
     * Runs when the alarm fires. If notifications are still enabled, it arms the next alarm before
     * showing this one. If they are disabled, it does nothing, so the chain of alarms stops.
     */
    class AlarmBroadcastReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (AppPrefs.isNotificationEnabled(context)) {
                scheduleIfEnabled(context, true)
                NotificationHandler.showNotification(context)
            }
        }
    }

    // Returns the days from now until the next Saturday (a full week when today is Saturday),
    // so the notification repeats every Saturday at the same time.
    private fun daysUntilSaturday(): Int {
        val cal = Calendar.getInstance()
        cal.timeInMillis = System.currentTimeMillis()

        val days = when (cal.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> 6
            Calendar.MONDAY -> 5
            Calendar.TUESDAY -> 4
            Calendar.WEDNESDAY -> 3
            Calendar.THURSDAY -> 2
            Calendar.FRIDAY -> 1
            else -> 7
        }
        return days
    }

    @JvmStatic
    fun scheduleIfEnabled(context: Context, forceReschedule: Boolean = false) {
        if (AppPrefs.isNotificationEnabled(context))
            rescheduleAlarm(context, forceReschedule)
    }

    private fun rescheduleAlarm(context: Context, forceReschedule: Boolean) {
        try {
            // If the service is not an AlarmManager this is null, the calls below are skipped, and
            // nothing is scheduled.
            val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager

            // Request code 0 and the same receiver intent give a matching PendingIntent on each
            // call, so the cancel below removes any earlier alarm set here.
            val pendingIntent: PendingIntent = Intent(context, AlarmBroadcastReceiver::class.java).let { intent ->
                PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            }

            val calendar: Calendar = Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
                // Example: a receiver run on Thursday at 18:00 adds 2 days, giving Saturday at
                // 18:00, while a call with forceReschedule false adds 1 day, giving Friday at
                // 18:00.
                add(
                    Calendar.DAY_OF_MONTH,
                    if (forceReschedule) daysUntilSaturday() else 1
                )
            }

            alarmMgr?.cancel(pendingIntent)
            alarmMgr?.set(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent
            )
        }
        catch (e: Exception) { }
    }
}
