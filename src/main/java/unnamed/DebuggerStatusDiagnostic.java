package unnamed;

import android.os.Debug;

public final class DebuggerStatusDiagnostic implements NamedHandler {
    @Override
    public final void handle(SignalsBuilder report) {
        report.isDebuggerAttached = Debug.isDebuggerConnected();
    }

    @Override
    public final String name() {
        return "debugger_status";
    }
}
