/*
 * The launch screen as the manifest starts it: its alarm, menu, image tap and closing.
 */
package com.zalroria.smokingbattery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/**
 * Each test builds MainActivity with Robolectric and checks what it schedules, what it shows and
 * how it closes.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launchSchedulesOpenerEveryEighteenMinutesAndInflatesItsMenu() {
		long before = System.currentTimeMillis();
		// Asks the package manager for the launcher intent, so the test also checks that the
		// manifest makes MainActivity the entry point.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.zalroria.smokingbattery");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

		ScheduledAlarm alarm = shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
		// 18 × 60 × 1000 = 1,080,000 ms, which is not one of AlarmManager's preset intervals.
		assertEquals(18 * 60 * 1000L, alarm.interval);
		// The first trigger must come one full interval after some moment between before and now,
		// so the first run comes one interval after launch.
		assertTrue(alarm.triggerAtTime - 18 * 60 * 1000L >= before && alarm.triggerAtTime - 18 * 60 * 1000L <= System.currentTimeMillis());
		assertEquals(Opener.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

		// A PopupMenu supplies a real, empty Menu; the image view serves only as its anchor.
		Menu menu = new PopupMenu(activity, activity.findViewById(R.id.imageView1)).getMenu();
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.action_settings));
	}

	@Test
	public void tappingTheImageShowsTheLastStep() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ImageView image = activity.findViewById(R.id.imageView1);

		// A single tap goes straight to the a2 image and the last-step text.
		image.performClick();

		assertEquals(R.drawable.a2, shadowOf(image.getDrawable()).getCreatedFromResId());
		assertEquals("This is last step! Enjoy!", ((TextView) activity.findViewById(R.id.textView2)).getText().toString());
	}

	@Test
	public void pausingOrTheBackKeyClosesTheScreen() {
		ActivityController<MainActivity> paused = Robolectric.buildActivity(MainActivity.class).setup();
		// Pausing alone, without stop or destroy, must already mark the activity as finishing; the
		// back key does the same on a second instance.
		paused.pause();
		assertTrue(paused.get().isFinishing());

		MainActivity backed = Robolectric.buildActivity(MainActivity.class).setup().get();
		backed.onBackPressed();
		assertTrue(backed.isFinishing());
	}
}
