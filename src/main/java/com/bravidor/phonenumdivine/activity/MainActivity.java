package com.bravidor.phonenumdivine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.a.b;

import dsf.freeegf.wefdqwq.R;

import com.bravidor.phonenumdivine.db.DivineListDao;
import com.bravidor.phonenumdivine.db.HistoryDao;
import com.bravidor.phonenumdivine.model.DivineList;
import com.bravidor.phonenumdivine.model.DivineResult;

public class MainActivity extends Activity implements OnClickListener {

	/**
	 * Cleared by divine() when the number is rejected, and by onNumbersLoaded once a result is
	 * shown.
	 */
	boolean started;
	boolean swinging;
	int distance;
	int startOffset;
	// The first swing starts at once, since a lookup is quick; MainHandler sets 3000 ms for every
	// later one.
	int duration = 0;

	View container;
	View wheel;
	View hintView;
	View waitingView;
	View bottomPanel;
	View startButton;
	EditText numberText;

	MainHandler handler;
	HistoryDao storage;
	DivineListDao divineList;

	// The number being divined, the lot DivineNumberThread found for it, and the last result.
	String number;
	DivineList lot;
	DivineResult result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		container = findViewById(R.id.animation_layout);
		wheel = findViewById(R.id.ring1);
		hintView = findViewById(R.id.celestial);
		waitingView = findViewById(R.id.loading_animation);
		bottomPanel = findViewById(R.id.result_layout);
		numberText = (EditText) findViewById(R.id.edittext);
		startButton = findViewById(R.id.divine);
		startButton.setOnClickListener(new StartClickListener(this));
		findViewById(R.id.selectnum).setOnClickListener(this);

		handler = new MainHandler(this);
		storage = new HistoryDao(this);
		divineList = new DivineListDao(this);

		b.a(new FeedbackListener(this));
		b.b();
	}

	/**
	 * Called by StartClickListener once a swing starts: looks the typed number up off the UI
	 * thread. An empty or non-numeric number stops the swing instead.
	 */
	void divine() {
		number = numberText.getText().toString().trim();
		// The 18-digit limit also keeps the value within a long, since 19 digits can exceed it.
		if (!number.matches("\\d{1,18}")) {
			started = false;
			Toast.makeText(this, R.string.invalid_number, Toast.LENGTH_SHORT).show();
			return;
		}
		findViewById(R.id.loading).setVisibility(View.VISIBLE);
		new DivineNumberThread(this, number).start();
	}

	/**
	 * Message 0: fills the result panel from the lot, saves the result and has message 3 show it.
	 */
	void onNumbersLoaded() {
		// An Evaluation name such as LUCK_BAD. Lower-cased, it names the drawable, for example
		// luck_bad.
		String evaluate = lot.getEvaluate().name();
		((ImageView) findViewById(R.id.result_img)).setImageResource(getResources().getIdentifier(
				evaluate.toLowerCase(), "drawable", getPackageName()));
		// Four parts joined by the full-width comma, shown two to a line as NumberAdapter does.
		String[] mm = lot.getDivineResult().split("，");
		((TextView) findViewById(R.id.result_1)).setText(mm[0] + " " + mm[1]);
		((TextView) findViewById(R.id.result_2)).setText(mm[2] + " " + mm[3]);
		((TextView) findViewById(R.id.meaning)).setText(lot.getMeaning() + " "
				+ getString(R.string.score) + lot.getScore());

		result = new DivineResult(number, evaluate, lot.getScore(), lot.getDivineResult());
		// Saving runs off the UI thread. result stays set for onClick.
		new SaveNumberThread(this, result).start();
		started = false;
		handler.sendEmptyMessage(3);
	}

	/**
	 * R.id.selectnum: opens SelectNumActivity with the last result's number and score.
	 */
	@Override
	public void onClick(View v) {
		// The extras keys "phone" and "score" are the ones SelectNumActivity reads. The score
		// travels as an int.
		Intent intent = new Intent(this, SelectNumActivity.class);
		intent.putExtra("phone", result.getPhoneNumber());
		intent.putExtra("score", result.getScore());
		startActivity(intent);
	}
}
