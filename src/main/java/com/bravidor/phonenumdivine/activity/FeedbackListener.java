/*
 * Forwards a response to b.a with the main activity only when the reported status is 0; other
 * statuses are dropped.
 */
package com.bravidor.phonenumdivine.activity;

import com.umeng.a.b;
import com.umeng.a.e;
import com.umeng.a.f;

class FeedbackListener implements e {

	final MainActivity activity;
	FeedbackListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void a(int status, f response) {
		switch (status) {
		case 0:
			b.a(activity, response);
			break;
		default:
			break;
		}
	}

}
