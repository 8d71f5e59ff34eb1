package com.bravidor.phonenumdivine.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;
import android.widget.Toast;

import dsf.freeegf.wefdqwq.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import com.bravidor.phonenumdivine.db.DivineListDao;

public class SelectNumActivity extends Activity implements OnClickListener {

	// The number and score of the result that MainActivity sends.
	String phone;
	/**
	 * 0 when the intent carries no score.
	 */
	int score;

	// Every number the server recommends, and the three shown with their luck text.
	List allNumbers = new ArrayList();
	List topNumbers = new ArrayList();
	int rotation;

	DivineListDao luckTable;
	SelectNumHandler handler;
	NumberAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_num);
		phone = getIntent().getStringExtra("phone");
		score = getIntent().getIntExtra("score", 0);

		luckTable = new DivineListDao(this);
		handler = new SelectNumHandler(this);
		adapter = new NumberAdapter(this, this, topNumbers);
		((ListView) findViewById(R.id.listview)).setAdapter(adapter);
		findViewById(R.id.refresh).setOnClickListener(this);

		new FetchNumbersThread(this).start();
	}

	/**
	 * R.id.refresh: shows the next three numbers.
	 */
	@Override
	public void onClick(View v) {
		new RotateNumbersThread(this).start();
	}

	/**
	 * Called by SelectNumHandler once the lists changed.
	 */
	void refreshViews() {
		// Shown only while numbers remain beyond those on screen. For example, exactly 3 fetched
		// numbers hide it.
		findViewById(R.id.refresh).setVisibility(allNumbers.size() > topNumbers.size() ? View.VISIBLE : View.GONE);
		// Also the case after a failed fetch, which leaves allNumbers empty.
		if (allNumbers.isEmpty()) {
			Toast.makeText(this, R.string.no_numbers, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Opens a POST to url for FetchNumbersThread to write its JSON to. Server certificates are
	 * checked by PlatformTrustManager, which hands each check to the platform's trust store.
	 */
	static HttpURLConnection openConnection(String url) throws Exception {
		// A new context on each call. It is set on this connection only, not as the default socket
		// factory.
		SSLContext sslContext = SSLContext.getInstance("TLS");
		sslContext.init(null, new TrustManager[] { new PlatformTrustManager() }, null);
		// The cast throws ClassCastException for a url that is not https.
		HttpsURLConnection conn = (HttpsURLConnection) new URL(url).openConnection();
		conn.setSSLSocketFactory(sslContext.getSocketFactory());
		conn.setRequestMethod("POST");
		conn.setRequestProperty("Content-Type", "application/json");
		// Needed so the caller can write the JSON body.
		conn.setDoOutput(true);
		return conn;
	}
}
