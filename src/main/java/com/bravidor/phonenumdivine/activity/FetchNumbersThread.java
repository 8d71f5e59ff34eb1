/*
 * Fetches recommended numbers on a background thread for SelectNumActivity. It posts the
 * activity's phone and score as JSON and reads the whole reply. On status 200 it appends every
 * entry of the "numbers" array to allNumbers, and gives the first three a luck message before
 * adding them to topNumbers. It then sends message 0 to the activity's handler, which tells the UI
 * the lists changed.
 */
package com.bravidor.phonenumdivine.activity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

import com.bravidor.phonenumdivine.model.DivineResult;

class FetchNumbersThread extends Thread {
	
	final SelectNumActivity activity;
	FetchNumbersThread(SelectNumActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		HttpURLConnection conn = null;
		try {
			conn = SelectNumActivity.openConnection("https://api.numbers.example/tnd/rmd/");
			OutputStream os = conn.getOutputStream();
			JSONObject reqJson = new JSONObject();
			reqJson.put("phone", activity.phone);
			reqJson.put("score", activity.score);
			
			// getBytes() encodes with the platform's default charset.
			os.write(reqJson.toString().getBytes());
			os.flush();
			os.close();

			InputStream is = conn.getInputStream();
			StringBuffer response = new StringBuffer();
			BufferedReader br = new BufferedReader(new InputStreamReader(is));
			String line = null;
			while ((line=br.readLine())!=null) {
				response.append(line);
			}
			
			if (conn.getResponseCode() == 200) {
				JSONObject resp = new JSONObject(response.toString());
				if (resp!=null) {
					JSONArray numbers = resp.optJSONArray("numbers");
					for (int i = 0; i < numbers.length(); i++) {
						DivineResult dr = new DivineResult();
						dr.setPhoneNumber(numbers.getString(i));
						activity.allNumbers.add(dr);
						// the first three numbers are shown with their luck text
						if (i < 3) {
							// Maps the number into 1..80 for the luck table: 13800138001 % 80 is
							// 1, while 13800138080 % 80 is 0 and becomes 80.
							int n = ((int) (Long.parseLong(numbers.getString(i)) % 80));
							if (n == 0) {
								n = 80;
							}
							dr.setMessage(activity.luckTable.findByDivineIndex(n).getDivineResult());
							activity.topNumbers.add(dr);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// closes the connection's streams on every path, a failed write or read included
			if (conn != null) {
				conn.disconnect();
			}
		}
		// Sits after the try, so the handler is told to refresh even when the request or parsing
		// threw.
		activity.handler.sendEmptyMessage(0);
	}
}
