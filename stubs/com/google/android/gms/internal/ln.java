// Stand-in for a part of the ads SDK, which is not rebuilt here: only what ui uses.
package com.google.android.gms.internal;

/** What a caller hands in for a report without a view. */
public final class ln
{
}
