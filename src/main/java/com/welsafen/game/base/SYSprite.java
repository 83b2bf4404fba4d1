/*
 * Wraps engine sprite creation and frame animation. Every short constructor funnels into one of
 * four full constructors, which take a whole texture or a rect region, an optional position and an
 * isBg flag, and each marks the sprite autoRelease. The playAnimate overloads build an Animation
 * from separate textures or from rects of this sprite's texture, then run it once or forever.
 * getAnimate returns the rect-based action without running it.
 */
package com.welsafen.game.base;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/**
 * some util method focus in sprite
 */
public class SYSprite extends Sprite {
	public SYSprite(Texture2D tex){
		this(tex, false);
	}
	public SYSprite(Texture2D tex, float x, float y){
		this(tex, x, y, false);
	}
	public SYSprite(Texture2D tex, WYRect rect, float x, float y){
		this(tex, rect, x, y, false);
	}
	public SYSprite(Texture2D tex, WYRect rect){
		this(tex, rect, false);
	}
	
	/**
	 * isBg only turns dithering on; SYBo.addBackground passes true for its backgrounds. Without a
	 * position, the sprite keeps the engine default.
	 */
	public SYSprite(Texture2D tex, boolean isBg){
		super(tex);
		if(isBg){
			this.setDither(true);
		}
		this.autoRelease();			
	}

	public SYSprite(Texture2D tex, float x, float y, boolean isBg){
		super(tex);
		if(isBg){
			this.setDither(true);
		}
		this.autoRelease();
		this.setPosition(x, y);
	}
	
	public SYSprite(Texture2D tex, WYRect rect, float x, float y, boolean isBg){
		super(tex, rect);
		if(isBg){
			this.setDither(true);
		}
		this.autoRelease();
		this.setPosition(x, y);
	}
	
	public SYSprite(Texture2D tex, WYRect rect, boolean isBg){
		super(tex, rect);
		if(isBg){
			this.setDither(true);
		}
		this.autoRelease();
	}
	
	public void playAnimate(float frameDuration, Texture2D[] textures){
		playAnimate(frameDuration, textures, false);
	}
	
	/**
	 * Each texture becomes one frame shown for frameDuration. With isRepeat, the Animate is
	 * wrapped in RepeatForever; otherwise it plays through once.
	 */
	public void playAnimate(float frameDuration, Texture2D[] textures, boolean isRepeat){
		Animation animation = (Animation) new Animation(0, frameDuration, textures).autoRelease();
		Animate animate = (Animate) Animate.make(animation).autoRelease();
		if(isRepeat){
			Action repeat = (Action) RepeatForever.make(animate).autoRelease();
			runAction(repeat);
		}else{
			runAction(animate);
		}
	}
	
	public void playAnimate(float frameDuration, WYRect[] rects){
		playAnimate(frameDuration, rects, false);
	}
	
	/**
	 * play animation base on rects
	 */
	public void playAnimate(float frameDuration, WYRect[] rects, boolean isRepeat){
		// Frames here are regions of the sprite's own texture, so each rect must lie within it.
		// addFrame gives every rect the same frameDuration.
		Animation animation = (Animation) new Animation(0).autoRelease();
		animation.addFrame(frameDuration, rects);
		Animate animate = (Animate) Animate.make(animation).autoRelease();
		if(isRepeat){
			Action repeat = (Action) RepeatForever.make(animate).autoRelease();
			runAction(repeat);
		}else{
			runAction(animate);
		}
	}

	/**
	 * Builds the same rect-based action as playAnimate but returns it unrun, so callers can
	 * sequence or combine it themselves.
	 */
	public Animate getAnimate(float frameDuration, WYRect[] rects){
		Animation animation = (Animation) new Animation(0).autoRelease();
		animation.addFrame(frameDuration, rects);
		return (Animate) Animate.make(animation).autoRelease();
	}
}
