/*
 * Base for parcelable text models; EMPTY is one shared model for the empty string.
 */
package com.squareup.textdata;

import android.os.Parcelable;

import unnamed.TextModel;

public abstract class TextData implements Parcelable, TextModel {
    public static final FixedTextModel EMPTY = new FixedTextModel("");
}
