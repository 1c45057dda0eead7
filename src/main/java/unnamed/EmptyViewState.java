package unnamed;

/**
 * The saved state that stands for "no superstate": ViewStateBase keeps it where the parcel holds null.
 */
public final class EmptyViewState extends ViewStateBase {
}
