/*
 * Schedules the Opener service to start one minute from now and then every fifteen minutes, waking
 * the device if needed.
 */
package com.zalroria.smokingbattery;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class BootReceiver extends BroadcastReceiver {

	Intent intent;
	PendingIntent pintent;

	@Override
	public void onReceive(Context ctx, Intent intent) {

		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(System.currentTimeMillis());
		cal.add(Calendar.MINUTE, 1);

		Intent openerIntent = new Intent(ctx, Opener.class);
		// Same target and request code as MainActivity's alarm, so this setRepeating replaces that
		// schedule.
		pintent = PendingIntent.getService(ctx, 0, openerIntent, 0);
		AlarmManager alarm = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
		alarm.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), AlarmManager.INTERVAL_FIFTEEN_MINUTES, pintent);

	}
}
