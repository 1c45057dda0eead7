package unnamed;

public interface CxRelayMarker extends SafeToStringable {}
