/*
 * One Function1 class whose kind byte selects one of thirty small lambdas, exposed as shared
 * static instances. invoke casts its argument to the type that kind expects, mostly null-checks it
 * through getClass, and returns the lambda's result. A wrong argument type throws
 * ClassCastException. Several kinds behave alike, and three throw on every call.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class KindedFunction1 implements Function1 {
  public static final KindedFunction1 ENTRY_TO_STRING = new KindedFunction1((byte) 0);
  public static final KindedFunction1 FAIL_NOTHING = new KindedFunction1((byte) 1);
  public static final KindedFunction1 IS_IN_SET = new KindedFunction1((byte) 2);
  public static final KindedFunction1 IS_ALLOWED_OPT = new KindedFunction1((byte) 3);
  public static final KindedFunction1 CLASS_TO_WRAPPER = new KindedFunction1((byte) 4);
  public static final KindedFunction1 CLASS_TO_FILE_FACADE = new KindedFunction1((byte) 5);
  public static final KindedFunction1 CLASS_TYPE = new KindedFunction1((byte) 6);
  public static final KindedFunction1 CLASS_TYPE_NULLABLE = new KindedFunction1((byte) 7);
  public static final KindedFunction1 NEW_CACHE = new KindedFunction1((byte) 8);
  public static final KindedFunction1 IS_MARKER_CONSTRUCTOR = new KindedFunction1((byte) 9);
  public static final KindedFunction1 NULL_FOR_FUNCTION_A = new KindedFunction1((byte) 10);
  public static final KindedFunction1 NULL_FOR_FUNCTION_B = new KindedFunction1((byte) 11);
  public static final KindedFunction1 NULL_FOR_FUNCTION_C = new KindedFunction1((byte) 12);
  public static final KindedFunction1 MEMBER_DESCRIPTION = new KindedFunction1((byte) 13);
  public static final KindedFunction1 WRAP_CT = new KindedFunction1((byte) 14);
  public static final KindedFunction1 IDENTITY_TYPE = new KindedFunction1((byte) 15);
  public static final KindedFunction1 EMPTY_STRING = new KindedFunction1((byte) 16);
  public static final KindedFunction1 IDENTITY_TYPE_B = new KindedFunction1((byte) 17);
  public static final KindedFunction1 ELLIPSIS = new KindedFunction1((byte) 18);
  public static final KindedFunction1 DESCRIPTOR_NAME = new KindedFunction1((byte) 19);
  public static final KindedFunction1 FAIL_VOID_A = new KindedFunction1((byte) 20);
  public static final KindedFunction1 FAIL_VOID_B = new KindedFunction1((byte) 21);
  public static final KindedFunction1 TYPE_OF = new KindedFunction1((byte) 22);
  public static final KindedFunction1 ZERO = new KindedFunction1((byte) 23);
  public static final KindedFunction1 TRUE = new KindedFunction1((byte) 24);
  public static final KindedFunction1 TYPE_STRING = new KindedFunction1((byte) 25);
  public static final KindedFunction1 TYPE_STRING_B = new KindedFunction1((byte) 26);
  public static final KindedFunction1 ANNOTATION_TYPE = new KindedFunction1((byte) 27);
  public static final KindedFunction1 FIRST_CONSTANT = new KindedFunction1((byte) 28);
  public static final KindedFunction1 RETURN_TYPE = new KindedFunction1((byte) 29);
  /**
   * Kinds 0 through 28 have explicit cases; 29 and every other value take the default branch,
   * which expects a Method.
   */
  public final byte kind;

  public KindedFunction1(byte kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(Object val) {
    byte kind = this.kind;
    // Shared true result, returned by kind 24 and by kind 3 when both of its checks pass.
    boolean value = true;
    switch (kind) {
      case 0:
        Map.Entry entry = (Map.Entry) val;
        entry.getClass();
        String key = (String) entry.getKey();
        Object entryValue = entry.getValue();
        // Arrays of every primitive type, and object arrays, print element by element through
        // Arrays.toString, since their own toString shows only type and identity; e.g. value new
        // int[]{1, 2} under key a yields a=[1, 2]. A null value throws NullPointerException, while
        // a null key prints as null.
        String strValue = entryValue instanceof boolean[] ? Arrays.toString((boolean[]) entryValue) : (entryValue instanceof char[] ? Arrays.toString((char[]) entryValue) : (entryValue instanceof byte[] ? Arrays.toString((byte[]) entryValue) : (entryValue instanceof short[] ? Arrays.toString((short[]) entryValue) : (entryValue instanceof int[] ? Arrays.toString((int[]) entryValue) : (entryValue instanceof float[] ? Arrays.toString((float[]) entryValue) : (entryValue instanceof long[] ? Arrays.toString((long[]) entryValue) : (entryValue instanceof double[] ? Arrays.toString((double[]) entryValue) : (entryValue instanceof Object[] ? Arrays.toString((Object[]) entryValue) : entryValue.toString()))))))));
        return key + "=" + strValue;
      case 1:
        Void v8 = (Void) val;
        v8.getClass();
        // A Void argument can only be null, so the null check throws first, and any other argument
        // fails the cast; kinds 20 and 21 behave the same.
        throw new AssertionError("Worker<Nothing> emitted " + v8);
      case 2:
        CallableMemberDescriptor member = (CallableMemberDescriptor) val;
        int MASK = ClassifierResolver.FLAGS;
        member.getClass();
        // True when the member's computed signature appears in SpecialMembers.SIGNATURES.
        return CollectionsKt.contains((Iterable) SpecialMembers.SIGNATURES, FutureChain.signatureOf(member));
      case 3:
        CallableMemberDescriptor member2 = (CallableMemberDescriptor) val;
        int mask2 = ClassifierResolver.FLAGS;
        member2.getClass();
        // Like kind 2, but the member must also be a FunctionMember; any other member yields false
        // without its signature being computed.
        return !(member2 instanceof FunctionMember) || !CollectionsKt.contains((Iterable) SpecialMembers.SIGNATURES, FutureChain.signatureOf(member2)) ? false : value;
      case 4:
        // Kinds 4 to 8 each take a Class and read ReflectionCaches.DEFAULT before the null check.
        Class javaClass = (Class) val;
        NfcManager2 caches = ReflectionCaches.DEFAULT;
        javaClass.getClass();
        return new KClassWrapper(javaClass);
      case 5:
        Class javaClass2 = (Class) val;
        NfcManager2 caches2 = ReflectionCaches.DEFAULT;
        javaClass2.getClass();
        return new kotlin.reflect.jvm.internal.KPackageImpl(javaClass2);
      case 6:
        Class javaClass3 = (Class) val;
        NfcManager2 caches3 = ReflectionCaches.DEFAULT;
        javaClass3.getClass();
        // Kinds 6 and 7 build a type from the class's classifier and two empty lists, differing
        // only in the boolean: false here, true in kind 7.
        return GradientDirectionBase.createType(ReflectionCaches.classifierFor(javaClass3), CollectionsKt.emptyList(), false, CollectionsKt.emptyList());
      case 7:
        Class javaClass4 = (Class) val;
        NfcManager2 caches4 = ReflectionCaches.DEFAULT;
        javaClass4.getClass();
        return GradientDirectionBase.createType(ReflectionCaches.classifierFor(javaClass4), CollectionsKt.emptyList(), true, CollectionsKt.emptyList());
      case 8:
        Class javaClass5 = (Class) val;
        NfcManager2 caches5 = ReflectionCaches.DEFAULT;
        javaClass5.getClass();
        // The class is only null-checked; every call returns a new, separate empty map.
        return new ConcurrentHashMap();
      case 9:
        AbstractKotlinType type = (PlainType) val;
        type.getClass();
        // True only when the type's constructor is a MarkerConstructor.
        return type.getTypeConstructor() instanceof MarkerConstructor;
      case 10:
        ((FunctionDescriptor) val).getClass();
        // Kinds 10, 11 and 12 null-check a FunctionDescriptor and always return null.
        return null;
      case 11:
        ((FunctionDescriptor) val).getClass();
        return null;
      case 12:
        ((FunctionDescriptor) val).getClass();
        return null;
      case 13:
        CallableMemberDescriptor member3 = (CallableMemberDescriptor) val;
        member3.getClass();
        return MemberNames.describe(member3);
      case 14:
        Collection2 wrapper = (Collection2) val;
        wrapper.getClass();
        // Wraps the argument in a new SequenceHelper of kind 2 on each call.
        return new SequenceHelper((byte) 2, wrapper);
      case 15:
        KotlinType param = (KotlinType) val;
        int rendererFlag = kotlin.reflect.jvm.internal.impl.renderer.a.f;
        param.getClass();
        // Kinds 15 and 17 return the type unchanged after the null check.
        return param;
      case 16:
        ValueParameterDescriptor desc = (ValueParameterDescriptor) val;
        int rendererFlag2 = kotlin.reflect.jvm.internal.impl.renderer.a.f;
        // Unlike kind 18, no null check runs, so a null parameter is accepted; the result is the
        // same constant for every input.
        return "";
      case 17:
        KotlinType param2 = (KotlinType) val;
        KProperty[] properties = RendererOptions.DELEGATED_PROPERTIES;
        param2.getClass();
        return param2;
      case 18:
        ValueParameterDescriptor desc2 = (ValueParameterDescriptor) val;
        KProperty[] properties2 = RendererOptions.DELEGATED_PROPERTIES;
        desc2.getClass();
        // Null-checks the parameter, then returns the same three-dot string for every input.
        return "...";
      case 19:
        DeclarationDescriptor owner = (DeclarationDescriptor) val;
        int utilFlag = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a;
        owner.getClass();
        // Returns the containing declaration, one level up only.
        return owner.getContainingDeclaration();
      case 20:
        Void v7 = (Void) val;
        v7.getClass();
        throw new AssertionError("Worker<Nothing> emitted " + v7);
      case 21:
        Void v6 = (Void) val;
        v6.getClass();
        throw new AssertionError("Worker<Nothing> emitted " + v6);
      case 22:
        // No explicit null check here; a null parameter throws NullPointerException at getType.
        return ((ValueDescriptor) (ValueParameterDescriptor) val).getType();
      case 23:
        ClassIdPair pair = (ClassIdPair) val;
        pair.getClass();
        // Always 0 for any non-null pair.
        return 0;
      case 24:
        // Ignores the argument, null included, and returns true.
        return value;
      case 25:
        KotlinType param4 = (KotlinType) val;
        param4.getClass();
        // Kinds 25 and 26 both return the type's toString.
        return param4.toString();
      case 26:
        KotlinType param3 = (KotlinType) val;
        param3.getClass();
        return param3.toString();
      case 27:
        SnapshotSource x = (SnapshotSource) val;
        Map allowedTargets = AnnotationTargets.TARGETS;
        x.getClass();
        // findArgument gets ALLOWED_TARGETS_NAME together with the current state's lookup of
        // KnownNames.TARGET.
        OriginalDescriptor argument = ReaderLookup.findArgument(AnnotationNames.ALLOWED_TARGETS_NAME, x.getCurrentState().lookup(KnownNames.TARGET));
        AbstractKotlinType safeResult;
        if (argument != null) {
          safeResult = ((TypedDescriptor) argument).getType();
          if (safeResult != null) {
            return safeResult;
          }
        }
        // Reached when no argument is found or its type is null; the result then comes from an
        // error type of kind UNMAPPED_ANNOTATION_TARGET_TYPE.
        safeResult = ErrorTypes.create(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE);
        return safeResult;
      case 28:
        SnapshotSource y = (SnapshotSource) val;
        ImageConverter converter = DescriptorKeys.CONVERTER;
        y.getClass();
        Iterable values = (List) EventUtils.readProperty(y.createDescriptor(DescriptorKeys.KEY).lazyValue, DescriptorProperties.DELEGATED_PROPERTIES[0]);
        ArrayList list = new ArrayList();
        // Keeps only ConstantValue elements, in their original order.
        for (Object element : values) {
          if (element instanceof ConstantValue) {
            list.add(element);
          }
        }
        // CollectionsKt.first throws NoSuchElementException when no ConstantValue was found.
        return (ConstantValue) CollectionsKt.first(list);
      default:
        // Looks up by the method's return type; an argument that is not a Method throws
        // ClassCastException.
        return ProtoLookup.forClass(((Method) val).getReturnType());
    }
  }
}
