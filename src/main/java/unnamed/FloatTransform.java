/*
 * Declares two float-to-float mappings that implementors supply, one forward and one inverse.
 */
package unnamed;

public interface FloatTransform
{
	float applyForward(final float f);

	float applyInverse(final float g);
}
