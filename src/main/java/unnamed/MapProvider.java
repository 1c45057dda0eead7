package unnamed;

import java.util.Map;

public interface MapProvider {
    Map asMap();
}
