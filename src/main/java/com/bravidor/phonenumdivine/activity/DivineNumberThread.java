package com.bravidor.phonenumdivine.activity;

/**
 * divine() passes only 1 to 18 digits, which always fit a long.
 */
class DivineNumberThread extends Thread {

	final MainActivity activity;
	final String number;

	DivineNumberThread(MainActivity activity, String number) {
		this.activity = activity;
		this.number = number;
	}

	@Override
	public void run() {
		// Runs off the UI thread. Same 1..80 mapping as FetchNumbersThread, where a remainder of
		// 0 becomes 80.
		int n = ((int) (Long.parseLong(number) % 80));
		if (n == 0) {
			n = 80;
		}
		// Set before message 0, which reads it.
		activity.lot = activity.divineList.findByDivineIndex(n);
		activity.handler.sendEmptyMessage(0);
	}

}
