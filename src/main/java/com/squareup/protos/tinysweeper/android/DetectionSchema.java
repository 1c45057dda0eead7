package com.squareup.protos.tinysweeper.android;

import com.google.protobuf.Internal;

/**
 * The value map of Detection.Type: a number to its constant, null for a number with none.
 */
public final class DetectionSchema implements Internal.EnumLiteMap<Tinysweeper$Detection.Type> {
    @Override
    public Tinysweeper$Detection.Type findValueByNumber(int number) {
        return Tinysweeper$Detection.Type.forNumber(number);
    }
}
