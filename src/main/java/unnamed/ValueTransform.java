/*
 * Interface of four int-to-int operations plus a no-argument instance factory; implementations
 * define their meaning.
 */
package unnamed;

public abstract interface ValueTransform
{
    public abstract int countBits(int n);

    public abstract int firstIndex(int n);

    public abstract int lastIndex(int n);

    public abstract int middleIndex(int n);

    public abstract Object newInstance();
}
