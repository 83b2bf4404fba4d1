/*
 * Drives the perfume browsing screen on a WelcomeLayer. addPerfume fills a list of texture and
 * rectangle pairs and shows the entry at index at the screen centre; addBtn then adds a back
 * button and, when the list is not empty, previous and next buttons plus either a favourite star
 * or a clear button. Previous and next slide the shown perfume off one side while a new sprite
 * slides in from the other, and disableBtn blocks further presses until changePerfume runs at the
 * end of the incoming slide. Favourite state lives in SharedPreBo under keys fav1 to fav85: it is
 * read when the list is built and when the star texture is chosen, and written by favBtn and
 * cleanBtn. addPerfume must run before addBtn, because addBtn decides from the list whether to
 * create the navigation buttons.
 */
package com.welsafen.game.perfume.business;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.welsafen.game.base.RemoveSelfCallBack;
import com.welsafen.game.base.SYBo;
import com.welsafen.game.base.SYButton;
import com.welsafen.game.base.SYSprite;
import com.welsafen.game.base.SharedPreBo;
import com.welsafen.game.perfume.R;
import com.welsafen.game.perfume.Textures;
import com.welsafen.game.perfume.layer.LoadingLayer;
import com.welsafen.game.perfume.layer.WelcomeLayer;
import com.welsafen.game.perfume.sprite.Perfume;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.LeftPushInTransition;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;
import java.util.List;

public class WelcomeLayerBo extends SYBo {
	/**
	 * The layer that receives every sprite and button this object creates.
	 */
	WelcomeLayer layer = null;

	public WelcomeLayerBo(WelcomeLayer layer) {
		this.layer = layer;
	}

	/**
	 * Position in list of the perfume on screen; only nextBtn and preBtn change it, and both wrap
	 * it so it stays within 0 to list.size() - 1.
	 */
	int index = 0;
	/**
	 * Set by addPerfume; true means favourites-only mode, where the list holds only the flagged
	 * entries and a clear button takes the star's place.
	 */
	boolean favflag = false;
	/**
	 * Entries in browsing order, filled by addPerfume.
	 */
	List<PerfumeVo> list = new ArrayList<PerfumeVo>();
	/**
	 * True from the start of a slide until changePerfume runs, so a second press cannot begin
	 * another slide while currentPerfume still names the outgoing sprite.
	 */
	boolean disableBtn = false;

	public void addBtn() {
		// An empty list, which can happen in favourites-only mode when nothing is flagged, gets
		// only the back button, so nextBtn and preBtn are never reachable with an empty list.
		if (list != null && list.size() > 0) {
			SYButton pre = SYButton.make(Textures.pre, new TargetSelector(this,
					"preBtn(float)", new Object[] { 0f }), 70, 300);
			pre.setScale(0.8f);
			layer.addChild(pre, 100);
			SYButton next = SYButton.make(Textures.next, new TargetSelector(
					this, "nextBtn(float)", new Object[] { 0f }), 954, 300);
			next.setScale(0.8f);
			layer.addChild(next, 100);
			// The star is built only in normal mode, so fav stays null in favourites-only mode;
			// nextBtn and preBtn touch it only behind the same check.
			if (!favflag) {
				// index + 1 matches the key because in normal mode the list holds all 85 entries
				// in key order; a stored 1 picks star2 and anything else picks star1.
				int flag = SharedPreBo.getValueInt("fav" + (index + 1));
				fav = SYButton.make(
						flag == 1 ? Textures.star2 : Textures.star1,
						new TargetSelector(this, "favBtn(float)",
								new Object[] { 0f }), 950, 550);
				fav.setScale(0.8f);
				layer.addChild(fav, 100);
			} else {
				SYButton cleanBtn = SYButton.make(Textures.clean,
						new TargetSelector(this, "cleanBtn(float)",
								new Object[] { 0f }), 950, 550);
				cleanBtn.setScale(0.7f);
				layer.addChild(cleanBtn, 100);
			}
		}

		// Added in both modes and also for an empty list, so the screen can always be left.
		SYButton back = SYButton.make(Textures.back, new TargetSelector(this,
				"backBtn(float)", new Object[] { 0f }), 74, 550);
		back.setScale(0.8f);
		// Every button uses z order 100, while the perfume sprites are added without a z order.
		layer.addChild(back, 100);
	}

