/*
 * Home-screen widget that shows the battery level and charging state that BatteryInfo2 caches in
 * its preferences. Placing or updating it starts Opener, which keeps BatteryInfo2 registered, and
 * UpdateService, which draws the cached values at once. A tap on the widget opens ActivitySettings.
 */
package com.zalroria.smokingbattery;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.IBinder;
import android.widget.RemoteViews;

public class BatteryWidgetLand extends AppWidgetProvider {

	static final String PREFS_NAME = "BatteryWidgetPrefs";
	static final String KEY_LEVEL = "KEY_LEVEL";
	static final String KEY_CHARGING = "KEY_CHARGING";
	static final String LOG_TAG = "BatteryWidgetLand";

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		context.startService(new Intent(context, Opener.class));
		context.startService(new Intent(context, UpdateService.class));
	}

	/**
	 * Draws every BatteryWidgetLand widget from the cached level, scale and status, then stops.
	 */
	public static class UpdateService extends Service {

		@Override
		public int onStartCommand(Intent intent, int flags, int startId) {
			SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			int level = settings.getInt(KEY_LEVEL, 0);
			int status = settings.getInt(KEY_CHARGING, BatteryManager.BATTERY_STATUS_UNKNOWN);
			int scale = settings.getInt("KEY_SCALE", 100);

			RemoteViews views = new RemoteViews(getPackageName(), R.layout.widget_land);
			views.setTextViewText(R.id.batterytext, level * 100 / scale + " %");
			if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
				views.setImageViewResource(R.id.b1, R.drawable.charging);
			} else {
				views.setImageViewResource(R.id.b1, R.drawable.battery);
			}
			PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, ActivitySettings.class), 0);
			views.setOnClickPendingIntent(R.id.widget_land, open);

			AppWidgetManager manager = AppWidgetManager.getInstance(this);
			manager.updateAppWidget(manager.getAppWidgetIds(new ComponentName(this, BatteryWidgetLand.class)), views);
			stopSelf();
			return START_NOT_STICKY;
		}

		@Override
		public IBinder onBind(Intent intent) {
			return null;
		}
	}
}
