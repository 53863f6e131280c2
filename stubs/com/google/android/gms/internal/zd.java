// Stand-in for a part of the ads SDK, which is not rebuilt here: only what ui uses.
package com.google.android.gms.internal;

final class zd extends SignalTask
{
	zd(final ur helper, final lp report) {
	}
}
