// Stand-in for the 2D engine's view: it draws nothing, and making it attaches the Director to
// its context.
package com.wiyun.engine.opengl;

import android.content.Context;
import android.view.View;

import com.wiyun.engine.nodes.Director;

public class EngineView extends View {
	public EngineView(Context context) {
		super(context);
		Director.getInstance().attach(context);
	}
}
