/*
 * Shows live battery readings beside shortcut buttons that open system settings screens, and asks
 * the user to rate the app. onCreate loads a saved flag and wires the views. It registers a
 * battery receiver that rewrites the text views on every update, and it shows a rating dialog
 * unless the flag is already 1. Each shortcut starts a settings screen in a new task and then
 * finishes this activity. onPause also finishes it, so the screen never stays in the back stack.
 * The flag is kept in this activity's private preferences under MEM2. onDestroy unregisters the
 * battery receiver.
 */
package com.zalroria.smokingbattery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mobilecorestats.ra4.RAmanager;

public class ActivitySettings extends Activity {

	ImageButton wifi, gps, bt, vol1, usage, set, display;
	Button rate;
	TextView temperature, stan, voltage2, type;
	WifiManager wifiManager;
	Handler handlerUI;
	AlertDialog alert;
	BroadcastReceiver batteryReceiver;
	/**
	 * Rating flag: 1 once the user has accepted the first rating prompt, otherwise 0.
	 */
	int state;
	/**
	 * Latest voltage in volts, written by the battery receiver.
	 */
	float voltagg;

	Intent intent;
	PendingIntent pintent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RAmanager.setContentView(this, R.layout.activity_activity_settings, true);

		wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		wifi = (ImageButton) findViewById(R.id.ImageButton03);
		gps = (ImageButton) findViewById(R.id.ImageButton02);
		bt = (ImageButton) findViewById(R.id.ImageButton05);
		vol1 = (ImageButton) findViewById(R.id.ImageButton08);
		usage = (ImageButton) findViewById(R.id.ImageButton01);
		set = (ImageButton) findViewById(R.id.ImageButton07);
		display = (ImageButton) findViewById(R.id.ImageButton04);

		rate = (Button) findViewById(R.id.button1);

		// LoadPreferences must run before the dialog check further down, because the loaded value
		// decides whether the rating prompt appears.
		state = 0;
		LoadPreferences();

		temperature = (TextView) findViewById(R.id.TextView05);
		stan = (TextView) findViewById(R.id.textView2);
		voltage2 = (TextView) findViewById(R.id.TextView03);
		type = (TextView) findViewById(R.id.TextView01);

		// One battery intent carries all the readings, and each delivery overwrites all four text
		// views. ACTION_BATTERY_CHANGED is sticky, so registering delivers the current state at
		// once and the views fill without waiting for a change.
		batteryReceiver = new BroadcastReceiver() {
			int scale = -1;
			int voltage = -1;
			int temp1 = 0;

			String techno;
			float tem;

			@Override
			public void onReceive(Context context, Intent intent) {
				temp1 = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
				// Falls back to the previous voltage if the extra is missing; that value is -1
				// before any reading.
				voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, voltage);
				techno = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
				int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);

				type.setText(techno);
				// temperature is reported in tenths of a degree
				tem = (float) temp1 / 10;

				// voltage is reported in millivolts
				voltagg = (float) voltage / 1000;

