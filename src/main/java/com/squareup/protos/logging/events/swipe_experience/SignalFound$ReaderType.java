/*
 * Maps each reader type constant to a fixed wire integer. ADAPTER serializes the enum, and
 * fromValue turns an encoded number back into a constant.
 */
package com.squareup.protos.logging.events.swipe_experience;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.ReaderTypeEnumAdapter;

public enum SignalFound$ReaderType implements WireEnum {
    GEN2_READER(0),
    O1_READER(1),
    R4_READER(2);
    
    public static final ProtoAdapter<SignalFound$ReaderType> ADAPTER;
    private final int value;

    static {
        ADAPTER = new ReaderTypeEnumAdapter(SignalFound$ReaderType.class,
                Syntax.PROTO_2, SignalFound$ReaderType.GEN2_READER);
    }

    SignalFound$ReaderType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static SignalFound$ReaderType fromValue(int value) {
        // Numbers outside 0 to 2, such as 3, reach the innermost branch and yield null rather than
        // throwing.
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    return null;
                }
                return R4_READER;
            }
            return O1_READER;
        }
        return GEN2_READER;
    }
}
