/*
 * Turns each Android GATT callback into an event object and passes it to a single broker through
 * onEvent. Each override first checks its object arguments for null, then builds an event that
 * carries the gatt together with the callback's status or values. Characteristic events carry the
 * result of GattCharacteristics.copyOf rather than the characteristic Android passed in;
 * descriptor events carry the descriptor itself.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.squareup.tmn.What;

public final class GattCallbackAdapter extends BluetoothGattCallback {
    public final com.squareup.blecoroutines.GattCallbackBroker eventSink;

    /**
     * Only the broker is stored; the CompositeStub argument is not kept.
     */
    public GattCallbackAdapter(com.squareup.blecoroutines.GattCallbackBroker gattCallbackBroker, CompositeStub compositeStub) {
        this.eventSink = gattCallbackBroker;
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        // getClass() throws NullPointerException on a null argument before any event is built.
        bluetoothGatt.getClass();
        bluetoothGattCharacteristic.getClass();
        What.GATT_CALLBACK_ON_CHARACTERISTIC_CHANGED.getClass();
        // The event holds GattCharacteristics.copyOf's result, not the object Android passed to
        // this callback.
        this.eventSink.onEvent(new GattCharacteristicEvent(bluetoothGatt, GattCharacteristics.copyOf(bluetoothGattCharacteristic)));
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onCharacteristicRead(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int i) {
        bluetoothGatt.getClass();
        bluetoothGattCharacteristic.getClass();
        What.GATT_CALLBACK_ON_CHARACTERISTIC_READ.getClass();
        // The int is the GATT status of the read, forwarded unchanged.
        this.eventSink.onEvent(new CharacteristicReadResult(bluetoothGatt, GattCharacteristics.copyOf(bluetoothGattCharacteristic), i));
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onCharacteristicWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int i) {
        bluetoothGatt.getClass();
        bluetoothGattCharacteristic.getClass();
        this.eventSink.onEvent(new CharacteristicWriteResult(bluetoothGatt, GattCharacteristics.copyOf(bluetoothGattCharacteristic), i));
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onConnectionStateChange(BluetoothGatt bluetoothGatt, int i, int i2) {
        bluetoothGatt.getClass();
        // Here i is the GATT status and i2 the new connection state, in the order Android delivers
        // them.
        this.eventSink.onEvent(new ConnectionStateChangeEvent(bluetoothGatt, i, i2));
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onDescriptorWrite(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int i) {
        bluetoothGatt.getClass();
        bluetoothGattDescriptor.getClass();
        // The descriptor is forwarded as is, with no copy, unlike the characteristic events.
        this.eventSink.onEvent(new OnDescriptorWrite(bluetoothGatt, bluetoothGattDescriptor, i));
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onMtuChanged(BluetoothGatt bluetoothGatt, int i, int i2) {
        bluetoothGatt.getClass();
        // Here i is the negotiated MTU and i2 the status; the order is the reverse of
        // onConnectionStateChange.
        this.eventSink.onEvent(new MtuResult(bluetoothGatt, i, i2));
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onReadRemoteRssi(BluetoothGatt bluetoothGatt, int i, int i2) {
        bluetoothGatt.getClass();
        // Here i is the RSSI reading and i2 the status.
        this.eventSink.onEvent(new RemoteRssiResult(bluetoothGatt, i, i2));
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onServicesDiscovered(BluetoothGatt bluetoothGatt, int i) {
        bluetoothGatt.getClass();
        this.eventSink.onEvent(new OnServicesDiscovered(bluetoothGatt, i));
    }
}
