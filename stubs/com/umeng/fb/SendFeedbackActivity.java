/*
 * Stand-in for the outside feedback SDK's send screen, which no registry serves here. Like that
 * SDK it finds the layout, views and strings that the app ships by their names.
 */
package com.umeng.fb;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

public class SendFeedbackActivity extends Activity implements OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(resource("layout", "umeng_fb_send_feedback"));
		findViewById(resource("id", "umeng_fb_submit")).setOnClickListener(this);
		UMFeedbackService.callback.a(this, UMFeedbackService.contact, UMFeedbackService.extras);
	}

	/** Submit: an empty content is refused; otherwise the feedback is sent and the screen closes. */
	@Override
	public void onClick(View v) {
		String content = ((EditText) findViewById(resource("id", "umeng_fb_content"))).getText().toString().trim();
		if (content.length() == 0) {
			Toast.makeText(this, resource("string", "UMEmptyFbNotAllowed"), Toast.LENGTH_SHORT).show();
			return;
		}
		UMFeedbackService.callback.a(this);
		Map<String, Object> feedback = new HashMap<String, Object>();
		feedback.put("content", content);
		feedback.put("contact", UMFeedbackService.contact);
		feedback.put("extras", UMFeedbackService.extras);
		UMFeedbackService.sent.add(feedback);
		finish();
	}

	private int resource(String type, String name) {
		return getResources().getIdentifier(name, type, getPackageName());
	}
}
