package com.squareup.textdata;

import android.os.Parcelable;

import unnamed.ParcelableHolder;

public abstract class TextData implements Parcelable, ParcelableHolder {
    /**
     * One shared instance, created when TextData is first initialized.
     */
    public static final FixedTextModel EMPTY = new FixedTextModel("");
}
