package unnamed;

import java.util.Map;

/**
 * A reader workflow's config as the workflows take it. Written from its callers: the LCR feature
 * flag worker (`FlowWorker`'s flag kind, through `MapPairFlowCollector`) reads its two flag maps
 * each time the flags change; no caller says which of the reader's flag sets is which.
 */
public interface ParameterList {
    Map<String, Boolean> firstMap();

    Map<String, Boolean> secondMap();
}
