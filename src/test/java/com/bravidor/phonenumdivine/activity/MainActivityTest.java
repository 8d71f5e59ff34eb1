/*
 * Drives MainActivity under Robolectric, starting it from the manifest's launcher entry. launch
 * and divine are shared with SelectNumActivityTest, which starts from a divined result. Tests type
 * a number, tap start and wait through Background.await for the result panel. They then check the
 * shown lot texts, image and saved history, the refusal of an empty number, and whether the news
 * check at start shows a dialog.
 */
package com.bravidor.phonenumdivine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.a.b;
import com.umeng.a.f;

import dsf.freeegf.wefdqwq.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.bravidor.phonenumdivine.db.HistoryDao;
import com.bravidor.phonenumdivine.model.DivineResult;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the app from the manifest's launcher entry. */
	static MainActivity launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("dsf.freeegf.wefdqwq");
		// Fails if the launcher entry names any other activity, so the test starts the app the way
		// a device would.
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	/** Types the number, taps the start button and waits for the result panel. */
	static void divine(MainActivity activity, String number) throws InterruptedException {
		((EditText) activity.findViewById(R.id.edittext)).setText(number);
		activity.findViewById(R.id.divine).performClick();
		// The lookup runs on DivineNumberThread and reports through the handler, so the panel
		// shows only after the main looper runs those posts.
		Background.await(() -> activity.bottomPanel.getVisibility() == View.VISIBLE);
	}

	private static String text(MainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static int image(MainActivity activity) {
		// Compares resource ids, because the image is found through getIdentifier from the lot's
		// evaluation name in lower case.
		return shadowOf(((ImageView) activity.findViewById(R.id.result_img)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void divinesEachNumberAndKeepsItInHistory() throws Exception {
		MainActivity activity = launch();

		divine(activity, "13800000001"); // % 80 = 1
		assertTrue(activity.wheel.getAnimation() != null);
		// The lot's four parts show two to a line, joined by a space.
		assertEquals("事业稳进 身体康健", text(activity, R.id.result_1));
		assertEquals("福气绵长 贵人常在", text(activity, R.id.result_2));
		assertTrue(text(activity, R.id.meaning).startsWith("运势平稳向上，把握时机"));
		// Lot 1's evaluation LUCK, lower-cased, names the drawable luck.
		assertEquals(R.drawable.luck, image(activity));
		assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom).getVisibility());

		divine(activity, "13800000080"); // % 80 = 0, which counts as 80
		assertEquals("宜守勿贪 慎于钱财", text(activity, R.id.result_1));
		// The evaluation name LUCK_BAD, lower-cased, names luck_bad.
		assertEquals(R.drawable.luck_bad, image(activity));

		HistoryDao history = new HistoryDao(activity);
		// SaveNumberThread writes in the background, so the test waits for both rows before
		// reading.
		Background.await(() -> history.queryAll().size() == 2);
		List all = history.queryAll();
		// queryAll lists newest first, so index 0 holds the second number divined.
		DivineResult newest = (DivineResult) all.get(0);
		assertEquals("13800000080", newest.getPhoneNumber());
		assertEquals("LUCK_BAD", newest.getEvaluate());
		assertEquals(76, newest.getScore());
		assertEquals("13800000001", ((DivineResult) all.get(1)).getPhoneNumber());
	}

	@Test
	public void emptyNumberStopsTheSwingAndSavesNothing() throws Exception {
		MainActivity activity = launch();
		activity.findViewById(R.id.divine).performClick();
		// An invalid number returns before any thread starts, so one idle pass of the looper is
		// enough.
		shadowOf(Looper.getMainLooper()).idle();

		assertFalse(activity.started);
		assertEquals(activity.getString(R.string.invalid_number), ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
		// divine() stops before starting DivineNumberThread, so no result can reach the history.
		assertTrue(new HistoryDao(activity).queryAll().isEmpty());
	}

	/** The news check reports by a post to the main looper. */
	private static void awaitNewsCheck() throws InterruptedException {
		// Sleeps while the main looper has nothing queued, up to about ten seconds (1000 × 10 ms),
		// until the stub's background check posts its report; then it runs that report.
		for (int i = 0; i < 1000 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
			Thread.sleep(10);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startShowsPendingNewsInADialog() throws Exception {
		// onCreate starts the check, so the pending response must be set before launch; the check
		// takes it, so later launches start without one.
		b.a(new f("news"));
		launch();
		awaitNewsCheck();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals("news", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void startWithoutNewsShowsNoDialog() throws Exception {
		launch();
		awaitNewsCheck();
		// With nothing pending, the stub reports status 1 and a null response, and no dialog is
		// expected.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
