package unnamed;

import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.Map;

public interface MapProvider extends ReactModuleInfoProvider {
    Map asMap();

    @Override
    default Map getReactModuleInfos() {
        return asMap();
    }
}
