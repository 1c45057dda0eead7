package unnamed;

import android.os.Debug;

public final class DebuggerStatusDiagnostic implements Signal {
    @Override
    public final void handle(DiagnosticReport report) {
        report.debuggerConnected = Debug.isDebuggerConnected();
    }

    @Override
    public final String name() {
        return "debugger_status";
    }
}
