/*
 * Moves to the next window of three in allNumbers, gives each a luck message and rebuilds
 * topNumbers. The finally sends message 0 even on the early return for an empty list.
 */
package com.bravidor.phonenumdivine.activity;

import com.bravidor.phonenumdivine.model.DivineResult;

class RotateNumbersThread extends Thread {

	final SelectNumActivity activity;
	RotateNumbersThread(SelectNumActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		try {
			int n = activity.allNumbers.size();
			if (n ==0) {
				return;
			}
			activity.topNumbers.clear();
			
			// rotation cycles through 0..n/3. With 10 numbers it runs 0,1,2,3, and at 3 the modulo
			// makes the window indices 9, 0 and 1.
			if (activity.rotation < n/3) {
				activity.rotation++;
			} else {
				activity.rotation = 0;
			}
			
			for (int i = 0; i < 3; i++) {
				int j = (activity.rotation * 3 + i) % n;
				DivineResult dr = (DivineResult) activity.allNumbers.get(j);
				int k = ((int) (Long.parseLong(dr.getPhoneNumber()) % 80));
				if (k == 0) {
					k = 80;
				}
				dr.setMessage(activity.luckTable.findByDivineIndex(k).getDivineResult());
				activity.topNumbers.add(dr);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			activity.handler.sendEmptyMessage(0);
		}
	}

}
