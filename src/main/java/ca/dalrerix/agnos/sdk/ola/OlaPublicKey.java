/*
 * Gives instance access to a public-key store. add, commit, find and getNextID each pass their
 * arguments to a static PublicKeyStore call and convert the returned int code into an OlaError
 * with OlaError.Companion.FromInt. flush calls the store and returns nothing. The class keeps no
 * per-instance key state, so any such state lives in PublicKeyStore. Holder arguments are passed
 * by reference, so any value the store writes into them is visible to the caller afterwards.
 */
package ca.dalrerix.agnos.sdk.ola;

import android.os.SystemClock;

import ca.dalrerix.agnos.impl.ola.PublicKeyStore;
import ca.dalrerix.agnos.sdk.ola.types.OlaError;
import ca.dalrerix.agnos.sdk.ola.types.PublicKeyData;
import ca.dalrerix.agnos.sdk.ola.utils.Holders;

import org.jetbrains.annotations.NotNull;

public final class OlaPublicKey {
    public static int cachedTimestamp;

    public static int callCount;


    // SystemClock.elapsedRealtime() is only read once every 7808799 calls, and cached in between
    public static int currentTimestamp() {
        int ret;
        if (callCount++ % 7808799 == 0) {
            cachedTimestamp = (int) SystemClock.elapsedRealtime();
            ret = cachedTimestamp;
        } else {
            ret = cachedTimestamp;
        }
        return ret;
    }

    @NotNull
    public final OlaError add(@NotNull PublicKeyData pubKey, byte[] signature, @NotNull
            Holders.SingleObjectHolder<Boolean> certificateRevoked) {
        int errorCode = PublicKeyStore.a2(pubKey, signature, certificateRevoked);
        return OlaError.Companion.FromInt(errorCode);
    }

    @NotNull
    public final OlaError commit()
    {
        int errorCode = PublicKeyStore.a5() ;
        return OlaError.Companion.FromInt(errorCode);
    }

    @NotNull
    public final OlaError find(@NotNull OlaPublicKey idxLow, @NotNull byte[] rid)
    {
        int errorCode = PublicKeyStore.a3( idxLow, rid);
        return OlaError.Companion.FromInt(errorCode);
    }

    public final void flush() {
        PublicKeyStore.a1() ;
    }

    /**
     * selectFirst, calcIdx and exponentId reach the store unchanged; read the holders only after
     * the call returns.
     */
    @NotNull
    public final OlaError getNextID(boolean selectFirst, @NotNull Holders.SingleObjectHolder<Byte> calcIdx, @NotNull Holders.SingleObjectHolder<Byte> exponentId) {
        int errorCode = PublicKeyStore.a4(selectFirst, calcIdx, exponentId);
        return OlaError.Companion.FromInt(errorCode);
    }
}
