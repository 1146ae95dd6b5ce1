/*
 * Shows one reminder notification whose text is a random entry from the notification_msg string
 * array, falling back to default_notification_msg when picking fails. showNotification takes the
 * message and uses it for the visible text and for two PendingIntents. A tap opens MainActivity
 * with the message as an extra. A dismissal sends a broadcast to the nested receiver, which
 * reports the message through FirebaseLogger. On Android O and above the channel is created before
 * posting, and nothing is posted unless POST_NOTIFICATIONS is granted.
 */
package com.example.ignacio.learntheanimals.Notification;

import app.resources.Logger;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import app.ui.AnimationTrace;
import app.ui2.BundleUtils;
import app.ui2.FirebaseLogger;

import com.example.ignacio.learntheanimals.home.presentation.ui.MainActivity;
import com.nlorenzo.learntheanimals.R;

/**
 * Has only static methods plus the nested receiver, and the delete intent targets that receiver by
 * class.
 */
public abstract class NotificationHandler {
    private static PendingIntent createActivityPendingIntent(Context context, String identifier) {
        // A tap opens MainActivity carrying the shown message under the extra whose key is the
        // intent_notification string.
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(context.getString(R.string.intent_notification), identifier);
        // With FLAG_UPDATE_CURRENT an existing PendingIntent with this request code takes the
        // new extras, so a tap carries the message just shown.
        return PendingIntent.getActivity(context, 10123, intent, withMutabilityFlag(PendingIntent.FLAG_UPDATE_CURRENT));
    }

    private static PendingIntent createDismissPendingIntent(Context context, String notificationMessage) {
        // An explicit intent naming the nested receiver class, so the dismissal broadcast goes
        // only to that receiver.
        Intent intent = new Intent(context, NotificationDismissedReceiver.class);
        intent.putExtra("notification_sentence", notificationMessage);
        // With FLAG_UPDATE_CURRENT the "notification_sentence" extra that the receiver below
        // reads is the message just shown.
        return PendingIntent.getBroadcast(context, 100, intent, withMutabilityFlag(PendingIntent.FLAG_UPDATE_CURRENT));
    }

    // Adds PendingIntent.FLAG_MUTABLE on API 31 and above.
    private static int withMutabilityFlag(int baseFlags) {
        // Apps targeting API 31 or higher must give every PendingIntent FLAG_MUTABLE or
        // FLAG_IMMUTABLE. Below that level the base flags pass through unchanged.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? baseFlags | PendingIntent.FLAG_MUTABLE : baseFlags;
    }

    public static void showNotification(Context context) {
        // One message is drawn per call and reused for the content text, the big-text body, the
        // tap extra and the dismiss extra, so all four match.
        String notificationMessage = getRandomNotificationMessage(context);
        // The channel id given to the constructor is replaced by the later setChannelId call, so
        // the post goes to learn_the_animals_notif, the channel created below.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "LearnTheAnimals")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setColor(ContextCompat.getColor(context, R.color.blue_btn_main))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationMessage).setBigContentTitle(context.getString(R.string.app_name)))
                .setContentText(notificationMessage)
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setLargeIcon(loadLargeIcon(context))
                .setContentIntent(createActivityPendingIntent(context, notificationMessage))
                .setDeleteIntent(createDismissPendingIntent(context, notificationMessage))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setChannelId("learn_the_animals_notif");
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not change its importance, so edits here
            // do not reach existing installs.
            notificationManager.createNotificationChannel(new NotificationChannel("learn_the_animals_notif", "Learn the Animals", NotificationManager.IMPORTANCE_HIGH));
        }
        // Without the permission the notification is built but never posted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The fixed id 1 makes each new post replace the previous notification instead of stacking
        // a second one.
        notificationManager.notify(1, builder.build());
    }

    /**
     * Decoded again on every call; the launcher icon doubles as the large icon.
     */
    private static Bitmap loadLargeIcon(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
    }

    public static String getRandomNotificationMessage(Context context) {
        // Math.random is in [0, 1), so the index runs from 0 to length − 1. With 4 messages and a
        // draw of 0.8, the index is floor(3.2) = 3.
        String[] messages = context.getResources().getStringArray(R.array.notification_msg);
        String defaultMessage = context.getString(R.string.default_notification_msg);
        try {
            return messages[(int) Math.floor(messages.length * Math.random())];
        } catch (Exception e) {
            // An empty array gives index 0 and throws an out-of-bounds exception. This catch logs
            // that and returns the default message instead.
            Logger.logError("NotificationHelper", "Exception in notification: " + e.getMessage(), new AnimationTrace());
            return defaultMessage;
        }
    }

    /**
     * Runs when the notification is dismissed and records the dismissed message as an analytics
     * event under the notification_category string.
     */
    public static class NotificationDismissedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // With no extras there is no message to report, so the broadcast is ignored.
                if (intent == null || intent.getExtras() == null)
                    return;
                // The literal fallback is logged when the intent has extras but lacks the sentence
                // key.
                String title = intent.getExtras().getString("notification_sentence", "title not set");
                FirebaseLogger.logEvent(context, context.getString(R.string.notification_category), BundleUtils.bundleOf(context.getString(R.string.notification_action_dismissed), title));
            } catch (Exception e) {
                // Failures are logged rather than rethrown, so they never escape onReceive.
                Logger.logError("NotificationHelper", "Exception: " + e.getMessage(), new AnimationTrace());
            }
        }
    }
}
