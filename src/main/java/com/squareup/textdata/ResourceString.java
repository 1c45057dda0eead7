/*
 * Same shape as ResourceCharSequence, but render resolves the id with getString, so the result is
 * a plain String and any styling spans in the resource are dropped. Equality, hash code and the
 * parcel form use only the id.
 */
package com.squareup.textdata;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import unnamed.ParcelCreator;

public final class ResourceString extends TextData {
    @NotNull
    public static final Parcelable.Creator<ResourceString> CREATOR = new ParcelCreator((byte) 2);
    public final int resId;

    public ResourceString(int resId) {
        this.resId = resId;
    }

    @Override
    public final CharSequence render(Context context) {
        return context.getString(this.resId);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceString)) {
            return false;
        }
        return this.resId == ((ResourceString) obj).resId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        return "ResourceString(resId=" + this.resId + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the id goes into the parcel; flags are ignored.
        parcel.writeInt(this.resId);
    }
}
