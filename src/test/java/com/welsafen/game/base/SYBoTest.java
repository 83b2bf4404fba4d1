/*
 * Robolectric tests of SYBo's layer switching. Each test starts Main through MainTest, so a
 * LoadingLayer runs and textures exist. The first two tests call gotoLayer with a layer class name
 * and a loader method name. They then check three things: the loading label it adds to the old
 * layer, the layer that runs afterwards, and whether the earlier textures were released. The last
 * test builds a layer with backgrounds and runs it directly.
 */
package com.welsafen.game.base;

import static com.welsafen.game.perfume.MainTest.layer;
import static com.welsafen.game.perfume.MainTest.start;
import static com.welsafen.game.perfume.MainTest.waitForNew;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.welsafen.game.perfume.Textures;
import com.welsafen.game.perfume.layer.LoadingLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.opengl.TextureManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYRect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SYBoTest {

	/**
	 * The label gotoLayer adds is expected to be the old layer's last child, and the assertion
	 * fails unless its text is "loading...".
	 */
	static Label label(Node layer) {
		List<Node> children = layer.getChildren();
		Label label = (Label) children.get(children.size() - 1);
		assertEquals("loading...", label.getText());
		return label;
	}

	@Test
	public void gotoLayerReleasesLoadsAndRunsTheNamedLayer() throws Exception {
		start();
		Node old = layer();
		// The first texture made during start, kept so the test can later see whether gotoLayer
		// released it.
		Texture2D made = TextureManager.getInstance().getTextures().get(0);
		// Cleared so the final assertNotNull shows that the named loader, loadWelcome, ran and set
		// it.
		Textures.s22 = null;

		// The colour (1, 2, 3) and position (10, 20) are expected on the label. With true, the
		// test expects the earlier texture to be gone; the other test passes false and expects it
		// kept.
		new SYBo().gotoLayer((Layer) old, "LoadingLayer", "loadWelcome", true, WYColor3B.make(1, 2, 3), 10, 20);
		Label label = label(old);
		assertEquals(3, label.getColor().b);
		assertEquals(10, label.getPositionX(), 0);
		assertEquals(20, label.getPositionY(), 0);

		// The switch reaches the main looper later, so the test polls with waitForNew instead of
		// reading layer() at once.
		assertTrue(waitForNew(old) instanceof LoadingLayer);
		assertFalse(TextureManager.getInstance().getTextures().contains(made));
		assertNotNull(Textures.s22);
	}

	@Test
	public void gotoLayerGoesOnWhenTheLoaderFails() throws Exception {
		start();
		Node old = layer();
		Texture2D made = TextureManager.getInstance().getTextures().get(0);

		// No method of that name exists, yet the test still expects the new layer to run; without
		// colour and position the label is expected to have red 255 and x 400.
		new SYBo().gotoLayer((Layer) old, "LoadingLayer", "noSuchLoader", false);
		Label label = label(old);
		assertEquals(255, label.getColor().r);
		assertEquals(400, label.getPositionX(), 0);

		assertTrue(waitForNew(old) instanceof LoadingLayer);
		assertTrue(TextureManager.getInstance().getTextures().contains(made));
	}

	@Test
	public void builtLayerWithBackgroundsRuns() {
		start();
		Texture2D tex = Texture2D.makePNG("img/welcome.png");
		Layer layer = new Layer();
		SYBo bo = new SYBo();

		bo.addBackground(tex, layer);
		bo.addBackground(tex, WYRect.make(0, 0, 10, 20), layer);
		// The test checks layer() right after this call with no waiting, so this overload is
		// expected to switch at once.
		bo.gotoLayer(layer);

		assertSame(layer, layer());
		// Both backgrounds are expected to be dithered and placed at (400, 240), whichever
		// overload added them.
		for (Node child : layer.getChildren()) {
			assertTrue(((SYSprite) child).isDither());
			assertEquals(400, child.getPositionX(), 0);
			assertEquals(240, child.getPositionY(), 0);
		}
		// The first background spans the texture's full height of 600, and the second only the
		// height of 20 from its given rect.
		assertEquals(600, ((SYSprite) layer.getChildren().get(0)).getTextureRect().height, 0);
		assertEquals(20, ((SYSprite) layer.getChildren().get(1)).getTextureRect().height, 0);
	}
}
