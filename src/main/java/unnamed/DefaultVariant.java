/*
 * Final subclass of VariantBase that adds no members.
 */
package unnamed;

public final class DefaultVariant extends VariantBase {}
