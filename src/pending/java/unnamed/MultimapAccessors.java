/*
 * Holds two accessors, created once at class load by IconResolver.fieldAccessor, for
 * ImmutableMultimap's map and size fields.
 */
package unnamed;

import com.google.common.collect.ImmutableMultimap;

public abstract class MultimapAccessors {
   public static final TypedHolder2 mapAccessor = IconResolver.fieldAccessor(ImmutableMultimap.class, "map");
   public static final TypedHolder2 sizeAccessor = IconResolver.fieldAccessor(ImmutableMultimap.class, "size");
}
