/*
 * Describes the class-file source of a deserialized Kotlin package part. It records a ClassId2
 * derived from the file location, the multifile facade when one applies, and the file content.
 * getClassId rebuilds a reflection ClassId from the stored internal name. getName and toString
 * format that identity for messages.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerAbiStability;
import kotlin.text.StringsKt;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class DeserializedClassSource implements Labeled2 {
    /**
     * Class which this source provides
     */
    public final ClassId2 classId;
    /**
     * Facade class name; only set for multifile class parts with a non-empty facade name.
     */
    public final ClassId2 facadeClassId;
    public final ClassFileContent context;

    public DeserializedClassSource(ClassFileContent context, ProtoBuf.Package proto, NameResolver2 nameResolver, boolean preReleaseInfo, DeserializedContainerAbiStability containerAbiStability) {
        context.getClass();
        proto.getClass();
        nameResolver.getClass();
        containerAbiStability.getClass();
        // The class id comes from context.location and is stored as a ClassId2, so getClassId
        // later works only from its internal name and class path.
        ClassId classPackage = ClassIdFactory.createNestedClassId(context.location);
        classId = new ClassId2(ClassId2.fromClassId(classPackage));

        ClassHeader header = context.header;
        String multifileClassName = header.multifileClassName;
        // For any header kind other than a multifile class part, the facade name is discarded
        // before the emptiness check.
        if (header.kind != KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) {
            multifileClassName = null;
        }
        facadeClassId = multifileClassName != null && multifileClassName.length() > 0 ? ClassId2.fromInternalName(multifileClassName) : null;

        new PreReleaseInfo(preReleaseInfo);

        this.context = context;

        Integer extension2 = (Integer) ProtoExtensions.getExtensionOrNull(proto, JvmProtoExtensions.packageFlags);
        if (extension2 != null) {
            nameResolver.getString(extension2);
        }
    }

    @Override
    public String getName() {
        // For example, a class id with package kotlin.collections and class CollectionsKt gives
        // Class 'kotlin.collections.CollectionsKt'.
        String internalName = getClassId().asFqName().unsafeName.value;
        return StringBuilders.appendAndBuild(new StringBuilder("Class '"), internalName, '\'');
    }

    public ClassId getClassId() {
        ClassId2 target = classId;
        String name = target.internalName;
        // Everything before the last '/' of the internal name becomes the dotted package, so
        // kotlin/collections/CollectionsKt gives kotlin.collections. A name with no '/' belongs to
        // the root package.
        int pos = name.lastIndexOf("/");
        FqName packageFull;
        if (pos == -1) {
            packageFull = FqName.ROOT;
            if (packageFull == null) {
                ClassId2.reportNull(9);
                throw null;
            }
        } else {
            packageFull = new FqName(name.substring(0, pos).replace('/', '.'));
        }
        // The simple name is the class path after its last '/', or the whole path when it has no
        // '/'.
        Name className = Name.identifier(StringsKt.substringAfterLast(target.getClassPath(), '/', target.getClassPath()));
        return new ClassId(packageFull, className);
    }

    @Override
    public String toString() {
        String simpleName = DeserializedClassSource.class.getSimpleName();
        // Prints the simple class name, then the ClassId2's own string form.
        return new StringBuilder().append(simpleName).append(": ").append(classId).toString();
    }
}
