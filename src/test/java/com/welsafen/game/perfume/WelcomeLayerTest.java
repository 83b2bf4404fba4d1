/*
 * Robolectric tests of WelcomeLayer, the browser opened from the start screen. They set "favN"
 * flags with SharedPreBo, tap Start or Favourites and wait for the WelcomeLayer. Each test then
 * checks what shows: the single Perfume and its texture rect, the buttons, sliding between entries
 * with wrap-around, the star that toggles a flag, the favourites filter, the clean dialog and the
 * ad banner. Animations are advanced with idle, so each check sees a known moment.
 */
package com.welsafen.game.perfume;

import static com.welsafen.game.perfume.MainTest.children;
import static com.welsafen.game.perfume.MainTest.dialog;
import static com.welsafen.game.perfume.MainTest.idle;
import static com.welsafen.game.perfume.MainTest.image;
import static com.welsafen.game.perfume.MainTest.layer;
import static com.welsafen.game.perfume.MainTest.start;
import static com.welsafen.game.perfume.MainTest.tap;
import static com.welsafen.game.perfume.MainTest.waitForNew;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.AdView;
import com.welsafen.game.base.SYSprite;
import com.welsafen.game.base.SharedPreBo;
import com.welsafen.game.perfume.layer.LoadingLayer;
import com.welsafen.game.perfume.layer.WelcomeLayer;
import com.welsafen.game.perfume.sprite.Perfume;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WelcomeLayerTest {
	/**
	 * JUnit makes a new instance for each test, so every test starts Main afresh and begins on the
	 * start screen.
	 */
	Main main = start();

	/** Taps Start (or Favourites) on the start screen and waits for the browser. */
	WelcomeLayer open(boolean favourites) throws InterruptedException {
		Node loading = layer();
		// Children 1 and 2 of the LoadingLayer are Start and Favourites, as MainTest checks by
		// their images.
		tap(loading.getChildren().get(favourites ? 2 : 1));
		return (WelcomeLayer) waitForNew(loading);
	}

	/**
	 * Outside a slide, exactly one Perfume is expected on the layer.
	 */
	static Perfume perfume(Node layer) {
		List<Perfume> perfumes = children(layer, Perfume.class);
		assertEquals(1, perfumes.size());
		return perfumes.get(0);
	}

	/**
	 * Compares the texture rect field by field, then the fixed position (512, 300) at which every
	 * entry is expected to show.
	 */
	static void assertShows(Node layer, String image, float x, float y, float width, float height) {
		Perfume perfume = perfume(layer);
		assertEquals(image, image(perfume));
		WYRect rect = perfume.getTextureRect();
		assertEquals(x, rect.x, 0);
		assertEquals(y, rect.y, 0);
		assertEquals(width, rect.width, 0);
		assertEquals(height, rect.height, 0);
		assertEquals(512, perfume.getPositionX(), 0);
		assertEquals(300, perfume.getPositionY(), 0);
	}

	static List<Button> buttons(Node layer) {
		return children(layer, Button.class);
	}

	@Test
	public void startOpensFirstPerfumeWithStoredStar() throws Exception {
		// With fav1 stored as 1, the first entry's star is expected to show star2.png.
		SharedPreBo.setValue(main, "fav1", 1);
		LoadingLayer loading = (LoadingLayer) layer();

		// Before the switch, the tap is expected to play the touch sound, hide Start and
		// Favourites, and add welcome.png as the last child.
		tap(loading.getChildren().get(1));
		assertTrue(shadowOf(AudioManager.getSoundPool()).wasResourcePlayed(R.raw.s_touch_1));
		List<Node> children = loading.getChildren();
		assertFalse(children.get(1).isVisible());
		assertFalse(children.get(2).isVisible());
		assertEquals("img/welcome.png", image(children.get(children.size() - 1)));

		WelcomeLayer layer = (WelcomeLayer) waitForNew(loading);
		// The layer's first child is expected to be a colour layer with green 255.
		assertEquals(255, ((ColorLayer) layer.getChildren().get(0)).getColor().g);
		assertShows(layer, "img/s1.png", 0, 0, 508, 356);
		List<Button> buttons = buttons(layer);
		assertEquals(4, buttons.size());
		assertEquals("img/pre2.png", image(buttons.get(0)));
		assertEquals("img/next2.png", image(buttons.get(1)));
		assertEquals("img/star2.png", image(buttons.get(2)));
		assertEquals("img/back.png", image(buttons.get(3)));
	}

	@Test
	public void nextSlidesAndIgnoresTapsDuringTheSlide() throws Exception {
		// With fav2 set, the star switches to star2.png as soon as next is tapped, before the
		// slide ends.
		SharedPreBo.setValue(main, "fav2", 1);
		WelcomeLayer layer = open(false);
		Perfume first = perfume(layer);
		Button next = buttons(layer).get(1);

		tap(next);
		// This second tap comes mid-slide and is expected to be ignored; after the slide only one
		// step has been taken, so the second entry shows.
		tap(next);
		assertEquals(2, children(layer, Perfume.class).size());
		assertEquals("img/star2.png", image(buttons(layer).get(2)));
		idle(0.25f);
		// A quarter second in, the old perfume is expected within 30 of x 0.
		assertEquals(0, first.getPositionX(), 30);

		idle(1);
		// Once the slide ends, the old perfume has left the layer.
		assertNull(first.getParent());
		assertShows(layer, "img/s1.png", 510, 0, 375, 377);
	}

	@Test
	public void previousWrapsToLastAndNextWrapsToFirst() throws Exception {
		WelcomeLayer layer = open(false);
		List<Button> buttons = buttons(layer);

		// Previous from the first entry wraps to the last one, s22.jpg, whose flag is not stored,
		// so the star shows star1.png.
		tap(buttons.get(0));
		idle(1);
		assertShows(layer, "img/s22.jpg", 0, 0, 337, 512);
		assertEquals("img/star1.png", image(buttons.get(2)));

		// Next from the last entry wraps back to the first.
		tap(buttons.get(1));
		idle(1);
		assertShows(layer, "img/s1.png", 0, 0, 508, 356);
	}

	@Test
	public void starTogglesFlagAndFliesACopy() throws Exception {
		WelcomeLayer layer = open(false);
		Button star = buttons(layer).get(2);

		tap(star);
		assertEquals(1, SharedPreBo.getValueInt(main, "fav1"));
		assertEquals("img/star2.png", image(star));
		// The flying copy is child 1 among the SYSprites, and the exact-class check keeps any
		// subclass from matching.
		SYSprite copy = children(layer, SYSprite.class).get(1);
		assertEquals(SYSprite.class, copy.getClass());
		idle(1);
		// After a second, the copy that marks a favourite is expected at x 950, shrunk to scale 0
		// and removed.
		assertEquals(950, copy.getPositionX(), 0);
		assertEquals(0, copy.getScale(), 0);
		assertNull(copy.getParent());

		tap(star);
		assertEquals(0, SharedPreBo.getValueInt(main, "fav1"));
		assertEquals("img/star1.png", image(star));
		copy = children(layer, SYSprite.class).get(1);
		// Unmarking flies a copy the other way: it starts at scale 0, grows to 1, then is removed.
		assertEquals(0, copy.getScale(), 0);
		idle(1);
		assertEquals(1, copy.getScale(), 0);
		assertNull(copy.getParent());
	}

	@Test
	public void favouritesShowOnlyStoredEntriesWithClean() throws Exception {
		SharedPreBo.setValue(main, "fav7", 1);
		SharedPreBo.setValue(main, "fav3", 1);
		// Only the two keys set to 1 are expected to be listed: next goes from the first to the
		// second, then wraps back, so fav5 with 2 is left out.
		SharedPreBo.setValue(main, "fav5", 2);
		WelcomeLayer layer = open(true);
		List<Button> buttons = buttons(layer);
		// In favourites the third button is expected to be clean rather than the star.
		assertEquals("img/clean.png", image(buttons.get(2)));
		assertShows(layer, "img/s1.png", 0, 379, 414, 552);

		tap(buttons.get(1));
		idle(1);
		assertShows(layer, "img/s2.png", 0, 437, 459, 530);
		tap(buttons.get(1));
		idle(1);
		assertShows(layer, "img/s1.png", 0, 379, 414, 552);
	}

	@Test
	public void favouritesWithNoneShowOnlyBack() throws Exception {
		WelcomeLayer layer = open(true);

		// With no flags stored, the browser has no Perfume and only the back button.
		assertTrue(children(layer, Perfume.class).isEmpty());
		List<Button> buttons = buttons(layer);
		assertEquals(1, buttons.size());
		assertEquals("img/back.png", image(buttons.get(0)));
	}

	@Test
	public void cleanAsksAndYesClearsEveryFlag() throws Exception {
		SharedPreBo.setValue(main, "fav1", 1);
		// fav85 is a high key, so the check shows that clean reaches it too.
		SharedPreBo.setValue(main, "fav85", 1);
		WelcomeLayer layer = open(true);
		Button clean = buttons(layer).get(2);

		tap(clean);
		assertTrue(shadowOf(AudioManager.getSoundPool()).wasResourcePlayed(R.raw.btn_delete));
		dialog(R.string.DeleteOrReturn).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		// Declining keeps every flag and stays on the browser.
		assertEquals(1, SharedPreBo.getValueInt(main, "fav85"));
		assertSame(layer, layer());

		tap(clean);
		dialog(R.string.DeleteOrReturn).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(0, SharedPreBo.getValueInt(main, "fav1"));
		assertEquals(0, SharedPreBo.getValueInt(main, "fav85"));
		// Accepting clears both flags and returns to a LoadingLayer.
		assertTrue(layer() instanceof LoadingLayer);
	}

	@Test
	public void bannerShowsInBrowserAndBackRemovesIt() throws Exception {
		Node loading = layer();
		ViewGroup content = main.findViewById(android.R.id.content);
		WelcomeLayer layer = open(false);

		// The banner is expected as the last view in the activity's content, placed at the bottom
		// left.
		AdView ad = (AdView) content.getChildAt(content.getChildCount() - 1);
		assertEquals(Gravity.LEFT | Gravity.BOTTOM, ((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity);

		tap(buttons(layer).get(3));
		ShadowLooper.idleMainLooper();
		// Back is expected to detach the banner and run a new LoadingLayer, not the one the
		// browser was opened from.
		assertNull(ad.getParent());
		assertTrue(layer() instanceof LoadingLayer);
		assertNotSame(loading, layer());
	}
}
