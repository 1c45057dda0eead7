// Stand-in for papa's app start data (papa is not served): only the members the startup time event reads
// (the screens shown first, the named timings, the visibility at start, the launching intent, the update data).
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import papa.AppVisibilityState;

public final class AppStartInfo {
    public final List<ComposeContent> contents;
    public final Map<String, Pair<Long, Object>> timings;
    public final AppVisibilityState visibilityState;
    public final IntentSjEvent launchEvent;
    public final AppUpdateData updateData;

    public AppStartInfo(List<ComposeContent> contents, Map<String, Pair<Long, Object>> timings,
            AppVisibilityState visibilityState, IntentSjEvent launchEvent, AppUpdateData updateData) {
        this.contents = contents;
        this.timings = timings;
        this.visibilityState = visibilityState;
        this.launchEvent = launchEvent;
        this.updateData = updateData;
    }
}
