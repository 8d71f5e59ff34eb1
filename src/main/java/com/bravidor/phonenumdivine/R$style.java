/*
 * Two int constants with consecutive values; AppBaseTheme is one below AppTheme.
 */
package com.bravidor.phonenumdivine;

public final class R$style {
	public static final int AppBaseTheme = 2131034112;
	public static final int AppTheme = 2131034113;
}
