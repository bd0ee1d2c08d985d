/*
 * Posts a system notification showing a message's title. Tapping it sends a broadcast with the
 * BringToFront action, carrying the message as an extra.
 */
package com.prirelor.beike.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.prirelor.beike.R;
import com.prirelor.beike.bean.Message;

public class MyNotification
{
	public static void showNotification(Context context, Message message)
	{

		NotificationManager notifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		Intent intent = new Intent("com.prirelor.beike.action.BringToFront");
		intent.putExtra("message", message);

		// PendingIntent: Broadcast
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		
		// Notification.Builder
		Notification.Builder notificationBuilder = new Notification.Builder(context);
		// Auto-cancel removes the notification once it is tapped, and the default sound plays when
		// it is posted.
		notificationBuilder.setContentTitle("焙刻").setContentText(message.getTitle()).setContentIntent(pendingIntent).setAutoCancel(true).setDefaults(Notification.DEFAULT_SOUND).setSmallIcon(R.drawable.ic_launcher);
		Notification notification = notificationBuilder.build();

		// Request code 0 with FLAG_UPDATE_CURRENT and notification id 0 mean each new call
		// replaces both the pending intent's extras and the notification on screen, so only the
		// latest message stays.
		notifyManager.notify(0, notification);

	}
}
