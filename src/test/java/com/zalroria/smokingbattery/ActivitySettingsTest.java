/*
 * The battery details screen as Android starts it: its readings, rating prompts, Wi-Fi button and
 * settings shortcuts.
 */
package com.zalroria.smokingbattery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Each test starts ActivitySettings with Robolectric, drives it through its views, dialogs and the
 * broadcasts it listens to, and then checks what it shows and what it starts.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitySettingsTest {

	private static final String PACKAGE = "com.zalroria.smokingbattery";

	/**
	 * Clears the dialogs Robolectric has recorded before starting the screen, so latestDialog
	 * returns only a dialog that this start showed, or null if it showed none; the yes-answer test
	 * depends on that null.
	 */
	private static ActivitySettings open() {
		ShadowAlertDialog.reset();
		return Robolectric.buildActivity(ActivitySettings.class).setup().get();
	}

	/** Clicks a dialog button and lets its handler run. */
	private static void click(int button) {
		// Dialog buttons hand their click to the dialog's handler as a message, so the listener
		// runs and the dialog closes only once the main looper is idled.
		latestDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static AlertDialog latestDialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	private static String text(ActivitySettings activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Returns the resource id the button's drawable was loaded from, which the tests compare with
	 * R.drawable ids.
	 */
	private static int imageOf(ActivitySettings activity, int id) {
		return shadowOf(((ImageButton) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void batteryBroadcastShowsTheReadingsAndTheMenuInflates() {
		ActivitySettings activity = open();
		// Each extra becomes one reading: 4123 millivolts reads as 4.123 V, and 312 tenths of a
		// degree reads as 31.2 C, which is 31.2 × 9 / 5 + 32 = 88.16 F.
		Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
		battery.putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
		battery.putExtra(BatteryManager.EXTRA_VOLTAGE, 4123);
		battery.putExtra(BatteryManager.EXTRA_TEMPERATURE, 312);
		battery.putExtra(BatteryManager.EXTRA_LEVEL, 57);

		// Sending through the activity reaches the receiver it registered, and idling the main
		// looper delivers the broadcast before the texts are read.
		activity.sendBroadcast(battery);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("Li-ion", text(activity, R.id.TextView01));
		assertEquals("4.123 V", text(activity, R.id.TextView03));
		assertEquals("31.2 C and 88.16 F", text(activity, R.id.TextView05));
		assertEquals("57 %", text(activity, R.id.textView2));

		// A PopupMenu provides a real, empty Menu for onCreateOptionsMenu to inflate into; its
		// anchor view is there only because the constructor needs one.
		Menu menu = new PopupMenu(activity, activity.findViewById(R.id.button1)).getMenu();
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.action_settings));
	}

	@Test
	public void leavingTheScreenUnregistersItsBatteryReceiver() {
		// Counts the receivers registered before the screen exists; after destroy the count must
		// be the same, so whatever the screen registered during its life was unregistered.
		int manifestReceivers = shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size();
		Robolectric.buildActivity(ActivitySettings.class).setup().pause().stop().destroy();

		assertEquals(manifestReceivers, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
	}

	@Test
	public void ratingPromptYesSavesTheFlagOpensTheListingAndIsNotShownAgain() {
		ActivitySettings activity = open();
		// On a first start, with no flag saved yet, the rating prompt shows at once.
		assertTrue(latestDialog().isShowing());

		click(AlertDialog.BUTTON_POSITIVE);

		// The yes answer stores MEM2 = 1 in the activity's own preferences; the second start sees
		// it and shows no dialog, so latestDialog is null.
		assertEquals(1, activity.getPreferences(Context.MODE_PRIVATE).getInt("MEM2", 0));
		assertEquals("market://details?id=" + PACKAGE, shadowOf(activity).getNextStartedActivity().getDataString());
		open();
		assertNull(latestDialog());
	}

	@Test
	public void ratingPromptNoOnlyClosesItSoItShowsAgain() {
		ActivitySettings activity = open();

		click(AlertDialog.BUTTON_NEGATIVE);

		// No only closes the prompt: nothing is started, and the next start shows the prompt
		// again.
		assertFalse(latestDialog().isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		open();
		assertTrue(latestDialog().isShowing());
	}

	@Test
	public void rateButtonPromptOpensTheStorePage() {
		ActivitySettings activity = open();

		// button1 opens a second prompt whose neutral button leads to the store's web page, not to
		// the market link that the first prompt uses.
		activity.findViewById(R.id.button1).performClick();
		click(AlertDialog.BUTTON_NEUTRAL);

		assertEquals("https://play.google.com/store/apps/details?id=" + PACKAGE,
				shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void wifiButtonTurnsWifiOffShowsItAndClosesTheScreen() {
		// Robolectric's WifiManager keeps the enabled state the test sets, so the screen opens
		// showing the wifi image and the effect of the click can be read back.
		WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
		wifiManager.setWifiEnabled(true);
		ActivitySettings activity = open();
		assertEquals(R.drawable.wifi, imageOf(activity, R.id.ImageButton03));

		activity.findViewById(R.id.ImageButton03).performClick();

		assertFalse(wifiManager.isWifiEnabled());
		assertEquals(R.drawable.wifidisabled, imageOf(activity, R.id.ImageButton03));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void settingsShortcutOpensItsScreenInANewTaskAndClosesTheScreen() {
		ActivitySettings activity = open();

		activity.findViewById(R.id.ImageButton02).performClick();

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started.getAction());
		// The flag is tested as a single bit, so other flags on the intent do not affect the
		// check.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertTrue(activity.isFinishing());
	}
}
