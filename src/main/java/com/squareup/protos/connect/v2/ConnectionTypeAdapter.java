/*
 * Resolves wire numbers 0 through 6 to ConnectedPeripheral.ConnectionType constants so that Wire's
 * enum adapter can decode the connection type field.
 */
package com.squareup.protos.connect.v2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class ConnectionTypeAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        ConnectedPeripheral.ConnectionType.Companion.getClass();
        // Each case returns directly, so nothing falls through; for example, 3 yields BLUETOOTH
        // and 4 yields BLE.
        switch (i) {
            case 0:
                return ConnectedPeripheral.ConnectionType.UNKNOWN;
            case 1:
                return ConnectedPeripheral.ConnectionType.NETWORK;
            case 2:
                return ConnectedPeripheral.ConnectionType.USB;
            case 3:
                return ConnectedPeripheral.ConnectionType.BLUETOOTH;
            case 4:
                return ConnectedPeripheral.ConnectionType.BLE;
            case 5:
                return ConnectedPeripheral.ConnectionType.AUDIO;
            case 6:
                return ConnectedPeripheral.ConnectionType.EMBEDDED;
            // Negative numbers and anything above 6 give null, which Wire's EnumAdapter turns into
            // an EnumConstantNotFoundException during decode.
            default:
                return null;
        }
    }

    public ConnectionTypeAdapter(KClass kClass, Syntax syntax, WireEnum wireEnum) {
        super(kClass, syntax, wireEnum);
    }
}
