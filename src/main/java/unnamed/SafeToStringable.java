package unnamed;

public interface SafeToStringable {
   String safeToString();
}
