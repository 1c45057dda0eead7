package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/** Holder of the subscriptions enums the catalog names. */
public final class Subscriptions {
    private Subscriptions() {
    }

    /**
     * The subscriptions tenant of a subscription plan. SUBSCRIPTION_TENANT_DO_NOT_USE, the one constant the
     * tree names (the plans' default), is 0; the tree gives no wire numbers.
     */
    public enum Tenant implements WireEnum {
        SUBSCRIPTION_TENANT_DO_NOT_USE(0);

        public static final ProtoAdapter<Tenant> ADAPTER = new EnumAdapter<Tenant>(Tenant.class, Syntax.PROTO_2,
                SUBSCRIPTION_TENANT_DO_NOT_USE) {
            @Override
            protected Tenant fromValue(int value) {
                return Tenant.fromValue(value);
            }
        };
        private final int value;

        Tenant(int value) {
            this.value = value;
        }

        /** Only 0 is known; every other number returns null. */
        public static Tenant fromValue(int value) {
            return value == 0 ? SUBSCRIPTION_TENANT_DO_NOT_USE : null;
        }

        @Override
        public int getValue() {
            return this.value;
        }
    }
}
