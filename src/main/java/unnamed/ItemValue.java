package unnamed;

/**
 * The value `ItemChangeListener.onItemInserted` is handed (R8 kept only its name). Written from
 * its caller, which reads no member of it.
 */
public class ItemValue {
}
