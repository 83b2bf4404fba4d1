/*
 * Shared helpers for the Robolectric tests, plus tests of Main's start screen. start creates Main,
 * whose onCreate runs a scene with a LoadingLayer, and layer reads the running layer back. The
 * helpers waitForNew and idle drive the main looper, where the Director runs frames and posted
 * scene changes. tap, image, children and dialog let tests press buttons and inspect nodes and
 * dialogs without a renderer or touch events.
 */
package com.welsafen.game.perfume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Process;

import com.welsafen.game.perfume.layer.LoadingLayer;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	public static Main start() {
		// setup drives the activity through onCreate, so the scene is running by the time this
		// returns.
		return Robolectric.buildActivity(Main.class).setup().get();
	}

	public static Node layer() {
		// Scenes here hold their layer as the first child.
		return Director.getInstance().getRunningScene().getChildren().get(0);
	}

	/** Idles the main looper until another layer runs: workers post the scene change there. */
	public static Node waitForNew(Node old) throws InterruptedException {
		// Polls at most 2000 times, 5 ms apart (about 10 s). It then returns whatever runs, so
		// callers must still assert the type.
		for (int i = 0; i < 2000 && layer() == old; i++) {
			Thread.sleep(5);
			ShadowLooper.idleMainLooper();
		}
		return layer();
	}

	public static void idle(float seconds) {
		// Moves the looper's clock forward and runs what falls due in that time. The cast
		// truncates, so 0.15f gives 150 ms.
		ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
	}

	static void tap(Node button) {
		((Button) button).wyTouchesEnded(null);
	}

	static String image(Node node) {
		// A button's image is that of its normal-state node.
		Node sprite = node instanceof Button ? ((Button) node).getNormal() : node;
		return ((Sprite) sprite).getTexture().getPath();
	}

	static <T> List<T> children(Node node, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Node child : node.getChildren())
			if (type.isInstance(child))
				found.add(type.cast(child));
		return found;
	}

	/**
	 * Fails unless the latest dialog is showing and its message equals the given string resource.
	 */
	static AlertDialog dialog(int message) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(dialog.getContext().getString(message), shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	@Test
	public void startRunsLoadingLayer() {
		start();

		Node layer = layer();
		assertTrue(layer instanceof LoadingLayer);
		List<Node> children = layer.getChildren();
		assertEquals("img/welcome1.png", image(children.get(0)));
		assertEquals("img/start_en.png", image(children.get(1)));
		assertEquals("img/fav_en.png", image(children.get(2)));
		assertEquals("img/exit_en.png", image(children.get(3)));
	}

	@Test
	public void exitAsksAndNoStaysYesFinishes() {
		Main main = start();
		// Child 3 of the LoadingLayer is the exit button, as startRunsLoadingLayer checks by its
		// image.
		Node exit = layer().getChildren().get(3);

		tap(exit);
		// The negative button closes the dialog and leaves the activity running.
		dialog(R.string.quitOrReturn).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertFalse(main.isFinishing());

		tap(exit);
		dialog(R.string.quitOrReturn).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(main.isFinishing());
		// The positive button both finishes the activity and kills the process, which
		// ShadowProcess records.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
