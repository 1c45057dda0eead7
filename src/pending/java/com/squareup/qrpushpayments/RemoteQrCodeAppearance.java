/*
 * Immutable value describing how a remote QR code looks: size, margin, background and whether it
 * is rounded. toUriString turns these into a query-style string of four key/value pairs joined by
 * "&". equals and hashCode both use all four fields, so equal instances hash alike. toString
 * prints the same fields for debugging.
 */
package com.squareup.qrpushpayments;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.HashBuilder;
import unnamed.IntHasher;
import unnamed.ProtoHelpers2;

public final class RemoteQrCodeAppearance {
    /**
     * A raw int that toUriString writes as eight hex digits.
     */
    public final int background;
    public final int margin;
    public final boolean rounded;
    public final int size;

    public RemoteQrCodeAppearance(int size, int margin, int background, boolean rounded) {
        this.size = size;
        this.margin = margin;
        this.rounded = rounded;
        this.background = background;
    }

    public final String toUriString() {
        // Each pair is a two-element list turned into text by the transform lambda, and the pairs
        // are joined with "&" in the fixed order size, margin, rounded, bg. "%08x" writes the int
        // as zero-padded lowercase hex of its two's-complement bits, so a background of 255 gives
        // "000000ff" and -1 gives "ffffffff". rounded appears as "true" or "false".
        return CollectionsKt.joinToString$default(CollectionsKt.listOf((Object[]) new List[]{CollectionsKt.listOf((Object[]) new String[]{"size", String.valueOf(this.size)}), CollectionsKt.listOf((Object[]) new String[]{"margin", String.valueOf(this.margin)}), CollectionsKt.listOf((Object[]) new String[]{"rounded", String.valueOf(this.rounded)}), CollectionsKt.listOf((Object[]) new String[]{"bg", String.format("%08x", Arrays.copyOf(new Object[]{Integer.valueOf(this.background)}, 1))})}), "&", null, null, 0, null, RemoteQrCodeAppearance$toUriString$1.INSTANCE, 30);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteQrCodeAppearance)) {
            return false;
        }
        RemoteQrCodeAppearance remoteQrCodeAppearance = (RemoteQrCodeAppearance) obj;
        // Instances are equal only when all four fields match, in any field order.
        if (this.size == remoteQrCodeAppearance.size && this.margin == remoteQrCodeAppearance.margin && this.rounded == remoteQrCodeAppearance.rounded && this.background == remoteQrCodeAppearance.background) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Combines the same four fields that equals compares, which keeps it consistent with
        // equals.
        return Integer.hashCode(this.background) + HashBuilder.combineBoolean(IntHasher.combine(this.margin, Integer.hashCode(this.size) * 31, 31), 31, this.rounded);
    }

    public String toString() {
        // Unlike toUriString, background is appended here as a signed decimal int.
        return ProtoHelpers2.buildInterleaved("RemoteQrCodeAppearance(size=", this.size, this.margin, ", margin=", ", rounded=").append(this.rounded).append(", background=").append(this.background).append(")").toString();
    }
}
