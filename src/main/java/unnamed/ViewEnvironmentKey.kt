package unnamed

/**
 * A key of a ViewEnvironment: the value it stands for when the environment holds none, and how a
 * value set again under the key joins the one already there (by default the new value wins).
 * Written from ViewEnvironment, its caller, which names it AbstractFailure, the name of another
 * class of the tree (the failures' base).
 */
public abstract class ViewEnvironmentKey<T> {
  public abstract val default: T

  public open fun combine(left: T, right: T): T = right
}
