/*
 * Tests SharedPreBo's stored values. Each test starts a fresh Main and begins with empty
 * preferences, which is why missingKeysGiveNullOrZero sees nothing stored by the other test.
 */
package com.welsafen.game.base;

import static com.welsafen.game.perfume.MainTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.welsafen.game.perfume.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedPreBoTest {
	Main main = start();

	@Test
	public void valuesRoundTripInPerfumeFile() {
		SharedPreBo.setValue(main, "name", "rose");
		SharedPreBo.setValue(main, "time", 1L << 40);
		SharedPreBo.setValue(main, "count", 7);
		// The overload without a context is expected to write to the same "perfume" preferences
		// file, read back directly at the end with mode 0.
		SharedPreBo.setValue("level", 3);

		assertEquals("rose", SharedPreBo.getValue(main, "name"));
		assertEquals(1L << 40, SharedPreBo.getValueLong(main, "time"));
		// Reading without a context returns a value written with one, so the two kinds of overload
		// share their storage.
		assertEquals(7, SharedPreBo.getValueInt("count"));
		assertEquals(3, SharedPreBo.getValueInt(main, "level"));
		assertEquals(3, main.getSharedPreferences("perfume", 0).getInt("level", 0));
	}

	@Test
	public void missingKeysGiveNullOrZero() {
		assertNull(SharedPreBo.getValue(main, "name"));
		assertEquals(0, SharedPreBo.getValueLong(main, "time"));
		assertEquals(0, SharedPreBo.getValueInt(main, "count"));
		assertEquals(0, SharedPreBo.getValueInt("count"));
	}
}
