package unnamed;

/**
 * Base of the sources whose value comes back from get(); it declares no members.
 */
public abstract class ApiResult {
}
