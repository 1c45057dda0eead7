/*
 * A base class with two constructors that do nothing; the int argument is ignored.
 */
package unnamed;

public class DefaultBase
{
    public DefaultBase() {

    }

    public DefaultBase(int i) {

    }
}
