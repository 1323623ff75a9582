/*
 * Drives AppActivity under Robolectric through each static entry point the native game calls, and
 * checks the results through stored Cocos2dxHelper keys, view state, logs and reflected static
 * fields. Every test starts in newProcess, which resets AppActivity's mutable statics and points
 * the asset pack manager at a temporary folder. launch then builds the activity and pumps the main
 * looper until the ads have attached. offline and wifi switch the network on the shadowed
 * ConnectivityManager. watch moves the clock by the stub ads' viewing time so their reward and
 * dismissal callbacks run.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The jobs of AppActivity, started as the native side starts them, after a launch as task root.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	/**
	 * The folder that asset packs are fetched from. Tests create Level_N folders in it, and
	 * newProcess publishes its path through AssetPackManager.SOURCE_PROPERTY before any launch
	 * reads it.
	 */
	@Rule
	public TemporaryFolder packSource = new TemporaryFolder();

	/**
	 * Fetched anew in newProcess, so each test shadows the connectivity service of its own
	 * application.
	 */
	private ConnectivityManager connectivity;
	/**
	 * The active network info as the test begins. A test that went offline can put it back with
	 * setActiveNetworkInfo(mobile) and be connected again.
	 */
	private NetworkInfo mobile;

	/** A microphone that hears the player: every poll peaks above the threshold. */
	@Implements(MediaRecorder.class)
	public static class LoudRecorder extends ShadowMediaRecorder {
		@Implementation
		protected int getMaxAmplitude() {
			// Tests that do not install this shadow get the base shadow's reading, and
			// silentTakeFinishesAtOnce expects that take to count as silent.
			return 1501;
		}
	}

	/** Each test starts as a new process would: AppActivity's static state at its initial values. */
	@Before
	public void newProcess() throws Exception {
		// Statics can outlive a test within one Robolectric sandbox, so the last test's activity,
		// ads and flags would leak into this one. Each static non-final field is reset: booleans
		// to false, other primitives to a boxed 0, references to null. For example, a static int
		// left at 3 becomes 0. Finals keep their class-initialisation values.
		for (Field field : AppActivity.class.getDeclaredFields()) {
			if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
				field.setAccessible(true);
				field.set(null, field.getType() == boolean.class ? false : field.getType().isPrimitive() ? (Object) 0 : null);
			}
		}
		// Set before any launch, so the pack manager reads packs from this test's own temporary
		// folder.
		System.setProperty(AssetPackManager.SOURCE_PROPERTY, packSource.getRoot().getPath());
		connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		// Read before any test changes the network, so it holds the connected default.
		mobile = connectivity.getActiveNetworkInfo();
	}

	private static ActivityController<AppActivity> launch() throws InterruptedException {
		// setup takes the activity through create, start and resume, so the content view exists
		// when the loop below reads it.
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
		// Ads are initialised from a thread of their own, which posts back to the main looper.
		for (int i = 0; i < 100 && content(controller.get()).getChildCount() < 3; i++) {
			// At most 100 rounds of 20 ms, about two seconds, until the content holds three
			// children: the GL view, banner and box that tests read at indexes 0, 1 and 2. If they
			// never arrive it returns anyway and the test's own assertions fail.
			Thread.sleep(20);
			idle();
		}
		return controller;
	}

	private static ViewGroup content(AppActivity activity) {
		return activity.findViewById(android.R.id.content);
	}

	private static void idle() {
		// Runs every task already due on the main looper without moving the clock, so delayed
		// posts such as an ad's dismissal stay pending.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A full-screen ad is dismissed once its viewer has watched it. */
	private static void watch() {
		// Advances the clock by 5000 ms, which fires the delayed reward and dismissal that
		// FullScreenAd posts when an ad is shown.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FullScreenAd.VIEWING_MILLIS));
	}

	private void offline() {
		// A null active network is what Connectivity.isConnected and AdRequest.send both read as
		// offline, so ad loads fail with a network error.
		shadowOf(connectivity).setActiveNetworkInfo(null);
	}

	private void wifi() {
		// Adds the WiFi transport to the capabilities of the current active network. The network
		// info itself is left as it was, so the device stays connected.
		NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
		shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
		shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
	}

	private static boolean logged(String tag, String message) {
		// The message must match exactly, searched among everything logged under the tag during
		// this test.
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
	}

	private static boolean key(String name) {
		// A key never written reads false.
		return Cocos2dxHelper.getBoolForKey(name, false);
	}

	private static Object field(String name) throws Exception {
		// getDeclaredField reaches private statics; get(null) works because only static fields are
		// read this way.
		Field field = AppActivity.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(null);
	}

	/**
	 * Three launches: a task root, a second activity that is not root, and another root. The
	 * non-root launch must leave AppActivity.activity and the stored download keys untouched. A
	 * root launch clears the download-started flag and the percentages but keeps the downloaded
	 * flag.
	 */
	@Test
	public void launchResetsKeysAndSetsUpAdsOnlyAsTaskRoot() throws Exception {
		AppActivity first = launch().get();
		ViewGroup content = content(first);
		AdView banner = (AdView) content.getChildAt(1);
		AdView box = (AdView) content.getChildAt(2);
		// The child order the other tests rely on: GL view, then banner, then box.
		assertSame(first.getGLSurfaceView(), content.getChildAt(0));
		// The stored height is the banner's pixel height. With the stub size that is 50 dp times
		// the density, so 50 at density 1 or 100 at density 2.
		assertEquals(banner.getAdSize().getHeightInPixels(first), Cocos2dxHelper.getIntegerForKey("BannerHeight", -1));
		assertTrue(banner.getAdSize().getHeightInPixels(first) > 0);
		assertEquals(View.GONE, box.getVisibility());
		assertFalse(key("VideoWatched") || key("IS_INTERNET"));
		assertNotNull(field("interstitial"));
		assertNotNull(field("mRewardedAd"));
		assertTrue(logged("hm.mod.update.up", "process org.cocos2dx.cpp.AppActivity"));
		assertTrue(logged("hm.y8.e", "a org.cocos2dx.cpp.AppActivity"));

		// Seeded before the non-root launch so that the missing reset shows, and so the next root
		// launch has something to clear.
		Cocos2dxHelper.setBoolForKey("DOWNLOAD_STARTED_9", true);
		Cocos2dxHelper.setFloatForKey("Asset_Download_Percentage_36", 40f);
		Cocos2dxHelper.setBoolForKey("Asset_Downloaded_9", true);
		ActivityController<AppActivity> other = Robolectric.buildActivity(AppActivity.class);
		shadowOf(other.get()).setIsTaskRoot(false);
		other.setup();
		assertSame(first, AppActivity.activity);
		assertTrue(key("DOWNLOAD_STARTED_9"));
		// One Init line per launch so far, so the non-root launch still reaches that call.
		assertEquals(2, ShadowLog.getLogsForTag("com.android.unitmdf.UnityPlayerNative").size());

		AppActivity root = launch().get();
		assertSame(root, AppActivity.activity);
		// A root launch resets in-progress download state, but a finished download stays recorded.
		assertFalse(key("DOWNLOAD_STARTED_9"));
		assertEquals(0f, Cocos2dxHelper.getFloatForKey("Asset_Download_Percentage_36", -1f), 0f);
		assertTrue(key("Asset_Downloaded_9"));
	}

	/**
	 * The app-open ad shown at launch hides the banner until it is dismissed, and a resume shows
	 * it again. Once the banner was hidden on purpose, a resume shows nothing.
	 * Set_CanShowAppOpen(true) waits five seconds before it takes effect.
	 */
	@Test
	public void appOpenAdHidesTheVisibleBannerWhileItShows() throws Exception {
		ActivityController<AppActivity> controller = launch();
		View banner = content(controller.get()).getChildAt(1);
		assertEquals(View.GONE, banner.getVisibility());
		assertFalse(key("AppOpenLoaded"));
		// Dismissing the app-open ad brings the banner back and sets AppOpenLoaded.
		watch();
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertTrue(key("AppOpenLoaded"));

		controller.pause().resume();
		idle();
		assertEquals(View.GONE, banner.getVisibility());
		watch();
		assertEquals(View.VISIBLE, banner.getVisibility());

		// With the banner hidden by the game, the resume below must neither show an app-open ad
		// nor bring back the banner or the box.
		AppActivity.Hide_Banner_Ad();
		controller.pause().resume();
		idle();
		assertFalse(AppActivity.CanShowAppOpen);
		watch();
		assertEquals(View.GONE, banner.getVisibility());
		assertEquals(View.GONE, content(controller.get()).getChildAt(2).getVisibility());

		AppActivity.Set_CanShowAppOpen(true);
		// The flag turns on only after a full 5000 ms: it is still false at 4999 and true one
		// millisecond later. Setting it false below acts at once.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
		assertFalse(AppActivity.CanShowAppOpen);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertTrue(AppActivity.CanShowAppOpen);
		AppActivity.Set_CanShowAppOpen(false);
		assertFalse(AppActivity.CanShowAppOpen);
	}

	@Test
	public void offlineLaunchEndsTheAppOpenFlowAndLoadsNoAds() throws Exception {
		// Offline nothing loads, yet AppOpenLoaded is still set to true. No interstitial exists
		// and the banner height is stored as 0.
		offline();
		launch();
		assertTrue(key("AppOpenLoaded"));
		assertNull(field("interstitial"));
		assertEquals(0, Cocos2dxHelper.getIntegerForKey("BannerHeight", -1));
	}

	@Test
	public void checkConnectionWritesIsInternet() throws Exception {
		launch();
		// Check_Connection is private, so it is called through reflection, with a null receiver
		// because it is static.
		Method check = AppActivity.class.getDeclaredMethod("Check_Connection");
		check.setAccessible(true);
		check.invoke(null);
		assertTrue(key("IS_INTERNET"));
		offline();
		check.invoke(null);
		assertFalse(key("IS_INTERNET"));
	}

	@Test
	public void levelPackIsFetchedOnWifiAndFoundAfterwards() throws Exception {
		// The pack holds 400 bytes, 200 at its top level and 200 in sub. A second request for a
		// pack already fetched sends no more updates but adds the search path again, and each
		// later launch adds it once more.
		File level = packSource.newFolder("Level_9", "sub");
		Files.write(new File(level.getParentFile(), "a.bin").toPath(), new byte[200]);
		Files.write(new File(level, "b.bin").toPath(), new byte[200]);
		wifi();
		AppActivity activity = launch().get();
		List<Float> percentages = new ArrayList<>();
		AppActivity.initAssetPackManager(9);
		// Registered after the request has started, so it hears only the updates delivered when
		// the looper runs below.
		AssetPackManagerFactory.getInstance(activity).registerListener(state -> percentages.add(Cocos2dxHelper.getFloatForKey("Asset_Download_Percentage_9", -1f)));
		assertTrue(key("DOWNLOAD_STARTED_9"));
		idle();
		// Five updates: 0, then 50 after the first 200 of 400 bytes, 100 twice, then 0 again.
		assertEquals(Arrays.asList(0f, 50f, 100f, 100f, 0f), percentages);
		assertTrue(key("Asset_Downloaded_9"));
		assertFalse(key("DOWNLOAD_STARTED_9"));
		// Packs are copied under the files directory as assetpacks/<pack>/assets, keeping their
		// subfolders.
		String assets = activity.getFilesDir() + "/assetpacks/Level_9/assets";
		assertTrue(new File(assets, "sub/b.bin").isFile());
		assertTrue(logged("cocos2d-x", "addSearchPath " + assets));

		AppActivity.initAssetPackManager(9);
		idle();
		// No new updates: the pack is found instead of fetched again.
		assertEquals(5, percentages.size());
		// Two addSearchPath lines now, and a third after the launch below.
		assertEquals(2, ShadowLog.getLogsForTag("cocos2d-x").size());
		launch();
		assertEquals(3, ShadowLog.getLogsForTag("cocos2d-x").size());
	}

	@Test
	public void levelPackWaitingForWifiIsFetchedWhenALaterLaunchReadsIt() throws Exception {
		// Without WiFi the pack is not fetched. Once the downloaded key is set and WiFi is
		// present, the next launch fetches it and adds its path.
		packSource.newFolder("Level_9");
		Files.write(new File(packSource.getRoot(), "Level_9/a.bin").toPath(), new byte[10]);
		AppActivity activity = launch().get();
		AppActivity.initAssetPackManager(9);
		idle();
		assertFalse(key("Asset_Downloaded_9"));
		// No location, because nothing was fetched on the default network, which lacks the WiFi
		// transport.
		assertNull(AssetPackManagerFactory.getInstance(activity).getPackLocation("Level_9"));

		Cocos2dxHelper.setBoolForKey("Asset_Downloaded_9", true);
		wifi();
		launch();
		idle();
		assertTrue(logged("cocos2d-x", "addSearchPath " + activity.getFilesDir() + "/assetpacks/Level_9/assets"));
	}

	@Test
	public void levelPackWithNoFolderFailsAndOfflineNothingStarts() throws Exception {
		// A level with no folder under packSource fails as unavailable and leaves no started flag.
		// Offline, a request does not start at all.
		wifi();
		launch();
		AppActivity.initAssetPackManager(19);
		idle();
		assertFalse(key("Asset_Downloaded_19"));
		// The error code is logged as its bare number under the PlayCore tag.
		assertTrue(logged("PlayCore", String.valueOf(AssetPackManager.PACK_UNAVAILABLE)));
		assertFalse(key("DOWNLOAD_STARTED_19"));

		offline();
		AppActivity.initAssetPackManager(9);
		idle();
		assertFalse(key("DOWNLOAD_STARTED_9"));
	}

	@Test
	public void addSearchPathReachesTheNativeSide() throws Exception {
		launch();
		AppActivity.addSearchPath("/some/path");
		assertTrue(logged("cocos2d-x", "addSearchPath /some/path"));
	}

	@Test
	public void tabletNeedsALargeLayoutOfSevenInches() throws Exception {
		// Qualifiers take effect at the next launch. A large 480 x 640 dp screen has an 800 dp
		// diagonal, which is 5 inches at 160 dp per inch, so it is not a tablet. An xlarge 800 x
		// 1280 dp screen measures about 1509 dp, or 9.4 inches, so it is.
		launch();
		assertFalse(AppActivity.isTablet_Detect());
		RuntimeEnvironment.setQualifiers("w480dp-h640dp-large-mdpi");
		launch();
		assertFalse(AppActivity.isTablet_Detect());
		RuntimeEnvironment.setQualifiers("w800dp-h1280dp-xlarge-mdpi");
		launch();
		assertTrue(AppActivity.isTablet_Detect());
	}

	@Test
	public void analyticsEventAndCrashKeyAreLogged() throws Exception {
		launch();
		AppActivity.firebase_event("level_start");
		AppActivity.firebaseSetStringKey("level", "9");
		// Bundle[{}] shows the event carries no parameters; the key is logged as name=value.
		assertTrue(logged("FirebaseAnalytics", "logEvent level_start Bundle[{}]"));
		assertTrue(logged("FirebaseCrashlytics", "setCustomKey level=9"));
	}

	@Test
	public void multiTouchIsSwitchedOnTheGlView() throws Exception {
		AppActivity activity = launch().get();
		AppActivity.DisbaleMultiTouch();
		assertFalse(activity.getGLSurfaceView().isMultipleTouchEnabled());
		AppActivity.EnableMultiTouch();
		assertTrue(activity.getGLSurfaceView().isMultipleTouchEnabled());
	}

	@Test
	public void removeAppFromTaskBarFinishesTheActivity() throws Exception {
		AppActivity activity = launch().get();
		AppActivity.RemoveAppFromTaskBar();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void storagePermissionFollowsTheAnswer() throws Exception {
		AppActivity activity = launch().get();
		// Request code 123 carries the storage answer. Either permission granted counts as given,
		// and a permission already held counts without a new answer.
		String[] asked = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
		AppActivity.RequestPermission();
		assertArrayEquals(asked, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
		activity.onRequestPermissionsResult(123, asked, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
		assertFalse(AppActivity.isPermissionGiven());
		// Selected photos only: the picture can still be saved.
		activity.onRequestPermissionsResult(123, asked, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
		assertTrue(AppActivity.isPermissionGiven());

		activity.onRequestPermissionsResult(123, asked, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
		// Granted outside the dialog after a denial, so RequestPermission must notice that the
		// permission is already held.
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
		AppActivity.RequestPermission();
		assertTrue(AppActivity.isPermissionGiven());
	}

	@Test
	public void audioPermissionFollowsTheAnswer() throws Exception {
		AppActivity activity = launch().get();
		// Request code 200 carries the microphone answer, and the stored result follows the latest
		// answer.
		String[] asked = {Manifest.permission.RECORD_AUDIO};
		AppActivity.RequestAudioPermission();
		assertArrayEquals(asked, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
		activity.onRequestPermissionsResult(200, asked, new int[] {PackageManager.PERMISSION_DENIED});
		assertFalse(AppActivity.isAudioPermissionGiven());
		activity.onRequestPermissionsResult(200, asked, new int[] {PackageManager.PERMISSION_GRANTED});
		assertTrue(AppActivity.isAudioPermissionGiven());
	}

	@Test
	public void saveImageToGalleryWritesAPng() throws Exception {
		AppActivity activity = launch().get();
		// The argument is a path under the files directory, given with a leading slash. The copy
		// lands in the public Pictures directory under the same name.
		try (FileOutputStream out = new FileOutputStream(new File(activity.getFilesDir(), "shot.png"))) {
			Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		AppActivity.SaveImageToGallery("/shot.png");
		File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "shot.png");
		byte[] png = Files.readAllBytes(saved.toPath());
		// Bytes 1 to 3 of every PNG file spell PNG, so the copy is a PNG, and the decode shows it
		// is the same 4-pixel-wide image.
		assertEquals("PNG", new String(png, 1, 3, "US-ASCII"));
		assertEquals(4, BitmapFactory.decodeFile(saved.getPath()).getWidth());
	}

	@Test
	@Config(shadows = LoudRecorder.class)
	public void recordingKeepsOnlyTheNewTakeAndPlaysItBack() throws Exception {
		// With every poll loud, the take is kept and replaces any older take in the folder. It
		// plays back through a SoundPool at the requested rate until its length has passed.
		launch();
		File takes = new File(Cocos2dxHelper.getCocos2dxWritablePath(), "mermaidphone");
		takes.mkdirs();
		// An older take that stopRecording is expected to delete.
		File old = new File(takes, "1.3gp");
		old.createNewFile();
		AppActivity.startRecording();
		idle();
		AppActivity.stopRecording();
		assertFalse(old.exists());
		// Takes are named by a number plus .3gp inside the mermaidphone folder of the writable
		// path.
		assertTrue(AppActivity.fileName.matches(takes + "/\\d+\\.3gp"));
		assertNull(AppActivity.mRecorder);

		// Gives the take a 1000 ms length so the shadow MediaPlayer can open it; playback is
		// expected to end when that much clock time has passed.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppActivity.fileName), new ShadowMediaPlayer.MediaInfo(1000, 0));
		AppActivity.startPlaying(2f);
		ShadowSoundPool pool = shadowOf(AppActivity.sp);
		// Playing is checked only after the pool reports the file loaded.
		pool.notifyPathLoaded(AppActivity.fileName, true);
		assertTrue(AppActivity.isRecording_SoundPlaying());
		assertEquals(2f, pool.getPathPlaybacks(AppActivity.fileName).get(0).rate, 0f);
		assertFalse(key("SoundFinish"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertTrue(key("SoundFinish"));
		assertFalse(AppActivity.isRecording_SoundPlaying());
		assertNull(AppActivity.mPlayer);
	}

	@Test
	public void silentTakeFinishesAtOnce() throws Exception {
		// Without LoudRecorder the take counts as silent, so playing it finishes at once and keeps
		// no player.
		launch();
		AppActivity.startRecording();
		idle();
		AppActivity.stopRecording();
		AppActivity.startPlaying(1f);
		assertTrue(key("SoundFinish"));
		assertNull(AppActivity.mPlayer);
	}

	@Test
	@Config(shadows = LoudRecorder.class)
	public void pauseStopsRecordingAndPlayback() throws Exception {
		// Pausing while recording stops and drops the recorder. Pausing while playing drops both
		// the player and the SoundPool.
		ActivityController<AppActivity> controller = launch();
		AppActivity.startRecording();
		idle();
		controller.pause();
		assertNull(AppActivity.mRecorder);
		controller.resume();
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppActivity.fileName), new ShadowMediaPlayer.MediaInfo(1000, 0));
		AppActivity.startPlaying(1f);
		shadowOf(AppActivity.sp).notifyPathLoaded(AppActivity.fileName, true);
		controller.pause();
		assertNull(AppActivity.mPlayer);
		assertNull(AppActivity.sp);
	}

	@Test
	public void bannerAndBoxShowAndHide() throws Exception {
		// Each view's enabled state follows its visibility: shown means enabled, hidden means
		// disabled.
		ViewGroup content = content(launch().get());
		AppActivity.Hide_Banner_Ad();
		AppActivity.Show_Box_Ad();
		assertEquals(View.GONE, content.getChildAt(1).getVisibility());
		assertFalse(content.getChildAt(1).isEnabled());
		assertEquals(View.VISIBLE, content.getChildAt(2).getVisibility());
		assertTrue(content.getChildAt(2).isEnabled());
		AppActivity.Show_Banner_Ad();
		AppActivity.Hide_Box_Ad();
		assertEquals(View.VISIBLE, content.getChildAt(1).getVisibility());
		assertTrue(content.getChildAt(1).isEnabled());
		assertEquals(View.GONE, content.getChildAt(2).getVisibility());
		assertFalse(content.getChildAt(2).isEnabled());
	}

	@Test
	public void interstitialShowsWhenLoadedAndReloadsAfterDismissal() throws Exception {
		// The first watch dismisses the app-open ad from launch, leaving the interstitial free to
		// show. Showing one clears CanShowAppOpen, and after dismissal a fresh ad replaces the
		// shown one.
		launch();
		watch();
		Object shown = field("interstitial");
		AppActivity.CanShowAppOpen = true;
		AppActivity.Show_Fullscreen_Ad();
		idle();
		assertFalse(AppActivity.CanShowAppOpen);
		watch();
		assertNotNull(field("interstitial"));
		assertNotSame(shown, field("interstitial"));
	}

	@Test
	public void interstitialWithNoneLoadedOnlyLoads() throws Exception {
		// Launched offline, so no interstitial loaded. Back online, a show request with nothing
		// loaded keeps CanShowAppOpen and loads one.
		offline();
		launch();
		shadowOf(connectivity).setActiveNetworkInfo(mobile);
		AppActivity.CanShowAppOpen = true;
		AppActivity.Show_Fullscreen_Ad();
		idle();
		assertTrue(AppActivity.CanShowAppOpen);
		assertNotNull(field("interstitial"));
	}

	@Test
	public void rewardedVideoSetsVideoWatched() throws Exception {
		// Two calls before the looper runs: the field must still end up holding a new ad, and the
		// reward arrives only when the viewing time ends.
		launch();
		Object shown = field("mRewardedAd");
		AppActivity.Show_Video_AD();
		AppActivity.Show_Video_AD();
		idle();
		assertNotNull(field("mRewardedAd"));
		assertNotSame(shown, field("mRewardedAd"));
		watch();
		assertTrue(key("VideoWatched"));
	}

	@Test
	public void rewardedVideoNotLoadedToastsAndLoadsOnline() throws Exception {
		// Offline the call only toasts the lack of connection. Online with nothing loaded, it
		// toasts that the video is unavailable and starts a load.
		offline();
		launch();
		AppActivity.Show_Video_AD();
		assertEquals("No Internet Connection.", ShadowToast.getTextOfLatestToast());
		shadowOf(connectivity).setActiveNetworkInfo(mobile);
		AppActivity.Show_Video_AD();
		assertEquals("Video ad not available at this moment. Please try after sometimes.", ShadowToast.getTextOfLatestToast());
		idle();
		assertNotNull(field("mRewardedAd"));
	}

}
