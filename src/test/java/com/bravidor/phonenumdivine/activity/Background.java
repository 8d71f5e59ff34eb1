package com.bravidor.phonenumdivine.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Lets the app's background threads finish: runs what they post to the main looper until the
 * condition holds.
 */
final class Background {

	/**
	 * Checks before each wait and fails after 1000 rounds of 10 ms, about ten seconds.
	 */
	static void await(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; !condition.getAsBoolean(); i++) {
			assertTrue("timed out", i < 1000);
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
