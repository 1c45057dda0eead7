/*
 * Pairs a fixed ResourceHandle with a mutable enabled flag that starts false.
 */
package unnamed;

public final class FlagHolder4
{
	public final ResourceHandle delegate;
	public boolean enabled;

	public FlagHolder4(ResourceHandle delegate)
	{
		this.delegate = delegate;
	}
}
