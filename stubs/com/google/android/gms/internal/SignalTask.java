// Stand-in for a part of the ads SDK, which is not rebuilt here: only what ui uses.
package com.google.android.gms.internal;

import java.util.concurrent.Callable;

/**
 * The tasks that ui runs (zd, zg, yn, ...) each read one signal through a hidden method into the
 * report. ur loads no method here, so a task has nothing to read.
 */
abstract class SignalTask implements Callable<Void>
{
	@Override
	public Void call() {
		return null;
	}
}
