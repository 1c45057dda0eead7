/*
 * Maps each link type constant to a fixed wire integer for protobuf encoding. ADAPTER serializes
 * the enum, and fromValue reverses getValue. The numbers must stay stable because encoded messages
 * carry only the integer.
 */
package com.squareup.protos.logging.events.swipe_experience;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.LinkTypeEnumAdapter;

public enum SignalFound$LinkType implements WireEnum {
    NOISE(0),
    O1(1),
    GEN2(2),
    R4_FAST(3),
    R4_SLOW(4),
    UNKNOWN_SIGNAL(5);
    
    public static final ProtoAdapter<SignalFound$LinkType> ADAPTER;
    private final int value;

    static {
        ADAPTER = new LinkTypeEnumAdapter(SignalFound$LinkType.class,
                Syntax.PROTO_2, SignalFound$LinkType.NOISE);
    }

    SignalFound$LinkType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static SignalFound$LinkType fromValue(int value) {
        // Each nested check rules out one number in turn: fromValue(4) passes the tests for 0
        // through 3 and returns R4_SLOW, while 6 or -1 falls through to null.
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        if (value == 4) {
                            return R4_SLOW;
                        }
                        if (value != 5) {
                            return null;
                        }
                        return UNKNOWN_SIGNAL;
                    }
                    return R4_FAST;
                }
                return GEN2;
            }
            return O1;
        }
        return NOISE;
    }
}