				// Example: a voltage extra of 4123 gives 4.123 V, and a temperature extra of 312
				// gives 31.2 C and 88.16 F.
				voltage2.setText(Float.toString(voltagg) + " V");
				temperature.setText(tem + " C and " + (32 + 1.8f * tem) + " F");
				// The level is printed as received with a percent sign, so a missing extra shows
				// -1 %.
				stan.setText(Integer.toString(level) + " %");

			}
		};

		IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);

		this.registerReceiver(batteryReceiver, filter);

		handlerUI = new Handler();

		AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySettings.this);
		// The dialog can't be cancelled, so the user must pick Yes or No. Yes stores state 1
		// before opening the store listing, which stops this prompt on later launches. No only
		// closes it, so it comes back on the next onCreate.
		builder.setMessage("Rate application!").setCancelable(false)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(final DialogInterface dialog, final int id) {
						state = 1;
						SavePreferences("MEM2", state);
						dialog.cancel();
						startActivity(new Intent(Intent.ACTION_VIEW, Uri
								.parse("market://details?id=com.zalroria.smokingbattery")));
					}
				}).setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(final DialogInterface dialog, final int id) {
						dialog.cancel();
					}
				});
		alert = builder.create();
		if (state != 1)
			alert.show();

		// The icon reflects the Wi-Fi state at creation; the battery receiver does not update it.
		if (wifiManager.isWifiEnabled()) {
			wifi.setImageResource(R.drawable.wifi);
		} else {
			wifi.setImageResource(R.drawable.wifidisabled);
		}

		rate.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("https://play.google.com/store/apps/details?id=com.zalroria.smokingbattery")));
			}
		});

		wifi.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Toggles Wi-Fi, picks the icon from the state read after the request, then closes
				// the screen.
				boolean wifiState = wifiManager.isWifiEnabled();
				wifiManager.setWifiEnabled(!wifiState);
				if (wifiManager.isWifiEnabled()) {
					wifi.setImageResource(R.drawable.wifi);
				} else {
					wifi.setImageResource(R.drawable.wifidisabled);
				}
				finish();
			}

		});

		gps.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Every settings shortcut adds FLAG_ACTIVITY_NEW_TASK so the settings screen opens
				// in its own task, then finishes this activity.
				Intent in = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				in.addCategory(Intent.CATEGORY_DEFAULT);
				in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(in);
				finish();
			}
		});

		bt.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
				in.addCategory(Intent.CATEGORY_DEFAULT);
				in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(in);
				finish();

			}
		});

		vol1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(Settings.ACTION_SOUND_SETTINGS);
				in.addCategory(Intent.CATEGORY_DEFAULT);
				in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(in);
				finish();
			}
		});

		display.setOnClickListener(new OnClickListener() {

			@SuppressLint("InlinedApi")
			@Override
			public void onClick(View arg0) {
				// An explicit action string is used here; if no activity handles it, startActivity
				// throws ActivityNotFoundException.
				Intent in = new Intent("com.android.settings.DISPLAY_SETTINGS");
				in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				in.addCategory(Intent.CATEGORY_DEFAULT);
				startActivity(in);
				finish();

			}
		});

		usage.setOnClickListener(new OnClickListener() {

			@SuppressLint("InlinedApi")
			@Override
			public void onClick(View arg0) {
				// Opens the system battery usage summary.
				Intent in = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
				in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				in.addCategory(Intent.CATEGORY_DEFAULT);
				startActivity(in);
				finish();

			}
		});

		// Shows the rating prompt built by alercik.
		rate.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				alercik();

			}
		});

		set.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_settings, menu);
		return true;
	}

	/**
	 * Cancelable rating prompt with one OK button, which opens the store page and closes the
	 * dialog; it does not change the MEM2 flag.
	 */
	public void alercik() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Rate ;)");
		builder.setMessage("Like our widget? Rate it! Thank you!");
		builder.setCancelable(true);

		builder.setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {

				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("https://play.google.com/store/apps/details?id=com.zalroria.smokingbattery")));

				dialog.cancel();
			}
		});

		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Same prompt with two buttons: the neutral one opens the store page and the positive one only
	 * closes the dialog. Neither records anything.
	 */
	public void alercik2() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Rate ;)");
		builder.setMessage("Like our widget? Rate it! Thank you!");
		builder.setCancelable(true);

		builder.setNeutralButton("Yes! I am cool", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {

				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("https://play.google.com/store/apps/details?id=com.zalroria.smokingbattery")));

				dialog.cancel();
			}
		});

		builder.setPositiveButton("No! I am ugly!", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});

		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Finishing on every pause means leaving the screen, including through a shortcut, destroys
	 * it. The next visit runs onCreate again and re-checks the rating flag.
	 */
	public void onPause() {
		super.onPause();
		finish();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(batteryReceiver);
		super.onDestroy();
	}

	private void LoadPreferences() {
		// getPreferences ties the file to this activity's class, so this MEM2 is separate from the
		// one MainActivity reads.
		SharedPreferences sharedPreferences = getPreferences(Context.MODE_PRIVATE);
		state = sharedPreferences.getInt("MEM2", 0);
	}

	private void SavePreferences(String key, Integer value) {
		SharedPreferences sharedPreferences = getPreferences(Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(key, value);
		// commit writes synchronously, and its boolean result is ignored.
		editor.commit();
	}

}
