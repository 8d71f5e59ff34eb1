/*
 * Stand-in for the outside SDK's news response (com.umeng.a.f), which no registry serves here: the
 * text that the dialog shows.
 */
package com.umeng.a;

public class f {

	public final String a;

	public f(String text) {
		a = text;
	}
}
