/*
 * Decides, as a flow, whether to connect to one BLE card reader by combining three inputs. The
 * first is the saved entry for that reader, read from the reader store's key-value source. The
 * second is pairing data derived from Bluetooth scan results, and the third is the set of host ids
 * in hostIds. ShouldConnectCombiner receives the latest value of each, together with this
 * controller, and produces every emitted result. hostIds is the only state shared between calls;
 * each shouldConnect call builds its own preference and scan flows.
 */
package com.squareup.cardreaders.hostid;

import com.squareup.btscan.RealBleCardreaderScanner;
import com.squareup.cardreaders.BleCardreaderIdentifier;
import com.squareup.cardreaders.CardreaderIdentifier;
import com.squareup.cardreaders.RealCardreaderStore;
import com.squareup.settings.PreferencesStateFlow;

import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.Clock2;
import unnamed.CollectorDispatchFlow;
import com.squareup.cardreaders.hostid.HostIdController;
import unnamed.TransformingFlow;

public final class RealHostIdController implements HostIdController {
    public final Clock2 hostIdRepository;
    public final RealCardreaderStore readerConnector;
    public final RealBleCardreaderScanner bluetoothScanner;
    /**
     * Starts as an empty set. Because it is a state flow, it always has a current value, so it
     * never holds back the combine in shouldConnect.
     */
    public final MutableStateFlow<java.util.Set<CardreaderIdentifier>> hostIds;

    public RealHostIdController(Clock2 hostIdRepository, RealCardreaderStore readerConnector, RealBleCardreaderScanner bluetoothScanner) {
        this.hostIdRepository = hostIdRepository;
        this.readerConnector = readerConnector;
        this.bluetoothScanner = bluetoothScanner;
        this.hostIds = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
    }

    /**
     * id must be a BleCardreaderIdentifier: it is cast twice below, and any other identifier type
     * throws ClassCastException.
     */
    public final Flow shouldConnect(CardreaderIdentifier id) {
        PreferencesStateFlow preferences = new PreferencesStateFlow(this.readerConnector.getKeyValueSource());
        // Null saved-reader values are dropped, so until a saved entry exists for id this input
        // emits nothing and neither does the combined flow.
        CollectorDispatchFlow deviceCodes = new CollectorDispatchFlow(FlowKt.filterNotNull(ShouldConnectFlowsKt.savedReaderFor(preferences, id)), (byte) 12);
        CollectorDispatchFlow scannerRecord = new CollectorDispatchFlow(this.bluetoothScanner.scanner.resultsFlow(true), (byte) 16);
        TransformingFlow records = new TransformingFlow((byte) 7, new TransformingFlow((byte) 8, scannerRecord));
        Flow hashedDeviceCodes = ShouldConnectFlowsKt.pairingFor(records, (BleCardreaderIdentifier) id);
        ShouldConnectCombiner action = new ShouldConnectCombiner(this, (BleCardreaderIdentifier) id);
        // combine waits for a first value from each of the three flows, then re-runs the combiner
        // with the latest three whenever any one of them emits.
        return FlowKt.combine(deviceCodes, hashedDeviceCodes, this.hostIds, action);
    }
}
