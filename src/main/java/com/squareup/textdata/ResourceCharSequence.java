/*
 * Text that stays an Android resource id until render asks a Context for it through getText, which
 * keeps any styling spans in the resource. Equality, hash code and the parcel form all rest on the
 * id alone, so two instances with the same id are interchangeable.
 */
package com.squareup.textdata;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import unnamed.ParcelCreator;

public final class ResourceCharSequence extends TextData {
    @NotNull
    public static final Parcelable.Creator<ResourceCharSequence> CREATOR = new ParcelCreator((byte) 1);
    public final int resId;

    public ResourceCharSequence(int resId) {
        this.resId = resId;
    }

    @Override
    public final CharSequence render(Context context) {
        return context.getText(this.resId);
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
        if (!(obj instanceof ResourceCharSequence)) {
            return false;
        }
        return this.resId == ((ResourceCharSequence) obj).resId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        return "ResourceCharSequence(resId=" + this.resId + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes just the int id; flags are ignored.
        parcel.writeInt(this.resId);
    }
}
