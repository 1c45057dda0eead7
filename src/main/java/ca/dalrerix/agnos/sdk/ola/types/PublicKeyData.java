/*
 * Holds the parts of one public key as passed to OlaPublicKey.add: rid, the index byte idx,
 * modulus, exponent value and expiry-date bytes, each set once by the constructor.
 */
package ca.dalrerix.agnos.sdk.ola.types;

import org.jetbrains.annotations.NotNull;

public final class PublicKeyData {

    @NotNull
    private final byte[] rid;

    private final byte idx;

    @NotNull
    private final byte[] modulus;

    @NotNull
    private final byte[] exponentValue;

    @NotNull
    private final byte[] expirDate;

    /**
     * The arrays are kept by reference and returned by the getters as is, so later changes made
     * through any holder show up here; no lengths are checked.
     */
    public PublicKeyData(@NotNull byte[] rid, byte idx, @NotNull byte[] modulus, @NotNull byte[] exponentValue, @NotNull byte[] expirDate) {
        this.rid = rid;
        this.idx = idx;
        this.modulus = modulus;
        this.exponentValue = exponentValue;
        this.expirDate = expirDate;
    }
    @NotNull
    final public byte[] getExpirDate() {
        return this.expirDate;
    }

    @NotNull
    final public byte[] getExponentValue() {
        return this.exponentValue;
    }

    final public byte getIdx() {
        return this.idx;
    }

    @NotNull
    final public byte[] getModulus() {
        return this.modulus;
    }

    @NotNull
    final public byte[] getRid() {
        return this.rid;
    }


}
