/*
 * Drives SelectNumActivity the way the app reaches it. A number is divined in MainActivity, and
 * the intent from its select button is replayed. The screen then fetches recommended numbers from
 * NumbersServer over HTTPS. Tests check that three rows show numbers with their lot texts and rank
 * images, and that refresh moves on to the next three. They also check that with no server the
 * list stays empty and a toast shows, and that a row's select button passes its number through the
 * stub feedback screen. Each test that starts the server stops it in finally, freeing port 443.
 */
package com.bravidor.phonenumdivine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpsServer;
import com.umeng.fb.SendFeedbackActivity;
import com.umeng.fb.UMFeedbackService;

import dsf.freeegf.wefdqwq.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.bravidor.phonenumdivine.db.DivineListDao;
import com.bravidor.phonenumdivine.model.DivineResult;

import example.numbers.NumbersServer;

@RunWith(RobolectricTestRunner.class)
public class SelectNumActivityTest {

	/** Divines a number and opens SelectNumActivity from its result, as the app does. */
	private static SelectNumActivity openSelectNum() throws InterruptedException {
		MainActivity main = MainActivityTest.launch();
		MainActivityTest.divine(main, "13912345678");
		main.findViewById(R.id.selectnum).performClick();
		// Under Robolectric the click only records the intent, so the test builds the activity
		// from it, and the phone and score extras come from a real result.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(SelectNumActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(SelectNumActivity.class, intent).setup().get();
	}

	private static View row(SelectNumActivity activity, int i) {
		ListView list = (ListView) activity.findViewById(R.id.listview);
		// getChildAt sees only rows already laid out, so it returns null until the adapter's data
		// has been drawn.
		return list.getChildAt(i);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Checks that row i shows the number at index j of allNumbers, with its luck text. */
	private static void assertRow(SelectNumActivity activity, int i, int j) {
		View row = row(activity, i);
		String number = ((DivineResult) activity.allNumbers.get(j)).getPhoneNumber();
		// Derives the lot the way DivineNumberThread does: a remainder of 0 means lot 80, so a
		// number ending in 80 maps to lot 80.
		int n = (int) (Long.parseLong(number) % 80);
		String[] mm = new DivineListDao(activity).findByDivineIndex(n == 0 ? 80 : n).getDivineResult().split("，");
		assertEquals(number, text(row, R.id.number));
		assertEquals(mm[0] + " " + mm[1], text(row, R.id.message1));
		assertEquals(mm[2] + " " + mm[3], text(row, R.id.message2));
	}

	@Test
	public void showsThreeNumbersWithTheirLuckAndRefreshesToTheNextThree() throws Exception {
		HttpsServer server = NumbersServer.start("stubs/numbers.p12");
		try {
			SelectNumActivity activity = openSelectNum();
			View refresh = activity.findViewById(R.id.refresh);
			// refreshViews shows the refresh button only when allNumbers holds more than the three
			// shown, which marks the fetch as done.
			Background.await(() -> refresh.getVisibility() == View.VISIBLE);
			assertEquals(3, ((ListView) activity.findViewById(R.id.listview)).getChildCount());
			int[] ranks = { R.drawable.num1, R.drawable.num2, R.drawable.num3 };
			for (int i = 0; i < 3; i++) {
				assertRow(activity, i, i);
				ImageView img = (ImageView) row(activity, i).findViewById(R.id.img);
				assertEquals(ranks[i], shadowOf(img.getDrawable()).getCreatedFromResId());
			}

			// Read before the tap, because after a refresh row 0 should show this fourth number,
			// which the wait below checks.
			String fourth = ((DivineResult) activity.allNumbers.get(3)).getPhoneNumber();
			refresh.performClick();
			Background.await(() -> text(row(activity, 0), R.id.number).equals(fourth));
			for (int i = 0; i < 3; i++) {
				// Row i now shows allNumbers entry i + 3, so each refresh moves on by three.
				assertRow(activity, i, i + 3);
			}
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void withNothingListeningTheListStaysEmptyAndTheScreenRefreshes() throws Exception {
		// No server runs here, so the fetch gets no numbers.
		SelectNumActivity activity = openSelectNum();
		String none = activity.getString(R.string.no_numbers);
		// refreshViews shows the no_numbers toast when allNumbers is empty, which marks the failed
		// fetch as handled.
		Background.await(() -> none.equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, activity.adapter.getCount());
		// With nothing fetched, allNumbers is not larger than topNumbers, so refresh stays hidden.
		assertEquals(View.GONE, activity.findViewById(R.id.refresh).getVisibility());
	}

	/** Taps row i's select button and opens the feedback screen it starts. */
	private static SendFeedbackActivity reserve(SelectNumActivity activity, int i) {
		row(activity, i).findViewById(R.id.select).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return Robolectric.buildActivity(SendFeedbackActivity.class, intent).setup().get();
	}

	private static void type(SendFeedbackActivity feedback, int id, String text) {
		((EditText) feedback.findViewById(id)).setText(text);
	}

	@Test
	public void selectButtonReservesItsNumberThroughFeedback() throws Exception {
		HttpsServer server = NumbersServer.start("stubs/numbers.p12");
		try {
			SelectNumActivity activity = openSelectNum();
			// Waits for both the data and the laid-out second row, since the data can arrive
			// before the ListView draws it.
			Background.await(() -> activity.adapter.getCount() == 3 && row(activity, 1) != null);
			// sent is static and keeps entries across tests, so counts are taken relative to its
			// size here.
			int sent = UMFeedbackService.sent.size();

			SendFeedbackActivity feedback = reserve(activity, 1);
			type(feedback, R.id.umeng_fb_content, "想要这个号码");
			type(feedback, R.id.feedback_qq, "qq 10001");
			feedback.findViewById(R.id.umeng_fb_submit).performClick();
			assertTrue(feedback.isFinishing());
			assertEquals(sent + 1, UMFeedbackService.sent.size());
			Map<String, Object> last = UMFeedbackService.sent.get(sent);
			assertEquals("想要这个号码", last.get("content"));
			assertEquals("qq 10001", ((Map) last.get("contact")).get("contact"));
			// The extras carry the tapped row's number under the key 预定号码:.
			assertEquals(text(row(activity, 1), R.id.number), ((Map) last.get("extras")).get("预定号码:"));

			// The contact is kept for the next feedback, and an empty content is refused.
			feedback = reserve(activity, 0);
			// UMFeedbackService keeps the contact in a static field, and the stub screen passes it
			// to the callback on open, so the second screen shows it.
			assertEquals("qq 10001", ((TextView) feedback.findViewById(R.id.feedback_qq)).getText().toString());
			feedback.findViewById(R.id.umeng_fb_submit).performClick();
			assertEquals(feedback.getString(R.string.UMEmptyFbNotAllowed), ShadowToast.getTextOfLatestToast());
			// The refused submit adds nothing to sent.
			assertEquals(sent + 1, UMFeedbackService.sent.size());
		} finally {
			server.stop(0);
		}
	}
}
