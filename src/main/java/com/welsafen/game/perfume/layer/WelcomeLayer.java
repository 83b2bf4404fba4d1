/*
 * Shows a screen with a white colour layer, then has a WelcomeLayerBo, bound to this layer, add
 * the perfume and the buttons. It also places the ad view at the bottom-left.
 */
package com.welsafen.game.perfume.layer;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welsafen.game.base.SYLayerAd;
import com.welsafen.game.perfume.business.WelcomeLayerBo;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.types.WYColor4B;

public class WelcomeLayer extends SYLayerAd {

	/**
	 * Set up at field initialisation, so bo already exists when the constructor body calls it.
	 */
	WelcomeLayerBo bo = new WelcomeLayerBo(this);
	
	/**
	 * @param favflag 是否最爱的香味
	 */
	public WelcomeLayer(boolean favflag) {
		// Added before bo adds its nodes, so the white layer comes first among the children.
		addChild((ColorLayer)ColorLayer.make(WYColor4B.make(255, 255, 255, 255))
				.autoRelease(true));
 
		bo.addPerfume(favflag);
		bo.addBtn();
	}

	@Override
	public ViewGroup.LayoutParams makeADLayoutParams() {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);  // 创建LayoutParams
		// Anchors the ad to the bottom-left corner at its natural size.
		lp.gravity  = Gravity.LEFT | Gravity.BOTTOM; 
		return lp;
	}

}
