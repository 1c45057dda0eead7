/*
 * The registry key pairs the rendering's runtime class with TypedKeyProvider. If the registry
 * yields no provider, three interface checks run in a fixed order, and each builds a TypedContent
 * from the matching EditorNotifier content. A rendering that matches none of them gets null.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Looks up the factory for a rendering in the environment's registry, falling back to built-in ones by rendering type. */
public interface ClassLookupResolver {
    /**
     * Both arguments are null-checked before any lookup.
     */
    default TypedKeyProvider resolveInstance(Rendering rendering, ekd environment) {
        environment.getClass();
        rendering.getClass();
        Object entry = ((KeyedEntryStore) environment.a(ConfigValues.ENTRY_STORE_KEY)).getEntryFor(new RenderingFactoryKey(Reflection.getOrCreateKotlinClass(rendering.getClass()), Reflection.getOrCreateKotlinClass(TypedKeyProvider.class)));
        // Only a non-null provider from the registry skips the fallbacks below.
        TypedKeyProvider provider = (TypedKeyProvider) CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(TypedKeyProvider.class), entry);

        if (provider == null) {

            TypedContent typedContent2 = null;
            // Order decides ties: a rendering that is both LayeredRendering and ViewRendering gets
            // the layered content, never the view content.
            if (rendering instanceof LayeredRendering) {
                KClass kClass = Reflection.getOrCreateKotlinClass(LayeredRendering.class);
                kClass.getClass();
                typedContent2 = new TypedContent(kClass, EditorNotifier.layeredContent);
            }
            if (typedContent2 != null) {
                return typedContent2;
            }

            TypedContent typedContent3 = null;
            if (rendering instanceof NamedBackstackScreen) {
                KClass kClass = Reflection.getOrCreateKotlinClass(NamedBackstackScreen.class);
                kClass.getClass();
                typedContent3 = new TypedContent(kClass, EditorNotifier.backstackContent);
            }

            if (typedContent3 != null) {
                return typedContent3;
            }

            TypedContent typedContent4 = null;

            if (rendering instanceof ViewRendering) {
                KClass kClass = Reflection.getOrCreateKotlinClass(ViewRendering.class);
                kClass.getClass();
                typedContent4 = new TypedContent(kClass, EditorNotifier.viewContent);
            }
            // Null when the rendering is a ViewRendering neither, nor one of the two earlier
            // types.
            return typedContent4;
        }
        return provider;
    }
}
