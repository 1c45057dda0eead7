/*
 * Declares a single-method callback that turns an ActionContext into a result of any type.
 */
package unnamed;

public interface Action {
    Object apply(ActionContext context);
}
