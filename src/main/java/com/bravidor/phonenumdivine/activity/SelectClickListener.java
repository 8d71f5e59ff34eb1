/*
 * For a row's select button, takes the DivineResult that NumberAdapter put in the button's tag and
 * registers a FeedbackCallback for it. It then makes two more UMFeedbackService calls, passing the
 * adapter's activity to the last.
 */
package com.bravidor.phonenumdivine.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.umeng.fb.UMFeedbackService;

import com.bravidor.phonenumdivine.model.DivineResult;

class SelectClickListener implements OnClickListener {
	
	final NumberAdapter adapter;
	SelectClickListener(NumberAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		DivineResult dr = (DivineResult) view.getTag();
    	UMFeedbackService.a(new FeedbackCallback(this, dr));
    	UMFeedbackService.b();
    	UMFeedbackService.a(adapter.activity);
	}

}
