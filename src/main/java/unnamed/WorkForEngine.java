/*
 * Builds a work name from the selected engine's name. For example, an engine named "x" gives
 * "work-for-x". With no engine, or an engine without a name, it gives "work-for-no-engine".
 */
package unnamed;

import com.squareup.appengine.selection.AppEngine;

public final class WorkForEngine {
    public final String workName;

    public WorkForEngine(EngineHolder selectedEngine) {
        AppEngine engine = (AppEngine) selectedEngine.getEngine().getValue();
        String engineName;
        if (engine == null || (engineName = engine.getEngineName()) == null) {
            engineName = "no-engine";
        }
        this.workName = "work-for-".concat(engineName);
    }
}
