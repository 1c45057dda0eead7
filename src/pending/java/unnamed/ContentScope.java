/*
 * Abstract item owner whose subclasses supply a renderer and a jsbSet.
 */
package unnamed;

public abstract class ContentScope implements ItemOwner {
	public abstract ContentRenderer renderer();
	public abstract OptionalJsbSet jsbSet();
}
