/*
 * Context for deserializing one declaration's Kotlin metadata. It bundles the render config, name
 * resolver, declaration, type holder, version requirement table, metadata version, container, a
 * type deserializer and a member reader. The typed constructor builds its own TypeDeserializer,
 * chained to a parent, and its own MemberReader, and passes itself to both. copy and
 * copyWithContext create a context for a nested declaration that shares the render config and
 * container and uses this context's type deserializer as the parent. They cast the fields back to
 * their typed forms, so they work only on contexts built by the typed constructor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;

public final class ClassContext {
    /**
     * Fields are typed Object so that either constructor's values fit; typed users cast them back.
     */
    public final Object renderConfig;
    public final Object nameResolver;
    public final Object declarationContainer;
    public final Object typedHolder;
    public final Object versionRequirementTable;
    public final Object metadataVersion;
    public final Object container;
    public final Object typeDeserializer;
    public final Object memberReader;

    /**
     * Stores its nine values as given and builds no type deserializer or member reader.
     */
    public ClassContext(String renderConfig, String nameResolver, String declarationContainer, Integer typedHolder, String versionRequirementTable, String metadataVersion, String container, String typeDeserializer, String[] memberReader) {
        this.renderConfig = renderConfig;
        this.nameResolver = nameResolver;
        this.declarationContainer = declarationContainer;
        this.typedHolder = typedHolder;
        this.versionRequirementTable = versionRequirementTable;
        this.metadataVersion = metadataVersion;
        this.container = container;
        this.typeDeserializer = typeDeserializer;
        this.memberReader = memberReader;
    }

    public ClassContext(RenderConfig renderConfig, NameResolver nameResolver, DeclarationDescriptor declarationContainer, TypedHolder2 typedHolder, VersionRequirementTable versionRequirementTable, BinaryVersion metadataVersion, Labeled2 container, TypeDeserializer parent, List list) {
        this.renderConfig = renderConfig;
        this.nameResolver = nameResolver;
        this.declarationContainer = declarationContainer;
        this.typedHolder = typedHolder;
        this.versionRequirementTable = versionRequirementTable;
        this.metadataVersion = metadataVersion;
        this.container = container;
        // For a declaration named Foo with no container, the debug names are "Deserializer for
        // \"Foo\"" and "[container not found]". This is passed in while the constructor is still
        // running, so memberReader is still null at this point.
        this.typeDeserializer = new TypeDeserializer(this, parent, list, "Deserializer for \"" + declarationContainer.getName() + "\"", container != null ? container.getName() : "[container not found]");
        // Built after the type deserializer, and it also receives this context.
        this.memberReader = new MemberReader(this);
    }

    /**
     * Keeps this context's resolver, type holder, requirement table and version, and changes only
     * the declaration and the type parameter list.
     */
    public static ClassContext copy(ClassContext context, NestedDeclaration declaration, List list) {
        return context.copyWithContext(declaration, list, (NameResolver) context.nameResolver, (TypedHolder2) context.typedHolder, (VersionRequirementTable) context.versionRequirementTable, (BinaryVersion) context.metadataVersion);
    }

    public ClassContext copyWithContext(DeclarationDescriptor declarationContainer, List list, NameResolver nameResolver, TypedHolder2 typedHolder, VersionRequirementTable versionRequirementTable, BinaryVersion metadataVersion) {
        // Worked cases: version 1.3 and 0.x keep this context's table; 1.4 and 2.0 take the table
        // passed in. In all cases, this context's type deserializer becomes the new one's parent.
        int major;
        // Metadata older than 1.4 keeps the current requirement table.
        return new ClassContext(
                (RenderConfig) this.renderConfig,
                nameResolver,
                declarationContainer,
                typedHolder,
                ((major = metadataVersion.getMajor()) != 1 || metadataVersion.getMinor() < 4) && major <= 1
                        ? (VersionRequirementTable) this.versionRequirementTable
                        : versionRequirementTable,
                metadataVersion,
                (Labeled2) this.container,
                (TypeDeserializer) this.typeDeserializer,
                list
        );
    }
}
