package com.welsafen.game.perfume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welsafen.game.perfume.layer.LoadingLayer;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	static String image(Node node) {
		Node sprite = node instanceof Button ? ((Button) node).getNormal() : node;
		return ((Sprite) sprite).getTexture().getPath();
	}

	@Test
	public void startRunsLoadingLayer() {
		Robolectric.buildActivity(Main.class).setup();

		Node layer = Director.getInstance().getRunningScene().getChildren().get(0);
		assertTrue(layer instanceof LoadingLayer);
		List<Node> children = layer.getChildren();
		assertEquals("img/welcome1.png", image(children.get(0)));
		assertEquals("img/start_en.png", image(children.get(1)));
		assertEquals("img/fav_en.png", image(children.get(2)));
		assertEquals("img/exit_en.png", image(children.get(3)));
	}
}
