/*
 * Shared TaggedDelegate with tag 29 that wraps the converter from WebkitProviderHolder.factory,
 * created when the class initializes.
 */
package unnamed;

public abstract class WebkitCompatConverters {

    public static final TaggedDelegate CONVERTER = new TaggedDelegate((byte) 29,
            WebkitProviderHolder.factory.getWebkitToCompatConverter());

}
