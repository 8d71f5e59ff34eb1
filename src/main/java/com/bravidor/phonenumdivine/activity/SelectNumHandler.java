/*
 * Handles message 0, sent by the fetch and rotate threads, by refreshing the activity's views and
 * telling the adapter its data changed.
 */
package com.bravidor.phonenumdivine.activity;

import android.os.Handler;
import android.os.Message;

class SelectNumHandler extends Handler {
	
	final SelectNumActivity activity;
	SelectNumHandler(SelectNumActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:  // numbers loaded
			activity.refreshViews();
			activity.adapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}

}
