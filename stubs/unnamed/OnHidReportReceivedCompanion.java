// Stand-in for the lazy short description of workflow-tracing's runtime config snapshot (the tree's `DispatcherRegistry`
// builds it lazily through this class, kind 18 of an R8-merged lambda class that no file holds; workflow-tracing is not
// served): "Config:", an abbreviation for each runtime option the set holds ("Base" for none), then the dispatcher.
package unnamed;

import com.squareup.workflow1.RuntimeConfigOptions;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class OnHidReportReceivedCompanion implements Function0 {
    public final Set config;
    public final DispatcherRegistry snapshot;

    public OnHidReportReceivedCompanion(Set config, DispatcherRegistry snapshot, byte kind) {
        this.config = config;
        this.snapshot = snapshot;
    }

    @Override
    public Object invoke() {
        StringBuilder text = new StringBuilder("Config:");
        abbreviate(text, RuntimeConfigOptions.RENDER_ONLY_WHEN_STATE_CHANGES, "ROWSC");
        abbreviate(text, RuntimeConfigOptions.CONFLATE_STALE_RENDERINGS, "CSR");
        abbreviate(text, RuntimeConfigOptions.PARTIAL_TREE_RENDERING, "PTR");
        abbreviate(text, RuntimeConfigOptions.DRAIN_EXCLUSIVE_ACTIONS, "DEA");
        abbreviate(text, RuntimeConfigOptions.STABLE_EVENT_HANDLERS, "SEH");
        abbreviate(text, RuntimeConfigOptions.WORK_STEALING_DISPATCHER, "WSD");
        if (config.isEmpty()) {
            text.append("Base, ");
        }
        String dispatcher = null;
        if (snapshot.dispatcher != null) {
            String name = snapshot.dispatcher.toString();
            int at = name.indexOf("Dispatchers.");
            if (at >= 0) {
                name = name.substring(at + "Dispatchers.".length());
            }
            dispatcher = name.length() > 8 ? name.substring(0, 8) : name;
        }
        return text.append("Dispatch: ").append(dispatcher).toString();
    }

    private void abbreviate(StringBuilder text, RuntimeConfigOptions option, String letters) {
        if (config.contains(option)) {
            text.append(letters).append(", ");
        }
    }
}
