package unnamed;

/**
 * Base of the model types; it declares no members.
 */
public abstract class BaseModel {
}
