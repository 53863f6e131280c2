package com.google.android.gms.internal;

/**
 * One round over a shared CipherState (uc, ud, BitslicePermutation, BitslicedRound, BitslicedSboxBlock).
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
