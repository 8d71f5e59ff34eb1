/*
 * Stand-in for the outside feedback SDK's callback (com.umeng.fb.launcher.b), which no registry
 * serves here: the feedback screen calls it when it opens and before it sends.
 */
package com.umeng.fb.launcher;

import android.app.Activity;

import java.util.Map;

public interface b {

	/** The feedback screen opened, with the contact and extras kept from the last feedback. */
	void a(Activity activity, Map contactInfo, Map extras);

	/** The feedback is about to be sent. */
	void a(Activity activity);
}
