/*
 * Provider with two shared instances told apart by a type byte fixed at construction.
 * EMPTY_SET_INSTANCE (type 0) returns Collections.EMPTY_SET on every get, and NULL_INSTANCE (type
 * 1) returns null.
 */
package unnamed;

import java.util.Collections;

import javax.inject.Provider;

public final class EmptySetProvider implements Provider {
    public static final EmptySetProvider EMPTY_SET_INSTANCE;
    public static final EmptySetProvider NULL_INSTANCE;
    public final byte $type;

    static {
        EMPTY_SET_INSTANCE = new EmptySetProvider((byte) 0);
        NULL_INSTANCE = new EmptySetProvider((byte) 1);
    }

    public EmptySetProvider(byte type) {
        this.$type = type;
    }

    // Type 0 yields the empty set, any other type yields null.
    @Override
    public final Object get() {
        switch (this.$type) {
            case 0:
                return Collections.EMPTY_SET;
            default:
                return null;
        }
    }
}
