package com.bravidor.phonenumdivine.model;

/**
 * Declared from best to worst; code comparing or sorting by ordinal relies on this order.
 */
public enum Evaluation {
	
	// 最吉!!!, 中吉, 吉, 吉带凶, 凶带吉, 凶!!!, 中凶, 最凶
	
	LUCKEST,
	MIDDLE_LUCK,
	LUCK,
	LUCK_BAD,
	
	BAD_LUCK,
	BAD,
	MIDDLE_BAD,
	BADEST

}
