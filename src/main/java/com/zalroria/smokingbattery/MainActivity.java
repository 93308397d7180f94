/*
 * Launch screen that schedules the Opener service on creation to repeat every eighteen minutes,
 * and swaps its image and message when the image is tapped. It finishes itself whenever it is
 * paused. The back key shows an interstitial through RAmanager instead of the default back
 * handling.
 */
package com.zalroria.smokingbattery;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ironsource.mobilcore.MobileCore;
import com.mobilecorestats.ra4.RAmanager;

import java.util.Calendar;

public class MainActivity extends Activity {

	/**
	 * Both the first-run delay and the repeat interval come from this value.
	 */
	static int awake_delay_minutes = 18;

	ImageView image;
	Button rate;
	int state;

	Intent intent;
	PendingIntent pintent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RAmanager.setContentView(this, R.layout.activity_main, true);

		// From API 10 up, the thread policy permits everything, so disk and network work on the
		// main thread is not flagged.
		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		state = 0;
		LoadPreferences();

		image = (ImageView) findViewById(R.id.imageView1);

		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(System.currentTimeMillis());
		cal.add(Calendar.MINUTE, awake_delay_minutes);
		intent = new Intent(this, Opener.class);
		pintent = PendingIntent.getService(this, 0, intent, 0);
		AlarmManager alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		// Interval: eighteen minutes in ms, matching the first
		// delay. The PendingIntent equals BootReceiver's, so whichever one runs last sets the
		// schedule.
		alarm.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), awake_delay_minutes * DateUtils.MINUTE_IN_MILLIS, pintent);

		image.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				if (state == 1) {

				}

				image.setImageResource(R.drawable.a2);

				TextView message = (TextView) findViewById(R.id.textView2);
				message.setText("This is last step! Enjoy!");

				// Held only in memory and not saved, so a new onCreate reloads MEM2 from this
				// activity's preferences.
				state = 1;
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
		this.finish();
	}

	private void LoadPreferences() {
		SharedPreferences sharedPreferences = getPreferences(Context.MODE_PRIVATE);
		state = sharedPreferences.getInt("MEM2", 0);
	}

	private void SavePreferences(String key, Integer value) {
		SharedPreferences sharedPreferences = getPreferences(Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so the back key shows the ad instead of closing the
		// activity here.
		RAmanager.showInterstitial(this, MobileCore.AD_UNIT_SHOW_TRIGGER.APP_EXIT, null);
	}
}
