/*
 * Tests SYSprite's animation helpers. Time moves only when idle advances Robolectric's main
 * looper, where the Director runs its frames, so each check reads the sprite at a known time.
 */
package com.welsafen.game.base;

import static com.welsafen.game.perfume.MainTest.idle;
import static com.welsafen.game.perfume.MainTest.start;
import static org.junit.Assert.assertSame;

import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SYSpriteTest {
	SYSprite sprite;
	/**
	 * Two one-pixel frames side by side; the tests compare rect identity with assertSame, not
	 * equal values.
	 */
	WYRect[] rects = { WYRect.make(0, 0, 1, 1), WYRect.make(1, 0, 1, 1) };

	@Before
	public void startMain() {
		start();
		sprite = new SYSprite(Texture2D.makePNG("img/s1.png"));
	}

	@Test
	public void playAnimateStepsThroughTexturesOnce() {
		Texture2D[] textures = { Texture2D.makePNG("img/s2.png"), Texture2D.makePNG("img/s3.png"),
				Texture2D.makePNG("img/s4.png") };

		sprite.playAnimate(0.1f, textures);
		for (int frame = 0; frame < 3; frame++) {
			// The first check falls at 0.05 s, in the middle of frame 0; each later step of 0.1 s
			// lands in the middle of the next frame.
			idle(frame == 0 ? 0.05f : 0.1f);
			assertSame(textures[frame], sprite.getTexture());
		}
		// A further second past the end still shows the last texture, so without the repeat flag
		// the animation plays once and stops.
		idle(1);
		assertSame(textures[2], sprite.getTexture());
	}

	@Test
	public void playAnimateOverRectsRepeats() {
		sprite.playAnimate(0.1f, rects, true);
		// At 0.15 s the second rect shows; 0.1 s later, at 0.25 s, the repeat has wrapped back to
		// the first.
		idle(0.15f);
		assertSame(rects[1], sprite.getTextureRect());
		idle(0.1f);
		assertSame(rects[0], sprite.getTextureRect());
	}

	@Test
	public void getAnimateRunsOnlyWhenRun() {
		WYRect whole = sprite.getTextureRect();
		// getAnimate only builds the action: the texture rect stays whole until runAction starts
		// it.
		Animate animate = sprite.getAnimate(0.1f, rects);
		idle(1);
		assertSame(whole, sprite.getTextureRect());

		sprite.runAction(animate);
		idle(1);
		assertSame(rects[1], sprite.getTextureRect());
	}
}
