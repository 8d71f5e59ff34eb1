/*
 * Swings a wheel view up and down by having messages 1 and 2 schedule each other, and switches the
 * main screen's panels. Rescheduling stops once activity.started is false. Message 3 shows the
 * result panels and makes the start button clickable again. Message 0 hides the loading view and
 * calls onNumbersLoaded.
 */
package com.bravidor.phonenumdivine.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import dsf.freeegf.wefdqwq.R;

class MainHandler extends Handler {
	
	final MainActivity activity;
	MainHandler(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:  // swing down, then schedule the swing up
			if (activity.started) {
	    		// Recomputed on every swing. With a container of 800 and a wheel of 400 pixels,
	    		// distance is 200 and the wheel moves between -100 and 100.
	    		activity.distance = (activity.container.getHeight() - activity.wheel.getHeight()) / 2;
	    		Animation wa = new TranslateAnimation(0, 0, -activity.distance/2, activity.distance/2);
	    		wa.setDuration(activity.duration);
	    		wa.setFillAfter(true);
	    		activity.wheel.startAnimation(wa);
				
				
				activity.startOffset = activity.distance/2;
				sendEmptyMessageDelayed(2, activity.duration);
				// The first swing uses whatever duration the activity had set; every later swing
				// lasts 3000 ms and waits that long for the next one.
				activity.duration = 3000;
				activity.swinging = true;
			}
    		break;
		case 2:  // swing up, then schedule the swing down
			if (activity.started && activity.swinging) {
	    		activity.distance = (activity.container.getHeight() - activity.wheel.getHeight()) / 2;
	    		Animation wa = new TranslateAnimation(0, 0, activity.startOffset, -activity.distance/2);
	    		wa.setDuration(activity.duration);
	    		wa.setFillAfter(true);
	    		activity.wheel.startAnimation(wa);

				sendEmptyMessageDelayed(1, activity.duration);
				activity.duration = 3000;
				activity.swinging = false;
			}
    		break;
		case 3:  // show numbers
			activity.container.setVisibility(View.VISIBLE);
			activity.hintView.setVisibility(View.GONE);
			activity.waitingView.setVisibility(View.GONE);
			activity.findViewById(R.id.bottom).setVisibility(View.VISIBLE);
			activity.bottomPanel.setVisibility(View.VISIBLE);
			activity.startButton.setClickable(true);
			break;
		case 0:  // all numbers loaded
			activity.findViewById(R.id.loading).setVisibility(View.GONE);
			activity.onNumbersLoaded();
			break;
		default:
			break;
		}
	}
}
