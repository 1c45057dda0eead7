/*
 * Lazily computes one of two values for a PackageData owner, chosen by the kind byte fixed at
 * construction. Kind 0 turns the owner's file class into a package member scope, built from the
 * class itself or, for a multifile class, from each part class, and caches it in a concurrent map
 * keyed by class id held in the module's runtime components. Any other kind parses the class
 * header's data and strings into a triple of string matcher, package proto and metadata version.
 * Both paths start by invoking the owner's lazy fileClass and fall back to an empty scope or null
 * when it yields nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader$Kind;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Package;

public final class KotlinPackageLazyInit implements Function0 {
    public final byte kind;
    public final PackageData owner;

    public KotlinPackageLazyInit(PackageData owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        var owner = this.owner;
        switch (kind) {
            case 0:
                LazyValue fileClass = owner.fileClass;
                KProperty property = PackageData.delegatedProperties[0];
                ClassFileContent fileContent = (ClassFileContent) fileClass.invoke();
                // With no class file the result is EmptyMemberScope rather than null.
                if (fileContent != null) {
                    var moduleData = owner.moduleData;
                    KProperty property1 = PackageDataBase.delegatedProperties[0];
                    var helper = ((ModuleRuntime) moduleData.invoke()).components;
                    // The runtime components supply the package resolver, the per-class-id scope
                    // cache and the class lookup source used below.
                    var resolver = (PackageResolver) helper.primary;
                    var concurrentHashMap = (ConcurrentHashMap) helper.tertiary;
                    var klass = fileContent.klass;
                    var classId = ProtoLookup.classIdOf(klass);
                    // Only a cache miss builds a new scope; a hit returns the stored scope
                    // directly.
                    var memberScope = concurrentHashMap.get(classId);
                    if (memberScope == null) {
                        var name = ProtoLookup.classIdOf(klass).packageFqName;
                        var header = fileContent.header;
                        List<String> list = null;
                        List list1;
						var kind = header.kind;
                        var kind2 = KotlinClassHeader$Kind.MULTIFILE_CLASS;
                        // For a multifile class, header.data is read as a list of internal class
                        // names, each looked up as a part class.
                        if (kind == kind2) {
                            String[] strings = header.data;
                            if (kind != kind2) {
                                strings = null;
                            }
                            if (strings != null) {
                                list = Arrays.asList(strings);
                            }
                            // A null data array becomes an empty list, so the scope is built with
                            // no fragments.
                            if (list == null) {
                                list = CollectionsKt.emptyList();
                            }
                            var arrayList = new ArrayList<>();
                            for (String name2 : list) {
                                ClassId2 name3 = ClassId2.byInternalName(name2);
                                // Internal names use slashes; replacing them gives a dotted name,
                                // e.g. "a/b/C" becomes "a.b.C", which is then split into package
                                // and class name.
                                NameFilterKey fqName = new NameFilterKey(name3.internalName.replace('/', '.'));
                                var classId2 = new ClassId(fqName.parent(), fqName.path.lastSegment());
                                EscapedByteSequence bytes = (EscapedByteSequence) helper.secondary;
                                resolver.context().settings.getClass();
                                ClassFileContent content = BaseViewModel.findClass(bytes, classId2, MetadataVersions.DEFAULT);
                                // Names that find no class file are dropped from the part list.
                                if (content != null) {
                                    arrayList.add(content);
                                }
                            }
                            list1 = arrayList;
                        } else {
                            // A single-file package uses only its own class file.
                            list1 = CollectionsKt.listOf(fileContent);
                        }
                        var request = new PackageFragment(resolver.context().module, name, (byte) 0);
                        var fragments = new ArrayList<>();
                        for (var kclass : list1) {
                            // Classes for which createFragment returns null contribute no
                            // fragment.
                            ScopeFragment fragment = resolver.createFragment(request, (ClassFileContent) kclass);
                            if (fragment != null) {
                                fragments.add(fragment);
                            }
                        }
                        list1 = CollectionsKt.toList(fragments);
                        MemberScope memberScope2 = BaseViewModel.chainedScope("package " + name + " (" + fileContent + ")", list1);
                        // putIfAbsent keeps whichever scope was stored first: if another thread
                        // stored one meanwhile, that scope is returned and this one is discarded;
                        // a null return means this call inserted.
                        memberScope = concurrentHashMap.putIfAbsent(classId, memberScope2);
                        if (memberScope == null) {
                            memberScope = memberScope2;
                        }
                    }
                    MemberScope memberScope3 = (MemberScope) memberScope;
                    return memberScope3;
                }
                return EmptyMemberScope.INSTANCE;
            default:
                // Returns null unless the class file exists and its header has both data and
                // strings arrays.
                LazyValue fileClass2 = owner.fileClass;
                KProperty property2 = PackageData.delegatedProperties[0];
                ClassFileContent fileContent2 = (ClassFileContent) fileClass2.invoke();
                if (fileContent2 != null) {
					var header2 = fileContent2.header;
                    String[] strings = header2.data;
                    String[] strings3 = header2.strings;
                    if (strings != null && strings3 != null) {
                        Pair pair = MetadataSignatures.readPackageData(strings, strings3);
                        StringArrayMatcher component1 = (StringArrayMatcher) pair.component1();
                        ProtoBuf$Package component2 = (ProtoBuf$Package) pair.component2();
                        
                        // The triple holds the string matcher built from the header, the package
                        // proto, and the header's version.
                        return new Triple<>(component1, component2, header2.version);
                    }
                }
                return null;
        }
    }
}
