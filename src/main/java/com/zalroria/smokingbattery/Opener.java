/*
 * Service that the alarms of MainActivity and BootReceiver start. While it runs, a BatteryInfo2 is
 * registered for ACTION_BATTERY_CHANGED, which only a receiver registered in code can get; it asks
 * to be restarted if the system kills it.
 */
package com.zalroria.smokingbattery;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

public class Opener extends Service {

	BatteryInfo2 batteryInfo;

	@Override
	public void onCreate() {
		super.onCreate();
		batteryInfo = new BatteryInfo2();
		registerReceiver(batteryInfo, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(batteryInfo);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
