package unnamed;

import java.util.Map;

/** What takes an error's attributes (ReactFeatureFlagsUtils.reportError: "message" and "error.kind"). Written from that caller. */
public interface AttributeSink {
    void addAttributes(Map<String, ?> attributes);
}
