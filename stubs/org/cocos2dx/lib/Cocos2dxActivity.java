// Stand-in for the cocos2d-x engine's Java activity: not the engine, only what AppActivity calls.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

/**
 * Reads android.app.lib_name from the activity's meta-data and throws when it is missing, while
 * the engine reads it from the application's meta-data and only prints the failure.
 */
public abstract class Cocos2dxActivity extends Activity {

	private boolean enableVirtualButton = true;
	private Cocos2dxGLSurfaceView glSurfaceView;

	public void setEnableVirtualButton(boolean value) {
		enableVirtualButton = value;
	}//End of setEnableVirtualButton

	/**
	 * Readies the stored keys, shows the GL view and loads the game's native library that the
	 * manifest names in android.app.lib_name.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cocos2dxHelper.init(this);
		glSurfaceView = new Cocos2dxGLSurfaceView(this);
		if (!enableVirtualButton) {
			glSurfaceView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
		setContentView(glSurfaceView);
		try {
			Bundle metaData = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData;
			System.loadLibrary(metaData.getString("android.app.lib_name"));
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}//End of onCreate

	public Cocos2dxGLSurfaceView getGLSurfaceView() {
		return glSurfaceView;
	}//End of getGLSurfaceView

}