	/**
	 * Replaces the running scene with a new one holding a LoadingLayer, pushed in from the left
	 * over one second.
	 */
	public void backBtn(float t) {
		AudioManager.playEffect(R.raw.s_touch_1);
		Scene scene = Scene.make();
		scene.addChild(new LoadingLayer());
		scene.autoRelease(true);
		Director.getInstance().replaceScene(
				LeftPushInTransition.make_2(1f, scene));
	}

	public void cleanBtn(float t) {
		AudioManager.playEffect(R.raw.btn_delete);
		// The Director's context is cast to Activity so the dialog can be built with it and posted
		// to the UI thread, where Android requires dialogs to be shown.
		final Activity act = (Activity) Director.getInstance().getContext();
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(act)
						.setMessage(R.string.DeleteOrReturn)
						.setNegativeButton(R.string.no, null)
						.setPositiveButton(R.string.yes,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										// i runs from 1 to 85, the same keys addPerfume reads, so
										// every stored favourite is set back to 0.
										for (int i = 1; i < 86; i++) {
											SharedPreBo.setValue("fav" + i, 0);
										}
										// Then leaves the screen the same way backBtn does.
										Scene scene = Scene.make();
										scene.addChild(new LoadingLayer());
										scene.autoRelease(true);
										Director.getInstance()
												.replaceScene(
														LeftPushInTransition
																.make_2(1f,
																		scene));
									}
								}).show();
			}
		});
	}

	/**
	 * Builds the list and shows the entry at index as currentPerfume at (512, 300). Each entry
	 * pairs one of the textures s1 to s22 with a WYRect, and its key number is its position among
	 * the 85 calls.
	 */
	public void addPerfume(boolean fav) {
		// Must be set before the addToList calls, which read it to decide which entries to keep.
		this.favflag = fav;

		addToList(new PerfumeVo(Textures.s1, WYRect.make(0, 0, 508, 356)),
				"fav1");
		addToList(new PerfumeVo(Textures.s1, WYRect.make(510, 0, 375, 377)),
				"fav2");
		addToList(new PerfumeVo(Textures.s1, WYRect.make(0, 379, 414, 552)),
				"fav3");
		addToList(new PerfumeVo(Textures.s1, WYRect.make(416, 379, 183, 275)),
				"fav4");
		addToList(new PerfumeVo(Textures.s1, WYRect.make(601, 379, 349, 480)),
				"fav5");

		addToList(new PerfumeVo(Textures.s2, WYRect.make(0, 0, 345, 435)),
				"fav6");
		addToList(new PerfumeVo(Textures.s2, WYRect.make(0, 437, 459, 530)),
				"fav7");

		addToList(new PerfumeVo(Textures.s3, WYRect.make(452, 352, 506, 623)),
				"fav8");
		addToList(new PerfumeVo(Textures.s3, WYRect.make(502, 0, 350, 350)),
				"fav9");
		addToList(new PerfumeVo(Textures.s3, WYRect.make(0, 352, 450, 450)),
				"fav10");
		addToList(new PerfumeVo(Textures.s3, WYRect.make(0, 0, 500, 333)),
				"fav11");

		addToList(new PerfumeVo(Textures.s4, WYRect.make(0, 0, 453, 600)),
				"fav12");
		addToList(new PerfumeVo(Textures.s4, WYRect.make(455, 0, 450, 610)),
				"fav13");
		addToList(new PerfumeVo(Textures.s4, WYRect.make(0, 612, 500, 350)),
				"fav14");

		addToList(new PerfumeVo(Textures.s5, WYRect.make(0, 0, 350, 500)),
				"fav15");
		addToList(new PerfumeVo(Textures.s5, WYRect.make(352, 0, 500, 390)),
				"fav16");
		addToList(new PerfumeVo(Textures.s5, WYRect.make(0, 502, 362, 512)),
				"fav17");
		addToList(new PerfumeVo(Textures.s5, WYRect.make(364, 502, 362, 512)),
				"fav18");

		addToList(new PerfumeVo(Textures.s6, WYRect.make(0, 0, 362, 512)),
				"fav19");
		addToList(new PerfumeVo(Textures.s6, WYRect.make(364, 0, 362, 512)),
				"fav20");
		addToList(new PerfumeVo(Textures.s6, WYRect.make(0, 514, 450, 350)),
				"fav21");
		addToList(new PerfumeVo(Textures.s6, WYRect.make(452, 514, 350, 360)),
				"fav22");

		addToList(new PerfumeVo(Textures.s7, WYRect.make(0, 0, 350, 350)),
				"fav23");
		addToList(new PerfumeVo(Textures.s7, WYRect.make(352, 0, 498, 500)),
				"fav24");
		addToList(new PerfumeVo(Textures.s7, WYRect.make(0, 502, 300, 405)),
				"fav25");
		addToList(new PerfumeVo(Textures.s7, WYRect.make(302, 502, 409, 315)),
				"fav26");

		addToList(new PerfumeVo(Textures.s8, WYRect.make(0, 514, 455, 398)),
				"fav27");
		addToList(new PerfumeVo(Textures.s8, WYRect.make(272, 0, 300, 400)),
				"fav28");
		addToList(new PerfumeVo(Textures.s8, WYRect.make(574, 0, 325, 450)),
				"fav29");
		addToList(new PerfumeVo(Textures.s8, WYRect.make(457, 514, 480, 386)),
				"fav30");
		addToList(new PerfumeVo(Textures.s8, WYRect.make(0, 0, 270, 512)),
				"fav31");

		addToList(new PerfumeVo(Textures.s9, WYRect.make(0, 0, 320, 479)),
				"fav32");
		addToList(new PerfumeVo(Textures.s9, WYRect.make(322, 0, 504, 500)),
				"fav33");
		addToList(new PerfumeVo(Textures.s9, WYRect.make(0, 502, 512, 300)),
				"fav34");
		addToList(new PerfumeVo(Textures.s9, WYRect.make(514, 502, 313, 512)),
				"fav35");

		addToList(new PerfumeVo(Textures.s10, WYRect.make(0, 0, 499, 441)),
				"fav36");
		addToList(new PerfumeVo(Textures.s10, WYRect.make(501, 0, 351, 512)),
				"fav37");
		addToList(new PerfumeVo(Textures.s10, WYRect.make(0, 514, 512, 341)),
				"fav38");
		addToList(new PerfumeVo(Textures.s10, WYRect.make(514, 514, 464, 501)),
				"fav39");

		addToList(new PerfumeVo(Textures.s11, WYRect.make(0, 0, 425, 425)),
				"fav40");
		addToList(new PerfumeVo(Textures.s11, WYRect.make(427, 0, 328, 399)),
				"fav41");
		addToList(new PerfumeVo(Textures.s11, WYRect.make(0, 427, 430, 589)),
				"fav42");
		addToList(new PerfumeVo(Textures.s11, WYRect.make(432, 427, 443, 311)),
				"fav43");

		addToList(new PerfumeVo(Textures.s12, WYRect.make(0, 0, 400, 400)),
				"fav44");
		addToList(new PerfumeVo(Textures.s12, WYRect.make(402, 0, 400, 409)),
				"fav45");
		addToList(new PerfumeVo(Textures.s12, WYRect.make(0, 411, 500, 500)),
				"fav46");
		addToList(new PerfumeVo(Textures.s12, WYRect.make(502, 411, 400, 444)),
				"fav47");

		addToList(new PerfumeVo(Textures.s13, WYRect.make(0, 0, 446, 394)),
				"fav48");
		addToList(new PerfumeVo(Textures.s13, WYRect.make(448, 0, 480, 480)),
				"fav49");
		addToList(new PerfumeVo(Textures.s13, WYRect.make(0, 482, 350, 350)),
				"fav50");
		addToList(new PerfumeVo(Textures.s13, WYRect.make(352, 482, 311, 500)),
				"fav51");

		addToList(new PerfumeVo(Textures.s14, WYRect.make(0, 0, 442, 440)),
				"fav52");
		addToList(new PerfumeVo(Textures.s14, WYRect.make(444, 0, 450, 450)),
				"fav53");
		addToList(new PerfumeVo(Textures.s14, WYRect.make(0, 452, 350, 350)),
				"fav54");
		addToList(new PerfumeVo(Textures.s14, WYRect.make(352, 452, 349, 400)),
				"fav55");

		addToList(new PerfumeVo(Textures.s15, WYRect.make(0, 0, 350, 350)),
				"fav56");
		addToList(new PerfumeVo(Textures.s15, WYRect.make(352, 0, 500, 471)),
				"fav57");
		addToList(new PerfumeVo(Textures.s15, WYRect.make(0, 473, 400, 461)),
				"fav58");
		addToList(new PerfumeVo(Textures.s15, WYRect.make(402, 473, 300, 400)),
				"fav59");

		addToList(new PerfumeVo(Textures.s16, WYRect.make(315, 0, 700, 450)),
				"fav60");
		addToList(new PerfumeVo(Textures.s16, WYRect.make(482, 452, 425, 550)),
				"fav61");
		addToList(new PerfumeVo(Textures.s16, WYRect.make(0, 0, 313, 400)),
				"fav62");
		addToList(new PerfumeVo(Textures.s16, WYRect.make(0, 452, 480, 480)),
				"fav63");

		addToList(new PerfumeVo(Textures.s17, WYRect.make(0, 0, 400, 300)),
				"fav64");
		addToList(new PerfumeVo(Textures.s17, WYRect.make(402, 0, 470, 353)),
				"fav65");
		addToList(new PerfumeVo(Textures.s17, WYRect.make(0, 355, 414, 552)),
				"fav66");
		addToList(new PerfumeVo(Textures.s17, WYRect.make(416, 355, 350, 350)),
				"fav67");

		addToList(new PerfumeVo(Textures.s18, WYRect.make(0, 0, 460, 481)),
				"fav68");
		addToList(new PerfumeVo(Textures.s18, WYRect.make(462, 0, 512, 394)),
				"fav69");
		addToList(new PerfumeVo(Textures.s18, WYRect.make(0, 483, 350, 350)),
				"fav70");
		addToList(new PerfumeVo(Textures.s18, WYRect.make(352, 483, 350, 350)),
				"fav71");

		addToList(new PerfumeVo(Textures.s19, WYRect.make(496, 0, 400, 404)),
				"fav72");
		addToList(new PerfumeVo(Textures.s19, WYRect.make(0, 0, 192, 263)),
				"fav73");
		addToList(new PerfumeVo(Textures.s19, WYRect.make(482, 406, 489, 500)),
				"fav74");
		addToList(new PerfumeVo(Textures.s19, WYRect.make(0, 406, 480, 360)),
				"fav75");
		addToList(new PerfumeVo(Textures.s19, WYRect.make(194, 0, 300, 400)),
				"fav76");

		addToList(new PerfumeVo(Textures.s20, WYRect.make(0, 0, 500, 449)),
				"fav77");
		addToList(new PerfumeVo(Textures.s20, WYRect.make(502, 0, 300, 450)),
				"fav78");
		addToList(new PerfumeVo(Textures.s20, WYRect.make(0, 452, 318, 450)),
				"fav79");
		addToList(new PerfumeVo(Textures.s20, WYRect.make(320, 452, 300, 530)),
				"fav80");

		addToList(new PerfumeVo(Textures.s21, WYRect.make(0, 0, 534, 476)),
				"fav81");
		addToList(new PerfumeVo(Textures.s21, WYRect.make(536, 0, 400, 400)),
				"fav82");
		addToList(new PerfumeVo(Textures.s21, WYRect.make(0, 478, 450, 450)),
				"fav83");
		addToList(new PerfumeVo(Textures.s21, WYRect.make(452, 478, 391, 493)),
				"fav84");

		addToList(new PerfumeVo(Textures.s22, WYRect.make(0, 0, 337, 512)),
				"fav85");

		// The list is empty in favourites-only mode when no key holds 1; then nothing is shown and
		// currentPerfume stays null.
		if (list != null && list.size() > 0) {
			PerfumeVo vo = list.get(index);
			currentPerfume = new Perfume(vo.getTex(), vo.getRect());
			currentPerfume.setPosition(512, 300);
			layer.addChild(currentPerfume);
		}
	}

	/**
	 * Normal mode keeps every entry. Favourites-only mode keeps only entries whose stored value is
	 * 1: with only fav3 and fav40 set, the list has two entries and index 1 shows fav40's entry.
	 */
	private void addToList(PerfumeVo vo, String key) {
		int flag = SharedPreBo.getValueInt(key);
		if (!favflag)
			list.add(vo);
		else {
			if (flag == 1) {
				list.add(vo);
			}
		}
	}

	/**
	 * Steps forward in the list and wraps from the last entry to the first.
	 */
	public void nextBtn(float t) {
		if (!disableBtn) {
			AudioManager.playEffect(R.raw.s_touch_1);

			// With 85 entries, index 84 becomes 0; with a single entry index stays 0, so the same
			// perfume slides out and back in.
			index = index >= list.size() - 1 ? 0 : index + 1;

			PerfumeVo vo = list.get(index);

			// The incoming sprite starts off screen at x 1800 and moves to the centre, while the
			// current sprite moves to x -512 over the same 0.5 seconds.
			Perfume nextPerfume = new Perfume(vo.getTex(), vo.getRect());
			nextPerfume.setPosition(1800, 300);
			layer.addChild(nextPerfume);

			MoveTo moveOut = (MoveTo) MoveTo.make(0.5f, 512, 300, -512, 300)
					.autoRelease();
			currentPerfume.runAction(moveOut);

			// The outgoing sprite is handed to a RemoveSelfCallBack, which is set as the callback
			// of its move.
			moveOut.setCallback(new RemoveSelfCallBack(currentPerfume));

			MoveTo moveIn = (MoveTo) MoveTo.make(0.5f, 1800, 300, 512, 300)
					.autoRelease();
			// Runs after moveIn in the sequence, so currentPerfume is switched and the buttons are
			// unlocked only once the new sprite has reached the centre.
			CallFunc callfun = (CallFunc) CallFunc.make(
					new TargetSelector(
							this,
							"changePerfume(com.welsafen.game.perfume.sprite.Perfume)",
							new Object[] { nextPerfume })).autoRelease();

			nextPerfume.runAction((Sequence) Sequence.make(moveIn, callfun)
					.autoRelease());

			// In normal mode the star is refreshed for the new index; stored values other than 0
			// and 1 leave its texture as it was.
			if (!favflag) {
				int flag = SharedPreBo.getValueInt("fav" + (index + 1));
				if (flag == 0) {
					fav.setTexture(Textures.star1, Textures.star1,
							Textures.star1, Textures.star1);
				} else if (flag == 1) {
					fav.setTexture(Textures.star2, Textures.star2,
							Textures.star2, Textures.star2);
				}
			}

			// Cleared again by changePerfume.
			disableBtn = true;
		}
	}

	/**
	 * Mirror of nextBtn: steps back with wrapping and slides the perfumes the other way.
	 */
	public void preBtn(float t) {
		if (!disableBtn) {
			AudioManager.playEffect(R.raw.s_touch_1);

			// index 0 wraps to list.size() - 1, for example 84 with 85 entries.
			index = index <= 0 ? list.size() - 1 : index - 1;

			PerfumeVo vo = list.get(index);

			Perfume prePerfume = new Perfume(vo.getTex(), vo.getRect());
			// Starts off screen at x -512 and moves to the centre, while the current sprite leaves
			// to x 1800.
			prePerfume.setPosition(-512, 300);
			layer.addChild(prePerfume);

			MoveTo moveOut = (MoveTo) MoveTo.make(0.5f, 512, 300, 1800, 300)
					.autoRelease();
			currentPerfume.runAction(moveOut);

			moveOut.setCallback(new RemoveSelfCallBack(currentPerfume));

			MoveTo moveIn = (MoveTo) MoveTo.make(0.5f, -512, 300, 512, 300)
					.autoRelease();
			CallFunc callfun = (CallFunc) CallFunc.make(
					new TargetSelector(
							this,
							"changePerfume(com.welsafen.game.perfume.sprite.Perfume)",
							new Object[] { prePerfume })).autoRelease();
			prePerfume.runAction((Sequence) Sequence.make(moveIn, callfun).autoRelease());

			if (!favflag) {
				int flag = SharedPreBo.getValueInt("fav" + (index + 1));
				if (flag == 0) {
					fav.setTexture(Textures.star1, Textures.star1,
							Textures.star1, Textures.star1);
				} else if (flag == 1) {
					fav.setTexture(Textures.star2, Textures.star2,
							Textures.star2, Textures.star2);
				}
			}

			disableBtn = true;
		}
	}

	/**
	 * Called by the CallFunc at the end of an incoming slide. It makes the sprite that arrived the
	 * one the next slide moves out, and re-enables previous and next.
	 */
	public void changePerfume(Perfume perfume) {
		currentPerfume = perfume;
		disableBtn = false;
	}

	/**
	 * Star button from addBtn, null in favourites-only mode; its texture tracks the stored value
	 * for the perfume on screen.
	 */
	SYButton fav = null;
	/**
	 * Sprite at the centre that the next slide moves out; replaced in changePerfume, and null if
	 * addPerfume found nothing to show.
	 */
	Perfume currentPerfume = null;

	/**
	 * Toggles the stored flag for the perfume at index and animates a copy of that perfume's image.
	 * Adding shrinks the copy from the centre into the star, and removing grows it back out of the
	 * star. Other stored values do nothing.
	 */
	public void favBtn(float t) {
		AudioManager.playEffect(R.raw.btn_delete);

		// index + 1 is the key number because favBtn is reachable only through the star, which
		// exists only in normal mode, where list position and key order agree.
		int flag = SharedPreBo.getValueInt("fav" + (index + 1));
		if (flag == 0) {
			SharedPreBo.setValue("fav" + (index + 1), 1);
			this.fav.setTexture(Textures.star2, Textures.star2, Textures.star2,
					Textures.star2);

			// The copy starts where currentPerfume sits and travels to (950, 550), the star's
			// position set in addBtn, while it shrinks from scale 1 to 0.
			SYSprite copy = new SYSprite(list.get(index).getTex(),
					list.get(index).getRect(), 512, 300);
			layer.addChild(copy);

			MoveTo moveTo = (MoveTo) MoveTo.make(0.5f, 512, 300, 950, 550).autoRelease();
			ScaleTo scaleTo = (ScaleTo) ScaleTo.make(0.5f, 1, 0).autoRelease();

			// The move and the scale run together on the copy and both last 0.5 seconds, so the
			// callback is attached only to the move.
			copy.runAction(moveTo);
			copy.runAction(scaleTo);

			moveTo.setCallback(new RemoveSelfCallBack(copy));
		} else if (flag == 1) {
			SharedPreBo.setValue("fav" + (index + 1), 0);
			this.fav.setTexture(Textures.star1, Textures.star1, Textures.star1,
					Textures.star1);

			// Starts at scale 0 on the star and grows to full size at the centre, over the perfume
			// already on screen.
			SYSprite copy = new SYSprite(list.get(index).getTex(),
					list.get(index).getRect(), 950, 550);
			copy.setScale(0);
			layer.addChild(copy);

			MoveTo moveTo = (MoveTo) MoveTo.make(0.5f, 950, 550, 512, 300).autoRelease();
			ScaleTo scaleTo = (ScaleTo) ScaleTo.make(0.5f, 0, 1).autoRelease();

			copy.runAction(moveTo);
			copy.runAction(scaleTo);

			moveTo.setCallback(new RemoveSelfCallBack(copy));
		}
	}
}
