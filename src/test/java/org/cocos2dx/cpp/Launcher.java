/*
 * Boots the app the way the system would and prints what the launch left behind, asserting
 * nothing. It reads the launcher activity's class from the package's launch intent, runs it
 * through setup, and pumps the main looper until the ads store a banner height. It then prints the
 * stored keys and every captured log line, and ends the activity's lifecycle.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Robolectric, the host here, launches AppActivity from the manifest's launcher intent
 * as Android would, then prints the keys the launch set and what the stand-ins logged. It runs
 * only when named: mvn test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws if the manifest's launcher class is not an AppActivity, so the run
		// stops before building anything.
		Class<? extends AppActivity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(AppActivity.class);
		ActivityController<? extends AppActivity> controller = Robolectric.buildActivity(launcher, intent).setup();
		// The ads start on a thread of their own; their answers come back to the main looper.
		for (int i = 0; i < 20 && Cocos2dxHelper.getIntegerForKey("BannerHeight", 0) == 0; i++) {
			// At most 20 rounds of 50 ms, about one second. A BannerHeight still 0 afterwards
			// means the ads never answered, as also happens offline.
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Read with -1 as the default so that a key never written shows apart from a stored 0.
		System.out.println("BannerHeight=" + Cocos2dxHelper.getIntegerForKey("BannerHeight", -1));
		System.out.println("VideoWatched=" + Cocos2dxHelper.getBoolForKey("VideoWatched", false));
		System.out.println("AppOpenLoaded=" + Cocos2dxHelper.getBoolForKey("AppOpenLoaded", false));
		System.out.println("IS_INTERNET=" + Cocos2dxHelper.getBoolForKey("IS_INTERNET", false));
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			System.out.println(item.tag + ": " + item.msg);
		}
		// Pause, stop and destroy run in lifecycle order, so the activity's teardown also
		// executes.
		controller.pause().stop().destroy();
	}//End of launch

}
