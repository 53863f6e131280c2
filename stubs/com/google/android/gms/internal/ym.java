// Stand-in for a part of the ads SDK, which is not rebuilt here: only what ui uses.
package com.google.android.gms.internal;

final class ym extends SignalTask
{
	ym(final ur helper, final String className, final String methodName, final lp report, final int index, final int id) {
	}
}
