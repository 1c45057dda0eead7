/*
 * Holds one shared SharedDefaults instance, created when the class is initialized.
 */
package unnamed;

public abstract class Defaults5 {
    public static final SharedDefaults INSTANCE = new SharedDefaults();
}
