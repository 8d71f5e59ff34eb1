/*
 * Stand-in for the outside SDK's news listener (com.umeng.a.e), which no registry serves here: a
 * check reports its status and response to it.
 */
package com.umeng.a;

public interface e {

	void a(int status, f response);
}
