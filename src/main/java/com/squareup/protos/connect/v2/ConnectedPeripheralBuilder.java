/*
 * Stores the peripheral id, name, connection type, serial number and firmware version in mutable
 * fields. It builds a ConnectedPeripheral from them together with the collected unknown fields.
 */
package com.squareup.protos.connect.v2;

import com.squareup.wire.Message;

public final class ConnectedPeripheralBuilder extends Message.Builder<ConnectedPeripheral, ConnectedPeripheralBuilder> {
    public String peripheralId;
    public String name;
    public ConnectedPeripheral.ConnectionType connectionType;
    public String serialNumber;
    public String firmwareVersion;

    @Override
    public final ConnectedPeripheral build() {
        return new ConnectedPeripheral(peripheralId, name, connectionType, serialNumber, firmwareVersion, buildUnknownFields());
    }
}
