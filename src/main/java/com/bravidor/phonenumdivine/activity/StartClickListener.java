/*
 * While activity.started is false, a click starts the swing with message 2 or 1 depending on
 * swinging and calls divine. Every click hides the bottom panels and shows the waiting view.
 */
package com.bravidor.phonenumdivine.activity;

import android.view.View;
import android.view.View.OnClickListener;

import dsf.freeegf.wefdqwq.R;

class StartClickListener implements OnClickListener {
	
	final MainActivity activity;
	StartClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (!activity.started) {
			activity.started = true;
			activity.handler.sendEmptyMessageDelayed(activity.swinging ? 2 : 1, activity.duration);
			activity.divine();
		}
		activity.findViewById(R.id.bottom).setVisibility(View.GONE);
		activity.bottomPanel.setVisibility(View.GONE);
		activity.waitingView.setVisibility(View.VISIBLE);
	}


}
