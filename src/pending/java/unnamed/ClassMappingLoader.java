/*
 * Lazy loader whose invoke computes one of three results for the shared ClassMappingOwner, chosen
 * by variant. Variant 0 maps each class name in a list to its read class-file contents, dropping
 * names that cannot be read. Variant 1 collects the fqName of each field in a list. Any other
 * variant reads the owner's mappings property and maps each class id to the id of its facade.
 * Variants 0 and 1 iterate CollectionsKt.emptyList(), so as written they return an empty map and
 * an empty list respectively.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

public final class ClassMappingLoader implements Function0 {
    public final byte variant;
    public final ClassMappingOwner owner;

    public ClassMappingLoader(ClassMappingOwner classMappingOwner, byte variant) {
        this.variant = variant;
        this.owner = classMappingOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ClassMappingOwner classMappingOwner = this.owner;
        switch (this.variant) {
            case 0:
                {
                    ModuleInfo2 moduleInfo = classMappingOwner.moduleInfo;
                    Object moduleScope = moduleInfo.name;
                    // getClass throws NullPointerException if the module at the end of that chain
                    // is null.
                    classMappingOwner.container.holder.module.getClass();
                    Iterable classNames = CollectionsKt.emptyList();
                    ArrayList arrayList = new ArrayList<>();
                    for (String str : (Iterable<String>) classNames) {
                        ClassId2 fromString = ClassId2.fromString(str);
                        // Slashes in the internal name become dots, so "a/b/C" becomes "a.b.C".
                        // That name is then split into its parent and short name to build the
                        // ClassId.
                        NameFilterKey fqName = new NameFilterKey(fromString.internalName.replace('/', '.'));
                        ClassId classId = new ClassId(fqName.getParent(), fqName.name.getShortName());
                        ClassFileContent readClass = BaseViewModel.readClass((ClassFinder) ((ModuleScope) moduleInfo.name).bytes, classId, classMappingOwner.resolver);
                        Pair pair;
                        // A name whose class cannot be read yields no pair and is left out. toMap
                        // keeps the last value if the same name appears twice.
                        if (readClass != null) {
                            pair = TuplesKt.to(str, readClass);
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            arrayList.add(pair);
                        }
                    }
                    return MapsKt.toMap(arrayList);
                }
            case 1:
                {
                    classMappingOwner.headers.getClass();
                    Iterable emptyList = CollectionsKt.emptyList();
                    ArrayList arrayList3 = new ArrayList<>(CollectionsKt.w(emptyList));
                    for (JavaField2 javaField : (Iterable<JavaField2>) emptyList) {
                        arrayList3.add(javaField.fqName);
                    }
                    return arrayList3;
                }
            default:
                {
                    HashMap hashMap = new HashMap<>();
                    // The mappings are obtained through EventUtils.readProperty using the owner's
                    // first delegated property descriptor.
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) EventUtils.readProperty(classMappingOwner.mappings, ClassMappingOwner.$$delegatedProperties[0])).entrySet()) {
                        String key = (String) entry.getKey();
                        ClassFileContent value = (ClassFileContent) entry.getValue();
                        ClassId2 classId = ClassId2.fromString(key);
                        ClassHeader header = value.header;
                        KotlinClassHeader.Kind kind = header.kind;
                        switch (kind) {
                            case MULTIFILE_CLASS_PART:
                                {
                                    // A multifile part maps to its facade class. Parts without a
                                    // facade name are left out of the result.
                                    String multifileClassName = header.multifileClassName;
                                    if (kind != KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) {
                                        multifileClassName = null;
                                    }
                                    if (multifileClassName == null) {
                                        continue;
                                    }
                                    hashMap.put(classId, ClassId2.fromString(multifileClassName));
                                    continue;
                                }
                            case FILE_FACADE:
                                {
                                    // A file facade maps to itself, so both parts and facades
                                    // resolve to a facade id. For example, a part "a/B__1" with
                                    // facade "a/B" maps to "a/B", and the file facade "a/B" maps
                                    // to "a/B".
                                    hashMap.put(classId, classId);
                                    continue;
                                }
                            default:
                                // All other header kinds are omitted from the map.
                                continue;
                        }
                    }
                    return hashMap;
                }
        }
    }
}
