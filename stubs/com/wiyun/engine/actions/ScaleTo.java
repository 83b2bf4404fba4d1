// Stand-in for the 2D engine: scales a node from one scale to another.
package com.wiyun.engine.actions;

public class ScaleTo extends Action {
	private final float startScale, endScale;

	private ScaleTo(float duration, float startScale, float endScale) {
		super(duration);
		this.startScale = startScale;
		this.endScale = endScale;
	}

	public static ScaleTo make(float duration, float startScale, float endScale) {
		return new ScaleTo(duration, startScale, endScale);
	}

	@Override
	protected void update(float t) {
		target.setScale(startScale + (endScale - startScale) * t);
	}
}
