/*
 * Immutable record of a secure session's expiration: grant and expiry times in milliseconds,
 * remaining time in seconds, and a session duration enum. It supports value equality, hashing, a
 * readable toString and Parcel writes, and leaves reading back to CREATOR. Ordering uses only the
 * three numeric fields.
 */
package com.squareup.cardreaders;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.comparisons.ComparisonsKt;

import org.jetbrains.annotations.NotNull;

import unnamed.NotReadyStateCreator;
import unnamed.ProtoHelpers;

public final class ExpirationDetails implements Parcelable, Comparable {

    public final long initialGrantTimeMillis;

    public final long expirationTimeMillis;

    public final long remainingDurationSeconds;

    public final SecureSessionReadiness$ExpirationDetails$SessionDuration sessionDuration;

    @NotNull
    public static final Parcelable.Creator<ExpirationDetails> CREATOR = new NotReadyStateCreator((byte) 13);

    public ExpirationDetails(final long initialGrantTimeMillis, final long expirationTimeMillis, final long remainingDurationSeconds, final SecureSessionReadiness$ExpirationDetails$SessionDuration sessionDuration) {
        // getClass() throws NullPointerException for a null sessionDuration; hashCode and
        // writeToParcel both dereference it.
        sessionDuration.getClass();
        
        this.initialGrantTimeMillis = initialGrantTimeMillis;
        this.expirationTimeMillis = expirationTimeMillis;
        this.remainingDurationSeconds = remainingDurationSeconds;
        this.sessionDuration = sessionDuration;
    }

    @Override
    public final int compareTo(final Object other) {
        other.getClass();
        // compareValuesBy tries the selectors in order and returns the first non-zero result:
        // equal grant times with expiry 1000 versus 2000 give a negative value, and remaining
        // seconds are never checked. sessionDuration is not compared, so two objects differing
        // only there compare as 0 while equals returns false.
        return ComparisonsKt.compareValuesBy(this, (ExpirationDetails) other, e -> ((ExpirationDetails) e).initialGrantTimeMillis, e -> ((ExpirationDetails) e).expirationTimeMillis, e -> ((ExpirationDetails) e).remainingDurationSeconds);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ExpirationDetails)) {
            return false;
        }
        if(this.initialGrantTimeMillis != ((ExpirationDetails) other).initialGrantTimeMillis) {
            return false;
        }
        if(this.expirationTimeMillis != ((ExpirationDetails) other).expirationTimeMillis) {
            return false;
        }
        if(this.remainingDurationSeconds != ((ExpirationDetails) other).remainingDurationSeconds) {
            return false;
        }
        // An identity check is enough here because sessionDuration is an enum, whose constants are
        // singletons.
        if(this.sessionDuration != ((ExpirationDetails) other).sessionDuration) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the grant time's hash times 31, so a grant time of 5 gives 155. It then
        // folds in expiry and remaining seconds through mixHashLong with factor 31 and adds the
        // enum's hashCode.
        return this.sessionDuration.hashCode() + ProtoHelpers.mixHashLong(ProtoHelpers.mixHashLong(Long.hashCode(this.initialGrantTimeMillis) * 31, this.expirationTimeMillis, 31), this.remainingDurationSeconds, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ExpirationDetails(initialGrantTimeMillis=").append(this.initialGrantTimeMillis).append(", expirationTimeMillis=");
        builder.append(this.expirationTimeMillis);
        builder.append(", remainingDurationSeconds=").append(this.remainingDurationSeconds).append(", sessionDuration=");
        return builder.append(this.sessionDuration).append(")").toString();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        parcel.getClass();
        
        // Fields are written in a fixed order, three longs and then the enum's name, and any
        // reader of this Parcel must take them back in that order.
        parcel.writeLong(this.initialGrantTimeMillis);
        parcel.writeLong(this.expirationTimeMillis);
        parcel.writeLong(this.remainingDurationSeconds);
        parcel.writeString(this.sessionDuration.name());
    }
}
