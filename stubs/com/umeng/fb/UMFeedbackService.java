/*
 * Stand-in for the outside feedback SDK's service (com.umeng.fb.UMFeedbackService), which no
 * registry serves here and whose server can't be had. It keeps the callback, the contact and the
 * extras, opens the stand-in feedback screen, SendFeedbackActivity, and keeps each feedback sent
 * from there in its own store instead of a server.
 */
package com.umeng.fb;

import android.app.Activity;
import android.content.Intent;

import com.umeng.fb.launcher.b;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UMFeedbackService {

	static b callback;
	static Map contact;
	static Map extras;

	/** Each feedback sent, as a map of its "content", "contact" and "extras". */
	public static final List<Map<String, Object>> sent = new ArrayList<Map<String, Object>>();

	public static void a(b callback) {
		UMFeedbackService.callback = callback;
	}

	/** Starts a new feedback: the extras of the one before are dropped. */
	public static void b() {
		extras = null;
	}

	/** Opens the feedback screen. */
	public static void a(Activity activity) {
		activity.startActivity(new Intent(activity, SendFeedbackActivity.class));
	}

	public static void a(Map contact) {
		UMFeedbackService.contact = contact;
	}

	public static void b(Map extras) {
		UMFeedbackService.extras = extras;
	}
}
