/*
 * Connects the feedback screen's contact field to the number picked in the list. The first a fills
 * the feedback_qq field from the "contact" entry of the map it is given. The second a reads that
 * field back into a "contact" map for UMFeedbackService.a, and sends the chosen number's phone
 * string under a fixed key through UMFeedbackService.b.
 */
package com.bravidor.phonenumdivine.activity;

import android.app.Activity;
import android.widget.EditText;

import com.umeng.fb.UMFeedbackService;
import com.umeng.fb.launcher.b;

import dsf.freeegf.wefdqwq.R;

import java.util.HashMap;
import java.util.Map;

import com.bravidor.phonenumdivine.model.DivineResult;

class FeedbackCallback implements b {
	
	final SelectClickListener clickListener;
	final DivineResult number;
	FeedbackCallback(SelectClickListener clickListener, DivineResult number) {
		this.clickListener = clickListener;
		this.number = number;
	}

	@Override
	public void a(Activity activity, Map contactInfo, Map extras) {
		EditText qqEditText = (EditText) activity.findViewById(R.id.feedback_qq);			
		if (contactInfo!=null) {
			qqEditText.setText((CharSequence) contactInfo.get("contact"));
		}
	}

	@Override
	public void a(Activity activity) {
		EditText qqEditText = (EditText) activity.findViewById(R.id.feedback_qq);			
		Map<String,String> contact = new HashMap<String,String>();
		contact.put("contact", qqEditText.getText().toString());
		UMFeedbackService.a(contact);

   		Map<String,String> appExtra = new HashMap<String,String>();
   		// Only the phone string of the DivineResult given at construction is sent, not its
   		// message.
   		appExtra.put("预定号码:", number.getPhoneNumber());
   		UMFeedbackService.b(appExtra);
	}
}
