/*
 * Hosts the Cocos2d-x game and gives native code static entry points for ads, on-demand asset
 * packs, gallery saving, voice recording and playback, analytics and screen checks. Most entry
 * points post their work to the UI thread through the static activity, so onCreate must have run
 * first. Results go back to the game through Cocos2dxHelper keys such as BannerHeight,
 * VideoWatched, AppOpenLoaded, SoundFinish and the per-index asset-pack keys, which the game
 * polls. Asset packs flow from initAssetPackManager to registerListener, then fetch, then
 * COMPLETED, then initOnDemand and the native AddSearchPath. Audio runs startRecording,
 * stopRecording, startPlaying, stopPlaying.
 */
package org.cocos2dx.cpp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;

import com.android.unitmdf.UnityPlayerNative;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import hm.mod.update.up;
import hm.y8.e;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public class AppActivity extends Cocos2dxActivity	{
	
	/**
	 * Assigned only in onCreate, and only when this activity is the task root; every static entry
	 * point dereferences it.
	 */
	public static AppActivity activity;
	
	/**
	 * Compile-time switch: when false, Show_AppOpenAd shows nothing and only sets AppOpenLoaded to
	 * true.
	 */
	private static final boolean AppOpen_On=true;//set ads on/off
	
	/**
	 * Both views are built inside the MobileAds initialisation callback and stay null until then,
	 * which is why the show and hide methods check for null.
	 */
	private static AdView box_adView,bottom_banner_adView;
	private static InterstitialAd interstitial;
	private static RewardedAd mRewardedAd;
	private static final String Banner_ID="YOUR_BANNER_AD_UNIT_ID";
	private static final String Box_Ad_ID="YOUR_BOX_AD_UNIT_ID";
	private static final String Interstitial_ID="YOUR_INTERSTITIAL_AD_UNIT_ID";
	private static final String Rewarded_ID="YOUR_REWARDED_AD_UNIT_ID";
	private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Cleared on dismissal or show failure; Is_AppOpenAdAvailable treats it as usable for four
     * hours after appOpenLoadTime.
     */
    private static AppOpenAd mAppOpenAd = null ;                
    /**
     * Becomes true after the first app-open ad loaded in this process is shown automatically;
     * later loads wait for onResume instead.
     */
    private static boolean isAppLaunchFirstTime = false;
    private static final String ID_AppOpen ="YOUR_APP_OPEN_AD_UNIT_ID";
    /**
     * Wall-clock milliseconds of the last successful app-open load.
     */
    private static long appOpenLoadTime;
    /**
     * Gate read by Show_AppOpenAd. onPause sets it true and the delayed enableAppOpen task sets it
     * true; full-screen ad callbacks and permission results set it false, so the resume that
     * follows them shows no app-open ad.
     */
    public static boolean CanShowAppOpen;
    /**
     * A single shared instance, so Set_CanShowAppOpen can cancel a pending enable with
     * removeCallbacks.
     */
    private static final Runnable enableAppOpen = () -> CanShowAppOpen=true;

	// For Play Asset Delivery
    private static final String TAG="PlayCore";
    private AssetPackManager assetPackManager;
    /**
     * Indexed by KEY_INDEX: each named entry sits at the index matching its number, for example
     * index 26 holds Level_26, and the array covers indices 0 to 36.
     */
    String []  assetPackName= {"","","","","","","","","","Level_9","","","","","","","","","","Level_19","Level_20","","","","","","Level_26","Level_27","Level_28","Level_29","Level_30","Level_31","Level_32","Level_33","Level_34","","Level_36"};
    /**
     * Written by the getPackStates callback with the last state it queried.
     */
    private AssetPackState assetPackState;
    /**
     * Byte count read from a WAITING_FOR_WIFI state, checked against the 150 MB limit in
     * getPackStates.
     */
    private long totalSizeToDownloadInBytes=0;
    
	/**
	 * Tags gallery permission requests so onRequestPermissionsResult can tell them from audio
	 * requests.
	 */
	private static final int SAVE_IMAGE_REQUEST_CODE = 123;
	/**
	 * Set by getPermissionToSaveImage or the permission result, and read by the game through
	 * isPermissionGiven.
	 */
	private static boolean isPermissionGranted=false;
	/**
	 * These two flags record which view the app-open ad hid, so that view alone is shown again on
	 * dismissal.
	 */
	public static boolean is_banner_ad_hide=false;
	public static boolean is_box_ad_hide=false;
    FrameLayout.LayoutParams bottom_adParams;
	FrameLayout.LayoutParams box_adParams;
    
	/**
	 * Tags microphone permission requests in onRequestPermissionsResult.
	 */
	private static final int RECORDING_REQUEST_CODE = 200;
	private static boolean isAudioPermissionGranted=false;
	public static MediaPlayer mPlayer = null;
	/**
	 * Path of the current recording, set by startRecording and read by startPlaying.
	 */
	public static String fileName;
	/**
	 * True from the moment SoundPool starts the clip until the muted MediaPlayer completes.
	 */
	private static boolean isRecording_Playing=false;
	public static MediaRecorder mRecorder = null;
	/**
	 * isRecordStarted and isRecording turn true once monitorAudioLevel hears sound above its
	 * threshold; startRecording resets them.
	 */
	private static boolean isRecordStarted=false;
	private static boolean isRecordStopped=false;
	private static boolean isRecording=false;
	public static int soundID;
	/**
	 * Created as the activity is built on the main thread, so posted tasks run there; shared by
	 * monitorAudioLevel and Set_CanShowAppOpen.
	 */
	private Handler handler = new Handler();
    private Runnable audioLevelChecker;
	public static SoundPool sp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		up.process(this);
		e.a(this);
		
		super.setEnableVirtualButton(false);
		super.onCreate(savedInstanceState);
		// A second instance that is not the task root returns here, so activity, ads and asset
		// packs are left as an earlier instance set them.
		if (!isTaskRoot()) {
			UnityPlayerNative.Init(this);
			return;
		}
        
		activity = this;
		
		MultiDex.install(this);//For MultiDex Fix
		
		// These keys are reset on each launch so the game reads defaults until the ad and
		// connectivity callbacks update them.
		Cocos2dxHelper.setIntegerForKey("BannerHeight",0);
		Cocos2dxHelper.setBoolForKey("VideoWatched",false);
		Cocos2dxHelper.setBoolForKey("AppOpenLoaded", false);
		Cocos2dxHelper.setBoolForKey("IS_INTERNET", false);
		
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

		// The worker thread only posts back to the UI thread, so MobileAds.initialize and all view
		// creation run on the main thread.
		new Thread(() -> {
			activity.runOnUiThread(() -> {
				MobileAds.initialize(activity, new OnInitializationCompleteListener() {

					@SuppressLint("DefaultLocale")
					@Override
					public void onInitializationComplete(InitializationStatus initializationStatus) {
						// Logs each mediation adapter; requireNonNull throws if the map holds a
						// key with no status.
						Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
						for (String adapterClass : statusMap.keySet()) {
							AdapterStatus status = statusMap.get(adapterClass);

							Log.d("Mediation Ads", String.format("Adapter name: %s, Description: %s, Latency: %d",

									adapterClass, Objects.requireNonNull(status).getDescription(),

									status.getLatency()));

						}

						// Set Bottom Banner Ad

						bottom_banner_adView = new AdView(AppActivity.this);
						// getAdSize reads this view's width, so it must run after the view is
						// built; a fresh view has width 0, which makes getAdSize use the full
						// screen width.
						bottom_banner_adView.setAdSize(getAdSize());
						bottom_banner_adView.setAdUnitId(Banner_ID);
						AdRequest bannerAdRequest = new AdRequest.Builder().build();
						bottom_banner_adView.loadAd(bannerAdRequest);

						// The banner is anchored top-centre of the content frame, not at the
						// bottom.
						bottom_adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
						addContentView(bottom_banner_adView, bottom_adParams);

						bottom_banner_adView.setAdListener(new AdListener() {
							@Override
							public void onAdLoaded() {
								bottom_banner_adView.setBackgroundColor(Color.BLACK);
								bottom_banner_adView.setDrawingCacheBackgroundColor(Color.BLACK);
								// The height, in pixels, is published to the game only after an ad
								// has loaded; until then BannerHeight keeps the 0 set in onCreate.
								Cocos2dxHelper.setIntegerForKey("BannerHeight", Objects.requireNonNull(bottom_banner_adView.getAdSize()).getHeightInPixels(activity));
							}

							@Override
							public void onAdFailedToLoad(@NonNull LoadAdError adError) {
							}

							@Override
							public void onAdOpened() {
							}

							@Override
							public void onAdClicked() {
							}

							@Override
							public void onAdClosed() {
							}
						});

						// Set Box Ad

						box_adView = new AdView(AppActivity.this);
						// The fixed medium-rectangle size is used; no adaptive sizing here.
						box_adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
						box_adView.setAdUnitId(Box_Ad_ID);
						AdRequest boxAdRequest = new AdRequest.Builder().build();
						box_adView.loadAd(boxAdRequest);

						box_adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
						// Added after the banner, so the frame draws it above the banner where
						// they overlap.
						addContentView(box_adView, box_adParams);
						box_adView.setAdListener(new AdListener() {
							@Override
							public void onAdLoaded() {
							}

							@Override
							public void onAdFailedToLoad(@NonNull LoadAdError adError) {
							}

							@Override
							public void onAdOpened() {
							}

							@Override
							public void onAdClicked() {
							}

							@Override
							public void onAdClosed() {
							}
						});

						// Initially Set Box Ad Invisible
						Hide_Box_Ad();

						// Load App Open Ad
						Load_AppOpenAd();

						// Initially Load Rewarded Ad
						Load_Video_AD();

						// Initially Load Interstitial Ad
						Load_Interstitial_Ad();
					}
				});

			});
		}).start();

        //For Play Asset Delivery
        assetPackManager = AssetPackManagerFactory.getInstance(activity.getApplicationContext());
		// Drops listeners left on the shared manager before any index registers a new one.
		assetPackManager.clearListeners();
		// Starts at index 1. In-flight flags and percentages are cleared because a new process has
		// no fetch running, and packs recorded as downloaded in an earlier session are mounted
		// again through initOnDemand.
		for(int i=1;i<assetPackName.length;i++){

			Cocos2dxHelper.setBoolForKey("DOWNLOAD_STARTED_"+i,false);
			Cocos2dxHelper.setFloatForKey("Asset_Download_Percentage_"+i,0f);
			boolean is_asset_downloaded=Cocos2dxHelper.getBoolForKey("Asset_Downloaded_"+i,false);
				if(is_asset_downloaded){
					Log.i(TAG,"assetPackName=="+i);
					initOnDemand(i);
				}
		}
		UnityPlayerNative.Init(this);
		
    }//End of onCreate
	
	/**
	 * The result arrives later through IS_INTERNET, not as a return value, since the check runs on
	 * the UI thread.
	 */
	private static void Check_Connection(){
  	    	  
  	    	  activity.runOnUiThread(new Runnable() {
		            @Override
		            public void run() {		            	
							if (!Connectivity.isConnected(activity.getApplicationContext())) {
								Cocos2dxHelper.setBoolForKey("IS_INTERNET",false);
							} else {
								Cocos2dxHelper.setBoolForKey("IS_INTERNET",true);
							}
		            }//end of run
	            });//end of runOnUiThread  
  	}//End of Check_Connection

	//########################## For PAD START #############################

	public static void initAssetPackManager(final int KEY_INDEX){

		// KEY_INDEX must lie in 0 to 36, the bounds of assetPackName, or registerListener fails
		// when it indexes the array.
		activity.runOnUiThread(new Runnable () {
			@Override
			public void run () {

				// Does nothing offline. DOWNLOAD_STARTED_ stops a second fetch for the same index;
				// it is cleared on COMPLETED, CANCELED and FAILED and in onCreate.
				if (Connectivity.isConnected(activity.getApplicationContext())) { //check NetWork

					boolean is_download_started=Cocos2dxHelper.getBoolForKey("DOWNLOAD_STARTED_"+KEY_INDEX,false);

					if(!is_download_started){
						// The flag is set before registerListener is queued, so a repeat call made
						// meanwhile already sees it.
						Cocos2dxHelper.setBoolForKey("DOWNLOAD_STARTED_"+KEY_INDEX,true);
						registerListener(KEY_INDEX);
					}

				}

			}// end of run
		});// end of activity.runOnUiThread

	}// end of initAssetPackManager

	//######################################################

	private static void registerListener(final int KEY_INDEX) {
		activity.runOnUiThread(new Runnable () {
			@Override
			public void run () {

				// A null location means the pack is not installed yet, so it is fetched; otherwise
				// it is mounted at once.
				String onDemandAssetPackPath = activity.getAbsoluteAssetPath(activity.assetPackName[KEY_INDEX]);
				Log.i(TAG,"onDemandAssetPackPath=== "+onDemandAssetPackPath);

				if (onDemandAssetPackPath == null) {
					// Only one listener stays registered, so only the most recently requested
					// index receives state updates.
					activity.assetPackManager.clearListeners();

					activity.assetPackManager.registerListener(new AssetPackStateUpdateListener() {
						@Override
						public void onStateUpdate(AssetPackState state) {

							Log.i("TAG", "onStateUpdate  ++** " + state.status());

							switch (state.status()) {

								case AssetPackStatus.CANCELED:
									Cocos2dxHelper.setBoolForKey("DOWNLOAD_STARTED_"+KEY_INDEX,false);
									break;
								case AssetPackStatus.COMPLETED:
									// Marks the pack downloaded before mounting it, so the next
									// launch remounts it from onCreate, then clears the in-flight
									// flag and the percentage.
									Cocos2dxHelper.setBoolForKey("Asset_Downloaded_"+KEY_INDEX,true);
									initOnDemand(KEY_INDEX);
									Cocos2dxHelper.setBoolForKey("DOWNLOAD_STARTED_"+KEY_INDEX,false);
									Cocos2dxHelper.setFloatForKey("Asset_Download_Percentage_"+KEY_INDEX,0f);
									break;
								case AssetPackStatus.DOWNLOADING:
									// For example, 25 MB downloaded of 100 MB gives 25.0, which is
									// stored as a float for the game to show.
									double percentDone = state.bytesDownloaded() * 100.0 / state.totalBytesToDownload();
									Cocos2dxHelper.setFloatForKey("Asset_Download_Percentage_"+KEY_INDEX,(float)percentDone);
									Log.i(TAG, "PercentDone=" + String.format("%.2f", percentDone));
									break;
								case AssetPackStatus.FAILED:
									Log.i(TAG, String.valueOf(state.errorCode()));
									Cocos2dxHelper.setBoolForKey("DOWNLOAD_STARTED_"+KEY_INDEX,false);
									break;
								case AssetPackStatus.NOT_INSTALLED:
									break;
								case AssetPackStatus.PENDING:
									Log.i(TAG, "Pending");
									break;
								case AssetPackStatus.TRANSFERRING:
									// All bytes have arrived and are being moved into place, so
									// progress shows as 100.
									Cocos2dxHelper.setFloatForKey("Asset_Download_Percentage_"+KEY_INDEX,100f);
									break;
								case AssetPackStatus.UNKNOWN:
									break;
								case AssetPackStatus.WAITING_FOR_WIFI:
									break;

							}
						}
					}); //end of assetPackManager.registerListener
					List<String> assetPackNames = new ArrayList<>();
					assetPackNames.add(activity.assetPackName[KEY_INDEX]);
					// The fetch starts the state updates that the listener above handles.
					activity.assetPackManager.fetch(assetPackNames);
				}else {
					initOnDemand(KEY_INDEX);
				}
			}//end of run
		});//end of activity.runOnUiThread
	}//End of registerListener

	private static void initOnDemand(final int KEY_INDEX) {

		activity.runOnUiThread(new Runnable () {
			@Override
			public void run () {

				// Recomputes the location, because the pack may have been installed since
				// registerListener checked it.
				String assetPackPath = activity.getAbsoluteAssetPath(activity.assetPackName[KEY_INDEX]); //name_of_asset_pack
				Log.i(TAG,"initOnDemand "+assetPackPath);
				if (assetPackPath == null) {
					// The pack has no location yet, so its current state is queried instead.
					activity.getPackStates(activity.assetPackName[KEY_INDEX],KEY_INDEX); //name_of_asset_pack
				}else {
					// Looks the path up a second time and hands it to the native search-path list.
					addSearchPath(activity.getAbsoluteAssetPath(activity.assetPackName[KEY_INDEX]));
				}// end if

			}//end of run
		});//end of r.runOnUiThread

	}//End of initOnDemand

	private void getPackStates(final String KEY_NAME, final int KEY_INDEX) {

		// Queries a single pack. Only WAITING_FOR_WIFI leads to action; every other status is just
		// logged.
		assetPackManager.getPackStates(Collections.singletonList(KEY_NAME)) //name_of_asset_pack
				.addOnCompleteListener(new OnCompleteListener<AssetPackStates>() {
					@Override
					public void onComplete(Task<AssetPackStates> task) {
						try {
							AssetPackStates assetPackStates = task.getResult();
							assetPackState = (assetPackStates.packStates().get(KEY_NAME)); //name_of_asset_pack
							if (assetPackState != null){
								if (assetPackState.status() == AssetPackStatus.WAITING_FOR_WIFI) {
									totalSizeToDownloadInBytes = assetPackState.totalBytesToDownload();
									// Integer division rounds down: 157,286,399 bytes gives 149
									// and registers a listener, while 157,286,400 bytes gives 150
									// and does not.
									long totalSizeTodownloadInMB = totalSizeToDownloadInBytes / (1024 * 1024);
									if (totalSizeToDownloadInBytes > 0 && totalSizeTodownloadInMB < 150) {
										registerListener(KEY_INDEX);
									}
								}

								Log.i(TAG, "status: " + assetPackState.status() +
										", name: " + assetPackState.name() +
										", errorCode: " + assetPackState.errorCode() +
										", bytesDownloaded: " + assetPackState.bytesDownloaded() +
										", totalBytesToDownload: " + assetPackState.totalBytesToDownload() +
										", transferProgressPercentage: " + assetPackState.transferProgressPercentage());

							}// end if
						} catch (Exception e) {
							Log.i(TAG, Objects.requireNonNull(e.getMessage()));
						}

					}
				});
	}//End of getPackStates

	/**
	 * Returns the assets folder of an installed pack, or null when the manager reports no location
	 * for it.
	 */
	private String getAbsoluteAssetPath(String assetPackName) {

		AssetPackLocation assetPackPath = assetPackManager.getPackLocation(assetPackName);
		Log.i(TAG,"Asset Path  "+assetPackPath);

		if (assetPackPath==null){
			return null;
		}

	    Log.i(TAG,"assetPackPath ** "+assetPackPath.assetsPath());
		return assetPackPath.assetsPath();

	}//End of getAbsoluteAssetPath

	public static void addSearchPath(String path) {
		// Forwards to the native method; the native library must be loaded before this is called.
		AddSearchPath(path);
	}//End of addSearchPath


	//For getting Ad Size . Bottom Banner Ad
	private AdSize getAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float density = outMetrics.density;

		// A new view has width 0 at this point, so the screen width is used.
		float adWidthPixels = bottom_banner_adView.getWidth();

		// If the ad hasn't been laid out, default to the full screen width.
		if (adWidthPixels == 0) {
			adWidthPixels = outMetrics.widthPixels;
		}

		// Converts to dp and truncates: 1080 px at density 2.75 gives 392 dp for the adaptive
		// banner.
		int adWidth = (int) (adWidthPixels / density);
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	/**
	 * True only when the layout class is large or extra large and the physical diagonal is at
	 * least 7 inches.
	 */
	public static boolean isTablet_Detect() {
		if(isTablet(activity)){
			return isDiagonalSevenInchesOrMore(activity);
		}else {
			return false;
		}
	}

	private static boolean isDiagonalSevenInchesOrMore(Context context) {
		boolean tabletSize = false;
		try {
			// Compute screen size
			DisplayMetrics dm = context.getResources().getDisplayMetrics();
			// Inches equal pixels divided by dpi: 1200 by 1920 px at 240 dpi gives 5 by 8 inches,
			// a diagonal of about 9.43, so the result is true.
			float screenWidth = dm.widthPixels / dm.xdpi;
			float screenHeight = dm.heightPixels / dm.ydpi;
			double size = Math.sqrt(screenWidth * screenWidth + screenHeight * screenHeight);
			// Any exception leaves the result false.
			if (size >= 7)
				tabletSize = true;
		} catch (Exception e) {
		}
		return tabletSize;
	}

	private static boolean isTablet(Context context) {
		// The masked size field is compared numerically; LARGE is 3 and XLARGE is 4, so both pass.
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	//Firebase Event
	public static void firebase_event(final String event_str){
    	   
    	  activity.runOnUiThread(new Runnable() {
		            @Override
		            public void run() {
		            	Bundle bundle = new Bundle();
		     			// Logs only the event name, with an empty parameter bundle.
		     			mFirebaseAnalytics.logEvent(event_str, bundle);
		            }//end of run
	            });//end of runOnUiThread
    	   
     }//End of firebase_event

	public static void EnableMultiTouch(){
		
		activity.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	// Changes touch handling on the Cocos2d-x GL view that receives game input.
	            	activity.getGLSurfaceView().setMultipleTouchEnabled(true);
	            	
	            }//end of run
	     });//end of runOnUiThread
		
	}//End of EnableMultiTouch
	
	public static void DisbaleMultiTouch(){
		
		activity.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	            	activity.getGLSurfaceView().setMultipleTouchEnabled(false);
	            	
	            }//end of run
	     });//end of runOnUiThread
		
	}//End of DisbaleMultiTouch

	public static void firebaseSetStringKey(String Key, String Value) {

		// Runs on the caller's thread, unlike most entry points here.
		FirebaseCrashlytics.getInstance().setCustomKey(Key, Value);

	}//End of firebaseSetStringKey
    
	public static void RemoveAppFromTaskBar(){
		
		activity.runOnUiThread(new Runnable() {
		            @Override
		            public void run() {
		            	  // Finishes the activity and also removes its task from the recents list.
		            	  activity.finishAndRemoveTask();
		            }//end of run
	            });//end of runOnUiThread
		
	}//End of RemoveAppFromTaskBar

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

		//For Image to Gallery Permission
		CanShowAppOpen=false;
		// The length checks reject a cancelled dialog, which delivers empty arrays. Each branch
		// expects the array size that getPermissionToSaveImage requested for that API level: two
		// on Android 14 and on API 28 or lower, one otherwise.
		if (requestCode == SAVE_IMAGE_REQUEST_CODE) {
			// Check if the permissions were granted or not
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
				//for android 14
				isPermissionGranted = grantResults.length == 2 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED);
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				//for android 13
				isPermissionGranted = grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
			}else if (Build.VERSION.SDK_INT >28) {
				//for android(API level 29 and above)
				isPermissionGranted = grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
			} else {
				//For API level 28 and below
				isPermissionGranted = grantResults.length == 2 &&
						grantResults[0] == PackageManager.PERMISSION_GRANTED &&
						grantResults[1] == PackageManager.PERMISSION_GRANTED;
			}
		}

		// Sets the audio flag only for microphone requests; gallery results leave it unchanged.
		if (requestCode == RECORDING_REQUEST_CODE) {
			isAudioPermissionGranted = grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
		}

	}//End of onRequestPermissionsResult

	/**
	 * requestPermissions is asynchronous, so the second check in each branch sees only grants that
	 * already existed; a first request sets isPermissionGranted only later, in
	 * onRequestPermissionsResult.
	 */
	@RequiresApi(api = Build.VERSION_CODES.M)
	//Calls when Permission Require
	public void getPermissionToSaveImage() {

		//For Android 14

		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {

			// Asks only when neither permission is held; either one, full or selected photos, sets the flag.
			if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) != PackageManager.PERMISSION_GRANTED) {

				requestPermissions(
					new String[]{
							android.Manifest.permission.READ_MEDIA_IMAGES,
							android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
					}
					, SAVE_IMAGE_REQUEST_CODE);

			}//end of if

			if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED ||
					ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED) {
				isPermissionGranted = true;
			}

		} else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU) {
			//For Android 13
			if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {

				requestPermissions(
						new String[]{android.Manifest.permission.READ_MEDIA_IMAGES,}
						, SAVE_IMAGE_REQUEST_CODE);

			}//end of if

			if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
				isPermissionGranted = true;
			}

		} else if(Build.VERSION.SDK_INT>28) {
			if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

				requestPermissions(
						new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,}
						, SAVE_IMAGE_REQUEST_CODE);

			}//end of if

			if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				isPermissionGranted = true;
			}

		}else{
			// Asks only when both storage permissions are missing, yet the flag below needs both
			// to be granted.
			if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
					ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

				requestPermissions(
						new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,
								android.Manifest.permission.WRITE_EXTERNAL_STORAGE}
						, SAVE_IMAGE_REQUEST_CODE);

			}//end of if

			if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
					ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				isPermissionGranted = true;
			}
		}

	}//End of getPermissionToSaveImage

	public static boolean isPermissionGiven(){
		return isPermissionGranted;
	}//End of isPermissionGiven

	public static void RequestPermission(){
		// Below API 23 permissions are granted at install, so the flag is set directly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			activity.getPermissionToSaveImage();
		}else {
			isPermissionGranted=true;
		}
	}//End of RequestPermission

	public static void SaveImageToGallery(final String filename) {

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				// The name is appended to the files path as it is, so it must start with a
				// separator, for example "/shot.png", which gives files/shot.png.
				String file_path = new ContextWrapper(activity).getFilesDir().getPath()+filename;
				final Bitmap bitmap = BitmapFactory.decodeFile(file_path);
				// Returns silently when the file is missing or cannot be decoded; no error reaches
				// the game.
				if (bitmap == null) {
					return;
				}
				File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
				if (!dir.exists()) {
					dir.mkdirs();
				}

				File newFile = new File(dir, filename);
				OutputStream fOut = null;
				try {
					fOut = new FileOutputStream(newFile);
					// PNG is lossless, so the quality value of 100 has no effect.
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
					fOut.flush();
					fOut.close();
					// The media scan makes the new file appear in gallery apps.
					MediaScannerConnection.scanFile(activity, new String[]{newFile.getPath()}, new String[]{"image/png"}, null);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});//end of runOnUiThread

	}//End of SaveImageToGallery

	//######################### Audio Logic Start ##############################

	@RequiresApi(api = Build.VERSION_CODES.M)
	public void getPermissionToRecordAudio() {

		// Same asynchronous pattern as the gallery request: a first-time grant is recorded in
		// onRequestPermissionsResult.
		if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
			requestPermissions(
					new String[]{android.Manifest.permission.RECORD_AUDIO,}
					, RECORDING_REQUEST_CODE);
		}//end of if

		if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
				isAudioPermissionGranted = true;
		}

	}//End of getPermissionToRecordAudio

	public static boolean isAudioPermissionGiven(){
		return isAudioPermissionGranted;
	}//End of isAudioPermissionGiven

	public static void RequestAudioPermission(){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			activity.getPermissionToRecordAudio();
		}else {
			isAudioPermissionGranted=true;
		}
	}//End of RequestAudioPermission

	public static void startRecording() {

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				// These are reset so an amplitude heard in an earlier recording cannot count for
				// this one; SoundFinish is cleared for the new cycle.
				isRecording=false;
				isRecordStarted=false;
				isRecordStopped=false;
				Cocos2dxHelper.setBoolForKey("SoundFinish",false);
				final File recordingDirectory = new File(Cocos2dxHelper.getCocos2dxWritablePath()+"/mermaidphone/");
				// Deletes every earlier recording, so the folder holds at most the one being made.
				if (recordingDirectory.isDirectory()) {
					String[] children = recordingDirectory.list();
					for (String aChildren : children) {
						new File(recordingDirectory, aChildren).delete();
					}

				}

				File file=new File(Cocos2dxHelper.getCocos2dxWritablePath()+"/mermaidphone");
				if (!file.exists()){
					file.mkdirs();
				}

				// A millisecond timestamp names each file.
				fileName = Cocos2dxHelper.getCocos2dxWritablePath()+"/mermaidphone/"+ System.currentTimeMillis()+".3gp";

				mRecorder = new MediaRecorder();
				mRecorder.reset();
				mRecorder.setAudioSamplingRate(44100);
				mRecorder.setAudioEncodingBitRate(96000);
				// MediaRecorder needs the audio source set before the output format, and the
				// format before the encoder.
				mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
				mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
				mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
				mRecorder.setOutputFile(fileName);

				try  {
					mRecorder.prepare();
					mRecorder.start();
					// Monitoring begins only after start succeeds; an IOException skips it, so the
					// recording never counts as audible.
					activity.monitorAudioLevel();
				} catch (IOException e) {
					e.printStackTrace();
				}

			}});//end of runOnUiThread

	}//End of startRecording

 // Marks the recording as having audio once the amplitude passes a threshold
 private void monitorAudioLevel() {
        // Polls every 500 ms until stopRecording removes the task. getMaxAmplitude reports the
        // peak since its previous call, so each poll covers the interval just passed; a peak above
        // 1500 marks the recording audible, and the flags never go back to false during it.
        audioLevelChecker = new Runnable() {
            @Override
            public void run() {
                if (mRecorder.getMaxAmplitude() > 1500) {
                    isRecording = true;
                    isRecordStarted = true;
                }
                handler.postDelayed(this, 500);
            }
        };
        handler.post(audioLevelChecker);
    }//End of monitorAudioLevel

	public static void stopRecording() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				isRecordStopped=true;
				// The amplitude poll is removed first, so it cannot read mRecorder after it has
				// been released.
				activity.handler.removeCallbacks(activity.audioLevelChecker);
				if (mRecorder != null) {
				    // stop is called only when sound was heard; the recorder is released in either
				    // case.
				    if (isRecordStarted) {
				        mRecorder.stop();
				    }
				    mRecorder.release();
				    mRecorder = null;
				}

			}});//end of runOnUiThread

	}//End of stopRecording

	public static void startPlaying(final float soundSpeed) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				isRecording_Playing=false;

				// A recording with no audible peak ends at once: SoundFinish is set true and
				// nothing plays.
				if(!isRecording){//No Audio
					Cocos2dxHelper.setBoolForKey("SoundFinish",true);
					return;
				}

				mPlayer = new MediaPlayer();
				try {
					mPlayer.setDataSource(fileName);
					mPlayer.prepare();
					// The MediaPlayer plays the same file muted, only to give a completion event;
					// the audible copy plays through SoundPool at soundSpeed.
					mPlayer.setVolume(0f,0f);

					AudioAttributes audioAttributes = new AudioAttributes.Builder()
							.setUsage(AudioAttributes.USAGE_MEDIA)
							.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
							.build();

					sp = new SoundPool.Builder()
							.setMaxStreams(1)
							.setAudioAttributes(audioAttributes)
							.build();

					// Loading is asynchronous; playback waits for the load-complete listener.
					soundID = sp.load(fileName, 0);


					// Both players start together once SoundPool has decoded the clip.
					sp.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
						mPlayer.start();
						sp.play(soundID, 1F, 1F, 0, 0, soundSpeed);
						isRecording_Playing=true;
					});

					// Completion comes from the muted player at normal speed, so SoundFinish
					// follows the clip's own length whatever soundSpeed is, and stopPlaying then
					// stops the SoundPool stream too.
					mPlayer.setOnCompletionListener(mp -> {
						isRecording_Playing=false;
						Cocos2dxHelper.setBoolForKey("SoundFinish",true);
						stopPlaying();
					});


				} catch (IOException e) {
					Log.e("Recording", "prepare() failed");
				}

			}});//end of runOnUiThread

	}//End of startPlaying

	public static void stopPlaying() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Each player is checked for null, so this can also run from onPause when nothing
				// is playing.
				if (mPlayer != null) {
					mPlayer.stop();
					mPlayer.release();
					mPlayer = null;
				}

				if(sp != null){
					sp.stop(soundID);
					sp.release();
					sp=null;
				}

			}});//end of runOnUiThread

	}//End of stopPlaying

	/**
	 * Reports the flag that the SoundPool start and the MediaPlayer completion toggle.
	 */
	public static boolean isRecording_SoundPlaying(){
		return isRecording_Playing;
	}//End of isRecording_SoundPlaying

	/**
	 * Implemented in the game's native library and adds a folder to the engine's asset search
	 * paths.
	 */
	public static native void AddSearchPath(String addSearchPath);

	public static void showIconAd_Front(final int xPos, final int yPos,final int scalePercentageWidth,final int scalePercentageHeight) {

	}//End of showIconAd_Front

	public static void showIconAd_Back(final int xPos, final int yPos,final int scalePercentageWidth,final int scalePercentageHeight) {
	}//End of showIconAd_Back

	public static void RemoveIconAd_BackFront(){

	}//End of RemoveIconAd_BackFront


	//For Show Banner Ad
	public static void Show_Banner_Ad() {

		activity.runOnUiThread(() ->

		{
			if (bottom_banner_adView != null) {
				bottom_banner_adView.setVisibility(View.VISIBLE);
				bottom_banner_adView.setEnabled(true);
			}
		});
	}//End of Show_Banner_Ad

	//For Hide Banner Ad
	public static void Hide_Banner_Ad() {
		activity.runOnUiThread(() ->

		{
			if (bottom_banner_adView != null) {
				// GONE takes the view out of layout, and disabling it stops it from taking input.
				bottom_banner_adView.setVisibility(View.GONE);
				bottom_banner_adView.setEnabled(false);
			}
		});
	}//End of Hide_Banner_Ad

	//For Show Box Ad
	public static void Show_Box_Ad() {

		activity.runOnUiThread(() ->

		{
			if (box_adView != null) {
				box_adView.setVisibility(View.VISIBLE);
				box_adView.setEnabled(true);
			}
		});
	}//End of Show_Box_Ad

	//For Hide Box Ad
	public static void Hide_Box_Ad() {
		activity.runOnUiThread(() ->

		{
			if (box_adView != null) {
				// Also called during ad initialisation, so the box starts hidden.
				box_adView.setVisibility(View.GONE);
				box_adView.setEnabled(false);
			}
		});
	}//End of Hide_Box_Ad

	//For Load Interstitial Ad
	public static void Load_Interstitial_Ad() {

		// Ads load on the UI thread; on dismissal the reference is cleared and a new load starts,
		// so one interstitial is held at a time.
		activity.runOnUiThread(() ->
				InterstitialAd.load(activity, Interstitial_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

						AppActivity.interstitial = interstitialAd;
						interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
							@Override
							public void onAdDismissedFullScreenContent() {
								interstitial = null;
								// Keeps the resume after the interstitial from also showing an
								// app-open ad.
								CanShowAppOpen=false;
								Load_Interstitial_Ad();
							}

							@Override
							public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
								// A failed show does not reload here; the next Show_Fullscreen_Ad
								// call starts the load.
								interstitial = null;
							}

							@Override
							public void onAdShowedFullScreenContent() {
								CanShowAppOpen=false;
							}

							@Override
							public void onAdClicked() {
							}
						});

					}

					@Override
					public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
						interstitial = null;
					}
				}));
	}//End of Load_Interstitial_Ad


	//For Show Interstitial Ad

	public static void Show_Fullscreen_Ad() {
		activity.runOnUiThread(() -> {

			// With nothing loaded this only starts a load, so the ad appears on a later call.
			if (interstitial != null) {
				interstitial.show(activity);
			} else {
				Load_Interstitial_Ad();
			}

		});
	}//End of Show_Fullscreen_Ad

	//For Load Video Ad
	public static void Load_Video_AD() {

		activity.runOnUiThread(() -> {
			AdRequest adRequest = new AdRequest.Builder().build();
			// After each dismissal or failed show the reference is cleared and another load
			// starts.
			RewardedAd.load(activity, Rewarded_ID,
					adRequest, new RewardedAdLoadCallback() {
						@Override
						public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
							mRewardedAd = null;
						}

						@Override
						public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
							mRewardedAd = rewardedAd;

							mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
								@Override
								public void onAdShowedFullScreenContent() {
									CanShowAppOpen=false;
								}

								@Override
								public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
									mRewardedAd = null;
									Load_Video_AD();
								}

								@Override
								public void onAdDismissedFullScreenContent() {
									mRewardedAd = null;
									CanShowAppOpen=false;
									Load_Video_AD();
								}
							});
						}
					});
		});
	}//End of Load_Video_AD

	//For Show Video Ad
	public static void Show_Video_AD() {

		activity.runOnUiThread(() ->

		{

			if (mRewardedAd != null) {

				// VideoWatched turns true only in the reward callback, not when the ad just opens
				// or closes.
				mRewardedAd.show(activity, rewardItem -> {
					// Handle the reward.
					Cocos2dxHelper.setBoolForKey("VideoWatched",true);
				});
			} else {
				// When online, a new load starts and the user is asked to retry; when offline,
				// only the connection message is shown.
				if(Connectivity.isConnected(activity) && mRewardedAd==null){
					Toast.makeText(activity.getApplicationContext(), "Video ad not available at this moment. Please try after sometimes.", Toast.LENGTH_SHORT).show();
					Load_Video_AD();
				}else{
					Toast.makeText(activity.getApplicationContext(), "No Internet Connection.", Toast.LENGTH_SHORT).show();
				}
			}

		});
	}//End of Show_Video_AD


	//For Loading App Open Ad
	private static void Load_AppOpenAd() {
		activity.runOnUiThread(() -> {

			// Skips loading while a loaded ad is less than four hours old.
			if (Is_AppOpenAdAvailable()) {
				return;
			}

			AdRequest request = new AdRequest.Builder().build();
			AppOpenAd.load(
					activity, ID_AppOpen, request,
					AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
					new AppOpenAd.AppOpenAdLoadCallback() {
						@Override
						public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
							mAppOpenAd = appOpenAd;
							appOpenLoadTime = (new Date()).getTime();

							// Only the first successful load in this process shows an ad at once;
							// it forces the gate open for that show.
							if (!isAppLaunchFirstTime) {
								CanShowAppOpen = true;
								isAppLaunchFirstTime = true;
								Show_AppOpenAd();
							}
						}

						@Override
						public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
							// AppOpenLoaded is set true whenever app-open handling ends: after a
							// load failure, a dismissal, a failed show, or when app-open ads are
							// switched off.
							Cocos2dxHelper.setBoolForKey("AppOpenLoaded",true);
						}
					});
		});

	}//End of Load_AppOpenAd

	//For Showing App Open Ad
	private static void Show_AppOpenAd() {

		// Not posted to the UI thread; it is reached from onResume and from the load callback.
		if(AppOpen_On) {
			if (CanShowAppOpen) {
				// A missing or expired ad triggers a load instead; no ad is shown on this call.
				if (Is_AppOpenAdAvailable()) {

					mAppOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							mAppOpenAd = null;
							if(is_banner_ad_hide){
								Show_Banner_Ad();
							}else if(is_box_ad_hide){
								Show_Box_Ad();
							}
							Load_AppOpenAd();
							Cocos2dxHelper.setBoolForKey("AppOpenLoaded",true);
						}

						@Override
						public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
							mAppOpenAd = null;
							Load_AppOpenAd();
							Cocos2dxHelper.setBoolForKey("AppOpenLoaded",true);
						}

						@Override
						public void onAdShowedFullScreenContent() {
							CanShowAppOpen=false;

							is_banner_ad_hide=false;
							is_box_ad_hide=false;

							// bottom_banner_adView is set here, because an app-open ad exists only
							// after ad initialisation created the views. At most one of the two
							// views, the banner first, is hidden and remembered; dismissal shows
							// again only the one that was hidden.
							if(bottom_banner_adView.getVisibility()!=View.GONE){
								is_banner_ad_hide=true;
								Hide_Banner_Ad();
							}else if(box_adView.getVisibility()!=View.GONE){
								is_box_ad_hide=true;
								Hide_Box_Ad();
							}

						}

					});

					// This show leads to the app-open callbacks above, which hide and restore the
					// banner and box views.
					mAppOpenAd.show(activity);
				} else {
					Load_AppOpenAd();
				}
			}

		}else{
			Cocos2dxHelper.setBoolForKey("AppOpenLoaded",true);
		}
	}//End of Show_AppOpenAd

	//For checking Is App_Open Ad Available or Not
	private static boolean Is_AppOpenAdAvailable() {
		// With the ad loaded 3 h 59 min ago the difference is 14,340,000 ms, below the 14,400,000
		// limit, so the ad is available; at four hours or more a new load is needed.
		long dateDifference = (new Date()).getTime() - appOpenLoadTime;
		long numMilliSecondsPerHour = 3600000;
		return (mAppOpenAd != null && dateDifference < (numMilliSecondsPerHour * 4));
	}

	//For Set CanShowAppOpen
	public static void Set_CanShowAppOpen(final boolean set){

		// assuming onCreate has been previously called
		activity.runOnUiThread(() -> {
			         // Enabling waits 5000 ms; disabling takes effect at once and cancels a pending enable.
			         Handler handler=activity.handler;
					if(set){
						// Called with true, the gate opens after five seconds unless a call with
						// false arrives first.
						handler.postDelayed(enableAppOpen, 5000);
					}else{
						handler.removeCallbacks(enableAppOpen);
						CanShowAppOpen=false;
					}

		});
	}//End of Set_CanShowAppOpen

	@Override
	protected void onResume(){
		super.onResume();
		// An app-open ad shows here when the switch, the gate and a fresh ad all allow it.
		Show_AppOpenAd();
	}

	@Override
	protected void onPause(){
		// Leaving the activity ends any recording and playback.
		stopRecording();
		stopPlaying();
		super.onPause();
		// The gate opens on every pause, so the next resume shows an app-open ad unless a
		// full-screen ad callback or a permission result closes it first.
		CanShowAppOpen=true;
	}

}
