/*
 * Turns incoming Firebase Cloud Messaging data messages into system notifications that open the
 * dashboard. onMessageReceived logs the data map, parses its string form as JSON and passes the
 * nested "message" object to sendNotification. sendNotification reads the title and body, copies
 * five routing fields into an Intent for DashBoardActivity, tries to download an optional large
 * icon, makes sure a high-importance channel exists and posts the notification. Both methods catch
 * their exceptions and only log them, so a malformed payload produces no notification and no
 * crash.
 */
package com.altanix.RanKplus.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.Html;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.altanix.RanKplus.R;
import com.altanix.RanKplus.activities.DashBoardActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if message contains a data payload.
        Log.e(TAG, "Data: " +remoteMessage.getData().toString());

        // Messages with an empty data map are ignored here; only the data payload drives a
        // notification.
        if (remoteMessage.getData().size() > 0) {
            try {
                // A parse error or a missing "message" key throws into the catch below, which
                // prints the trace and skips the notification.
                JSONObject object = new JSONObject(remoteMessage.getData().toString());
                JSONObject object1 = object.getJSONObject("message");
                sendNotification(object1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        remoteMessage.getNotification();
    }



    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param object FCM message received.
     */
    private void sendNotification(JSONObject object) {

        try {
            // getString throws when title or body is absent, jumping to the outer catch so nothing
            // is posted.
            String title = object.getString("title");
            String body = object.getString("body");

            Intent intent = new Intent(this, DashBoardActivity.class);
            // optString and optInt fall back to an empty string and 0 for missing keys, so
            // DashBoardActivity always receives all five extras.
            intent.putExtra("redirect_category", object.optString("redirect_category"));
            intent.putExtra("redirect_id", object.optInt("redirect_id"));
            intent.putExtra("test_package_id", object.optInt("test_package_id"));
            intent.putExtra("redirect_type", object.optString("redirect_type"));
            intent.putExtra("subject_id", object.optInt("subject_id"));
            Bitmap bmp = null;
            try {

                // With no "image" key the empty string makes the URL constructor throw
                // MalformedURLException, an IOException, so bmp stays null and the notification
                // has no large icon; a stream that cannot be decoded also leaves it null.
                String image = object.optString("image");
                URL url = new URL(image);
                try (InputStream in = url.openStream()) {
                    bmp = BitmapFactory.decodeStream(in);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The request code is the current time truncated to int, so successive notifications
            // get separate PendingIntents whose extras do not overwrite each other; FLAG_ONE_SHOT
            // lets each one be used once.
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(this, (int) System.currentTimeMillis() /* Request code */, intent,
                            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            String channelId = "channel-01";
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // Channels exist only from API 26; creating a channel whose id already exists does not
            // add a second one, so repeating this on every message keeps a single channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(
                        channelId, "Channel Name", importance);
                notificationManager.createNotificationChannel(mChannel);
            }


            Notification mBuilder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.mipmap.ic_launcher_round)
                    .setContentTitle(title)
                    .setContentText(Html.fromHtml(body))
                    .setLargeIcon(bmp)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(Html.fromHtml(body)))
                    .setContentIntent(pendingIntent)
                    .build();

            // Sound and auto-cancel are OR-ed into the already built Notification, so tapping it
            // also dismisses it.
            mBuilder.defaults |= Notification.DEFAULT_SOUND;
            mBuilder.flags |= Notification.FLAG_AUTO_CANCEL;
            // A time-based id means a new notification is added beside earlier ones rather than
            // replacing them.
            notificationManager.notify((int) System.currentTimeMillis() /* ID of notification */, mBuilder);
        }catch (Exception e){
            Log.d("DATA",""+e.getMessage());
        }
    }

}
