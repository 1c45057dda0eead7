package unnamed;

/**
 * The result that a ResultCallback4 receives; its callers read no members through this type.
 */
public interface ResultData {
}
