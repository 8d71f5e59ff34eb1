/*
 * Stand-in for the outside SDK's news agent (com.umeng.a.b), which no registry serves here and
 * whose service can't be had. It keeps the listener, runs the check on a background thread and
 * reports on the main thread, and shows a response in a dialog. Like an app store, it holds no
 * pending response unless a test's own call gives it one.
 */
package com.umeng.a;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class b {

	private static e listener;
	private static f pending;

	/** Sets the listener that the next checks report to. */
	public static void a(e listener) {
		b.listener = listener;
	}

	/** Gives the next check a pending response. Only tests call this. */
	public static void a(f response) {
		pending = response;
	}

	/** Runs the check: status 0 with the pending response, taking it, or 1 and null. */
	public static void b() {
		final e target = listener;
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread() {
			@Override
			public void run() {
				final f response = pending;
				pending = null;
				main.post(new Runnable() {
					@Override
					public void run() {
						target.a(response != null ? 0 : 1, response);
					}
				});
			}
		}.start();
	}

	/** Shows the response in a dialog. */
	public static void a(Context context, f response) {
		new AlertDialog.Builder(context).setMessage(response.a)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
