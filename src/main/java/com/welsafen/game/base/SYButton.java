/*
 * Builds engine buttons from one texture, or from one region of a texture, by wrapping it in an
 * SYSprite. That sprite is handed to Button together with the selector to fire. The factories that
 * take x and y also position the button.
 */
package com.welsafen.game.base;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public class SYButton extends Button {
	
	public static SYButton make(final Texture2D tex, final TargetSelector selector, final float x, final float y){
		return new SYButton(new SYSprite(tex), selector, x, y);
	}
	
	public static SYButton make(final Texture2D tex, final TargetSelector selector){
		return new SYButton(new SYSprite(tex), selector);
	}
	
	public static SYButton make(final Texture2D tex, final WYRect rect, final TargetSelector selector, final float x, final float y){
		return new SYButton(new SYSprite(tex, rect), selector, x, y);
	}
	
	public static SYButton make(final Texture2D tex, final WYRect rect, final TargetSelector selector){
		return new SYButton(new SYSprite(tex, rect), selector);
	}
	
	/**
	 * The single sprite fills all four node slots of Button, so every state shows the same image.
	 * autoRelease hands the button to the engine's release handling.
	 */
	private SYButton(final Node sprite, final TargetSelector selector, final float x, final float y){
		super(sprite, sprite, sprite, sprite, selector);
		this.autoRelease();
		this.setPosition(x, y);
	}
	
	private SYButton(final Node sprite, final TargetSelector selector){
		super(sprite, sprite, sprite, sprite, selector);
		this.autoRelease();
	}
}
