/*
 * Calls activity.storage.save with the given number on its own thread instead of the caller's.
 */
package com.bravidor.phonenumdivine.activity;

import com.bravidor.phonenumdivine.model.DivineResult;

class SaveNumberThread extends Thread {
	
	final MainActivity activity;
	final DivineResult number;
	
	SaveNumberThread(MainActivity activity, DivineResult number) {
		this.activity = activity;
		this.number = number;
	}
	
	@Override
	public void run() {
		activity.storage.save(number);
	}

}
