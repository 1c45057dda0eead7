package unnamed;

import java.util.Map;

/**
 * A package's module infos, built once by its getReactModuleInfoProvider and handed back as they
 * are; kind tells which package built them (0 the base package and CompositePackage's, 3
 * ReactViewManagerPackage).
 */
public final class ReactModuleInfoMap implements MapProvider {
    public final Map map;
    public final byte kind;

    public ReactModuleInfoMap(Map map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public final Map asMap() {
        return this.map;
    }
}
