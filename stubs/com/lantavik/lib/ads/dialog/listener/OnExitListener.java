/* Stand-in for the maker's ad SDK (see SDK): told when the exit dialog is answered with exit. */
package com.lantavik.lib.ads.dialog.listener;

public interface OnExitListener {
	void onExitEvent();
}
