/*
 * Runnable posted by ExitConfirmHandler that, when its delay ends, clears the owner's pending-exit
 * flag and cancels any toast still shown.
 */
package com.melterex.largefactory.helper;

class ExitResetTask implements Runnable {

	final ExitConfirmHandler owner;

	ExitResetTask(ExitConfirmHandler owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.exitPending = false;
		if (this.owner.exitToast != null)
			this.owner.exitToast.cancel();
	}
}
