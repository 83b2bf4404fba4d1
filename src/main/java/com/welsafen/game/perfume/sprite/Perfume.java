/*
 * A sprite that claims every touch-begin event by returning true, without doing anything with the
 * event.
 */
package com.welsafen.game.perfume.sprite;

import android.view.MotionEvent;

import com.welsafen.game.base.SYSprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/*
 * 香水
 */
public class Perfume extends SYSprite {

	
	public Perfume(Texture2D tex, WYRect rect) {
		super(tex, rect);
	}

 
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		return true;
	}

}
