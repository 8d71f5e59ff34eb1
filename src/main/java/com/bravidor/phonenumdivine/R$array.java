/*
 * Two int constants, UMageList and UMgenderList, with consecutive values 2131099648 and
 * 2131099649.
 */
package com.bravidor.phonenumdivine;

public final class R$array {
	public static final int UMageList = 2131099648;
	public static final int UMgenderList = 2131099649;
}
