/*
 * The boot schedule, the Opener service, BatteryInfo2's cache and the home-screen widget, joined
 * as the manifest joins them.
 */
package com.zalroria.smokingbattery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * All tests run against the one Robolectric application, so receivers, started services, alarms,
 * widgets and the BatteryWidgetPrefs cache meet there as they would on a device.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryWidgetTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Builds a battery broadcast with only the three extras the cache holds; the widget shows
	 * level × 100 / scale in whole percent.
	 */
	private static Intent battery(int level, int status, int scale) {
		Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
		intent.putExtra(BatteryManager.EXTRA_LEVEL, level);
		intent.putExtra(BatteryManager.EXTRA_STATUS, status);
		intent.putExtra(BatteryManager.EXTRA_SCALE, scale);
		return intent;
	}

	/**
	 * Broadcasts are delivered only when the main looper is idled, so every assertion after this
	 * call sees the receivers' work already done.
	 */
	private void broadcast(Intent intent) {
		app.sendBroadcast(intent);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private SharedPreferences cache() {
		return app.getSharedPreferences(BatteryWidgetLand.PREFS_NAME, Context.MODE_PRIVATE);
	}

	/** Runs the next service the app started, as Android would, and checks which one it was. */
	private void runNextStartedService(Class<? extends Service> type) {
		// Robolectric records started services without running them; this takes the oldest
		// recorded one off the queue, so calls must follow the order in which services were
		// started, then creates it and delivers one start command with flags 0 and start id 1.
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(type.getName(), started.getComponent().getClassName());
		Robolectric.buildService(type, started).create().startCommand(0, 1);
	}

	@Test
	public void bootSchedulesOpenerEveryFifteenMinutes() {
		long before = System.currentTimeMillis();
		// The boot broadcast goes to whatever receiver the manifest declares for it; the test then
		// reads the alarm that receiver scheduled.
		broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));

		ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
		assertEquals(AlarmManager.INTERVAL_FIFTEEN_MINUTES, alarm.interval);
		// The first trigger must fall one minute after some moment between before and now; the
		// alarm then repeats every fifteen minutes (900,000 ms) and wakes the device.
		assertTrue(alarm.triggerAtTime - 60 * 1000L >= before && alarm.triggerAtTime - 60 * 1000L <= System.currentTimeMillis());
		assertEquals(Opener.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void placedWidgetShowsTheBroadcastThatReachedOpenerAndATapOpensTheDetailsScreen() {
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		// Creating the widget runs onUpdate, which starts Opener and then UpdateService, the same
		// order the two runs below take them in.
		int id = widgets.createWidget(BatteryWidgetLand.class, R.layout.widget_land);
		runNextStartedService(Opener.class);
		// This first draw reads an empty cache: level 0 on the default scale of 100 shows "0 %",
		// and the unknown status shows the battery image.
		runNextStartedService(BatteryWidgetLand.UpdateService.class);

		// Opener's receiver now caches 57 of 100 as charging and starts UpdateService again, which
		// redraws the text as 57 × 100 / 100 = 57 %.
		broadcast(battery(57, BatteryManager.BATTERY_STATUS_CHARGING, 100));
		runNextStartedService(BatteryWidgetLand.UpdateService.class);

		View view = widgets.getViewFor(id);
		assertEquals("57 %", ((TextView) view.findViewById(R.id.batterytext)).getText().toString());
		ImageView image = view.findViewById(R.id.b1);
		assertEquals(R.drawable.charging, shadowOf(image.getDrawable()).getCreatedFromResId());

		// The tap fires the PendingIntent that UpdateService set on the widget's root view.
		view.findViewById(R.id.widget_land).performClick();
		assertEquals(ActivitySettings.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void openerCachesBatteryBroadcastsOnlyWhileItRuns() {
		// The service is only created, not started: Opener's onCreate registers the receiver, so
		// creating it is enough for the broadcast to reach the cache.
		ServiceController<Opener> opener = Robolectric.buildService(Opener.class).create();
		broadcast(battery(57, BatteryManager.BATTERY_STATUS_CHARGING, 100));
		assertEquals(57, cache().getInt(BatteryWidgetLand.KEY_LEVEL, -1));

		// Destroying Opener unregisters its receiver, so the level 40 broadcast goes nowhere and
		// the cache keeps 57.
		opener.destroy();
		broadcast(battery(40, BatteryManager.BATTERY_STATUS_DISCHARGING, 100));
		assertEquals(57, cache().getInt(BatteryWidgetLand.KEY_LEVEL, -1));
	}

	@Test
	public void batteryInfoCachesReadingsAndStartsTheWidgetUpdateOnlyOnAChange() {
		// onReceive is called directly, with no registration, to test the cache and the start
		// decision on their own.
		BatteryInfo2 receiver = new BatteryInfo2();

		receiver.onReceive(app, battery(57, BatteryManager.BATTERY_STATUS_CHARGING, 200));
		assertEquals(57, cache().getInt(BatteryWidgetLand.KEY_LEVEL, -1));
		assertEquals(BatteryManager.BATTERY_STATUS_CHARGING, cache().getInt(BatteryWidgetLand.KEY_CHARGING, -1));
		// The scale is stored as sent, 200, and is not turned into a percent; the widget divides
		// by it only when it draws.
		assertEquals(200, cache().getInt("KEY_SCALE", -1));
		runNextStartedService(BatteryWidgetLand.UpdateService.class);

		// The same level and status a second time start nothing, so the queue stays empty; a
		// change of status alone is enough to start the update again.
		receiver.onReceive(app, battery(57, BatteryManager.BATTERY_STATUS_CHARGING, 200));
		assertNull(shadowOf(app).getNextStartedService());

		receiver.onReceive(app, battery(57, BatteryManager.BATTERY_STATUS_DISCHARGING, 200));
		runNextStartedService(BatteryWidgetLand.UpdateService.class);
	}

	@Test
	public void batteryInfoSwallowsAnIntentWithNoAction() {
		// An intent with no action must not throw, must leave the cache untouched and must start
		// nothing.
		new BatteryInfo2().onReceive(app, new Intent());

		assertFalse(cache().contains(BatteryWidgetLand.KEY_LEVEL));
		assertNull(shadowOf(app).getNextStartedService());
	}

	@Test
	public void widgetShowsTheLevelAsAPercentOfTheScaleAndTheBatteryImageWhenNotCharging() {
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		int id = widgets.createWidget(BatteryWidgetLand.class, R.layout.widget_land);
		// commit writes synchronously, so the service started next reads these values: 20 of 50
		// gives 20 × 100 / 50 = 40 %, and discharging is not charging, so the plain battery image
		// shows.
		cache().edit().putInt(BatteryWidgetLand.KEY_LEVEL, 20).putInt(BatteryWidgetLand.KEY_CHARGING, BatteryManager.BATTERY_STATUS_DISCHARGING)
				.putInt("KEY_SCALE", 50).commit();

		Robolectric.buildService(BatteryWidgetLand.UpdateService.class).create().startCommand(0, 1);

		View view = widgets.getViewFor(id);
		assertEquals("40 %", ((TextView) view.findViewById(R.id.batterytext)).getText().toString());
		ImageView image = view.findViewById(R.id.b1);
		assertEquals(R.drawable.battery, shadowOf(image.getDrawable()).getCreatedFromResId());
	}
}
