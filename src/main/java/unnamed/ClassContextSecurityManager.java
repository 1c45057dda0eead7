/*
 * Makes SecurityManager's protected getClassContext, which returns the classes on the current call
 * stack, callable from outside.
 */
package unnamed;

public final class ClassContextSecurityManager extends SecurityManager {
  @Override public final Class[] getClassContext() {
    return super.getClassContext();
  }
}
