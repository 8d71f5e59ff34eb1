/*
 * Plain holder for one lot row built by DivineListDao: index, evaluation as an enum, result text,
 * meaning and score.
 */
package com.bravidor.phonenumdivine.model;

public class DivineList {
	
	/**
	 * Set from the divineindex column; it is read back only through toString.
	 */
	private int divineIndex;
	/**
	 * Enum form of the stored text; DivineListDao falls back to LUCK for unmatched text, so it is
	 * non-null on objects that DAO builds.
	 */
	private Evaluation evaluate; // 吉凶
	private String divineResult; // 签的文案名称
	private String meaning; // 签的解释
	private int score;
	
	public Evaluation getEvaluate() {
		return evaluate;
	}
	
	public void setDivineIndex(int divineIndex) {
		this.divineIndex = divineIndex;
	}
	
	public void setEvaluate(Evaluation evaluate) {
		this.evaluate = evaluate;
	}

	public void setDivineResult(String divineResult) {
		this.divineResult = divineResult;
	}

	public String getDivineResult() {
		return divineResult;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setMeaning(String meaning) {
		this.meaning = meaning;
	}

	public String getMeaning() {
		return meaning;
	}

	public int getScore() {
		return score;
	}
	
	

	@Override
	public String toString() {
		return "DivineList [divineIndex=" + divineIndex + ", evaluate="
				+ evaluate + ", divineResult=" + divineResult + ", meaning="
				+ meaning + ", score=" + score + "]";
	}

}
