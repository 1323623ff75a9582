// Stand-in for the cocos2d-x engine's GL view: no renderer, it keeps whether it takes several touches.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {

	private boolean multipleTouchEnabled = true;

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
	}

	public void setMultipleTouchEnabled(boolean enabled) {
		multipleTouchEnabled = enabled;
	}//End of setMultipleTouchEnabled

	/** Read by the engine's touch handling. */
	public boolean isMultipleTouchEnabled() {
		return multipleTouchEnabled;
	}//End of isMultipleTouchEnabled

}
