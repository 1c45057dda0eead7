/*
 * Holds two Kotlin reflection Name identifiers, getFirst and getLast, created once at class load.
 */
package unnamed;


import kotlin.reflect.jvm.internal.impl.name.Name;
public abstract class SpecialNames {
  public static final Name firstName;
  public static final Name lastName;

  static {
    firstName = Name.identifier("getFirst");
    lastName = Name.identifier("getLast");
  }
}
