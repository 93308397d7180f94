/*
 * Caches the battery level, status and scale from battery broadcasts in the widget's shared
 * preferences. It starts the widget update service only when the level or charging status differs
 * from the stored values, e.g. a stored 57 and the same status followed by a new 57 does nothing.
 */
package com.zalroria.smokingbattery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.BatteryManager;
import android.util.Log;

public class BatteryInfo2 extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent updateIntent) {

		try {

			String action = updateIntent.getAction();

			if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {
				SharedPreferences settings = context.getSharedPreferences(BatteryWidgetLand.PREFS_NAME, Context.MODE_PRIVATE);
				if (settings != null) {

					// The -1 defaults never match a real reading, so the first broadcast always
					// counts as a change.
					int oldlvl = settings.getInt(BatteryWidgetLand.KEY_LEVEL, -1);
					int oldChg = settings.getInt(BatteryWidgetLand.KEY_CHARGING, -1);
					int lvl = updateIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
					int chg = updateIntent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);

					// only refresh the widget when level or charging status changed
					if (oldlvl != lvl || oldChg != chg) {
						final Editor editor = settings.edit();
						editor.putInt(BatteryWidgetLand.KEY_LEVEL, lvl);
						editor.putInt(BatteryWidgetLand.KEY_CHARGING, chg);
						int scale = updateIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
						editor.putInt("KEY_SCALE", scale);
						editor.commit();

						Intent i = new Intent(context, BatteryWidgetLand.UpdateService.class);
						context.startService(i);
					}
				}
			}
		} catch (Exception e) {
			// Any failure, such as a null action, is logged and swallowed so the receiver does not
			// crash.
			Log.e(BatteryWidgetLand.LOG_TAG, "", e);
		}
	}
}
