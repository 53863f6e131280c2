package com.google.android.gms.internal;

/**
 * One round over a shared no state (uc, ud).
 */
interface nq
{
  void a(byte[] input, byte[] output);
}
