/*
 * Carries one divination outcome for a phone number; HistoryDao persists and reads back its
 * number, evaluation and score.
 */
package com.bravidor.phonenumdivine.model;

public class DivineResult {
	
	private String phoneNumber;
	/**
	 * Kept as the raw text, unlike the Evaluation enum in DivineList, and written to the history
	 * table as is.
	 */
	private String evaluate; // 吉凶
	private int score;
	/**
	 * Not written by HistoryDao, so it is lost on save and null after queryAll.
	 */
	private String message;
	
	public DivineResult() {
		super();
	}
	
	public DivineResult(String phoneNumber, String evaluate, int score,
			String message) {
		super();
		this.phoneNumber = phoneNumber;
		this.evaluate = evaluate;
		this.score = score;
		this.message = message;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getEvaluate() {
		return evaluate;
	}

	public void setEvaluate(String evaluate) {
		this.evaluate = evaluate;
	}

	public int getScore() {
		return score;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public String getMessage() {
		return message;
	}

	@Override
	public String toString() {
		return "DivineResult [phoneNumber=" + phoneNumber + ", evaluate="
				+ evaluate + ", score=" + score + ", message=" + message + "]";
	}
	

}
