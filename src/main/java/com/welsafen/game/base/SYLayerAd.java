package com.welsafen.game.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.welsafen.game.perfume.Const;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.INodeVirtualMethods;

/**
 * Layer that shows an AdMob banner while it is on stage. The banner is added on enter, and removed
 * and destroyed on exit.
 */
public abstract class SYLayerAd extends SYLayer implements INodeVirtualMethods {
	public AdView googleAD;
	
	public SYLayerAd(){
		// Draws nothing itself, and routes the j* node callbacks to this object.
		setNoDraw(true);
		setJavaVirtualMethods(this);
	}
	
	public abstract ViewGroup.LayoutParams makeADLayoutParams();
	
	@Override
	public void jDraw() {
		
	}

	@Override
	public void jOnEnter() {
		Activity act = (Activity) Director.getInstance().getContext();
		// Android views may only be touched on the UI thread, so this work is posted there.
		act.runOnUiThread(new Runnable() {
		     @Override
		     public void run(){
		    	// A new AdView is made on every enter; the previous one was detached and destroyed on exit.
		    	googleAD = new AdView(act, AdSize.BANNER, Const.ADMOB_ID);
		    	act.addContentView(googleAD, makeADLayoutParams());
		        googleAD.loadAd(new AdRequest());
		     }
		});
	}

	@Override
	public void jOnEnterTransitionDidFinish() {

	}

	@Override
	public void jOnExit() {
		Activity act = (Activity) Director.getInstance().getContext();
		act.runOnUiThread(new Runnable() {
		     @Override
		     public void run(){
		    	if(googleAD != null){
		    		((ViewGroup)googleAD.getParent()).removeView(googleAD);
		    		googleAD.destroy();
		    	}
		     }
		});
	}

}
