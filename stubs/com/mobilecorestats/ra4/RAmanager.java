/*
 * Stand-in for the ad SDK's RAmanager, which no registry here serves. It shows no ads: it only sets
 * the activity's layout, and on the APP_EXIT trigger it finishes the activity, the exit that the
 * trigger names.
 */
package com.mobilecorestats.ra4;

import android.app.Activity;

import com.ironsource.mobilcore.MobileCore;

public class RAmanager {

	public static void setContentView(Activity activity, int layoutResID, boolean showAds) {
		activity.setContentView(layoutResID);
	}

	public static void showInterstitial(Activity activity, MobileCore.AD_UNIT_SHOW_TRIGGER trigger, Object listener) {
		if (trigger == MobileCore.AD_UNIT_SHOW_TRIGGER.APP_EXIT) {
			activity.finish();
		}
	}
}
