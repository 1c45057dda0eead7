/*
 * Holds a Signals message's fields as plain mutable values: eight nullable device flags and three
 * nested platform signal messages, where null leaves a field unset. build passes them to the
 * constructor by position, so the argument order has to match the constructor's.
 */
package unnamed;

import com.squareup.protos.cash.security.mri.api.v1.AndroidSignals;
import com.squareup.protos.cash.security.mri.api.v1.IosSignals;
import com.squareup.protos.cash.security.mri.api.v1.Signals;
import com.squareup.protos.cash.security.mri.api.v1.ThreeDsSignals;
import com.squareup.wire.Message;

/** Builder of Signals: the fields newBuilder() hands over, built back through the constructor. */
public final class SignalsBuilder extends Message.Builder<Signals, SignalsBuilder> {
    public Boolean isDeveloperModeEnabled;
    public Boolean isDebuggerAttached;
    public Boolean isScreenBeingMirrored;
    public Boolean isVpnConnected;
    public Boolean isSeLinuxEnforcing;
    public Boolean isAdbEnabled;
    public Boolean isScreenRecording;
    public Boolean isOverlayOnScreen;
    public ThreeDsSignals threeDsSignals;
    public IosSignals iosSignals;
    public AndroidSignals androidSignals;

    @Override
    public Signals build() {
        // buildUnknownFields adds any unknown fields held by the builder as the last argument.
        return new Signals(this.isDeveloperModeEnabled, this.isDebuggerAttached, this.isScreenBeingMirrored, this.isVpnConnected, this.isSeLinuxEnforcing, this.isAdbEnabled, this.isScreenRecording, this.isOverlayOnScreen, this.threeDsSignals, this.iosSignals, this.androidSignals, buildUnknownFields());
    }
}
