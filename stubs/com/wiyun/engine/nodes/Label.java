// Stand-in for the 2D engine: a line of text.
package com.wiyun.engine.nodes;

import com.wiyun.engine.types.WYColor3B;

public class Label extends Node {
	private String text;
	private WYColor3B color;

	public static Label make(String text, float fontSize) {
		Label label = new Label();
		label.text = text;
		return label;
	}

	public String getText() {
		return text;
	}

	public void setColor(WYColor3B color) {
		this.color = color;
	}

	public WYColor3B getColor() {
		return color;
	}
}
