/*
 * Abstract Typeface factory whose subclasses build typefaces from font-family entries, font-file
 * entries or resources, also hosting many unrelated static helpers. The Kotlin-reflection helpers
 * work together: inlineType finds a callable's receiver type, getJavaClassForType and toJavaClass
 * map it to a value class's Java class, and unboxValue invokes that class's unbox-impl method,
 * while unboxPathNames and unboxMethods resolve the unbox-impl-* methods of nested value classes
 * and wrapIfNeeded decides when a type mapping is wrapped in a CompoundTypeMapping. Other helpers
 * build React Native gesture events, parse Gson objects into event models, turn file URIs into
 * paths, create workflow runners and check arguments and state.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.SystemClock;
import android.view.InputEvent;
import android.view.View;

import com.datadog.android.rum.model.ResourceEvent$ProviderType;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.workflow1.StatefulWorkflow;
import com.swmansion.gesturehandler.react.events.EventHandlerType;
import com.tastio.cashier.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.text.StringsKt;

public abstract class ReflectionHelpers {

    public static volatile Boolean cachedFlag;

    public ReflectionHelpers() {
        new ConcurrentHashMap<>();
    }

    public ReflectionHelpers(int i) {}

    public abstract Typeface createFromFamily(Context context, FontFamilyResourceEntry fontFamilyResourceEntry, Resources resources, int i);

    public abstract Typeface createFromFontInfo(Context context, FontFileEntry[] fontFileEntryArr, int i);

    /**
     * The base version always throws IllegalStateException; only a subclass that overrides it can
     * build a typeface from list with fallback.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List list, int i) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public abstract Typeface createFromResource(Context context, Resources resources, int i, String str);

    /**
     * The ownerScope is created on first use and stored on the node, so every later call hands the
     * snapshot observer the same scope object, together with the shared function1 and the given
     * function0; requireOwner is what supplies that observer.
     */
    public static final void observeLayoutNode(ModifierNode3 modifierNode3, Function0 function0) {
        androidx.compose.ui.node.o ownerScope = modifierNode3.ownerScope;
        if (ownerScope == null) {
            ownerScope = new androidx.compose.ui.node.o((LayoutNodeOwner) modifierNode3);
            modifierNode3.ownerScope = ownerScope;
        }
        androidx.compose.ui.node.p snapshotObserver = LayoutNodeAccess.requireOwner(modifierNode3).getSnapshotObserver();
        Function1 function1 = androidx.compose.ui.node.o.b;
        snapshotObserver.a.d(ownerScope, function1, function0);
    }

    /**
     * Takes an event from GestureEvent.pool when one is free, otherwise allocates one, then
     * overwrites each field assigned below so nothing from a previous use stays in them. The
     * eventHandlerType.getClass() call throws NullPointerException for a null type before anything
     * is taken from the pool.
     */
    public static GestureEvent createEvent(ToggleBase toggleBase, int eventKind, EventHandlerType eventHandlerType) {
        eventHandlerType.getClass();
        GestureEvent gestureEvent = (GestureEvent) GestureEvent.pool.acquire();
        if (gestureEvent == null) {
            gestureEvent = new GestureEvent();
            gestureEvent.eventKind = 4;
        }
        View view = toggleBase.getView();
        int surfaceId = ComposeUtils.getSurfaceId(view);
        int id = view.getId();
        // SystemClock uptime in milliseconds, which stops during deep sleep and is not wall-clock
        // time.
        long uptimeMillis = SystemClock.uptimeMillis();
        gestureEvent.surfaceId = surfaceId;
        gestureEvent.viewId = id;
        gestureEvent.timestamp = uptimeMillis;
        // toEventMap also takes the handler's pending touch arrays, so building the event consumes
        // them.
        gestureEvent.eventData = toEventMap(toggleBase);
        gestureEvent.extraData = toggleBase.extraData;
        gestureEvent.eventKind = eventKind;
        gestureEvent.handlerType = eventHandlerType;
        return gestureEvent;
    }

    public static final String toFilePath(String str) {
        str.getClass();
        if (!StringsKt.d0(str, "file://")) {
            return str;
        }
        String path = Uri.parse(str).getPath();
        if (path != null) {
            if (path.length() <= 0) {
                path = null;
            }
            if (path != null) {
                return path;
            }
        }
        return StringsKt.removePrefix(str, "file://");
    }

    /**
     * Only a ClassDescriptorBase that is a value class maps to a Java class; any other descriptor,
     * null included, gives null. When that class object can't be found,
     * KotlinReflectionInternalError is thrown naming the class.
     */
    public static final Class toJavaClass(DeclarationDescriptor declarationContainer) {
        if (declarationContainer instanceof ClassDescriptorBase && KotlinTypeChecks.isValueClass(declarationContainer)) {
            ClassDescriptorBase classDescriptorBase = (ClassDescriptorBase) declarationContainer;
            Class javaClass = ReflectionUtils.javaClassOf(classDescriptorBase);
            if (javaClass == null) {
                throw new KotlinReflectionInternalError("Class object for the class " + classDescriptorBase.getName() + " cannot be found (classId=" + kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.e((ModifierNode) declarationContainer) + ")");
            }
            return javaClass;
        }
        return null;
    }

    /**
     * Starts from the Java class of the type's declared value class. For a nullable type that
     * class is kept only when the underlying type exists, is not nullable and is not primitive;
     * otherwise null comes back, and unboxValue then returns its value as received.
     */
    public static final Class getJavaClassForType(AbstractKotlinType type) {
        Class javaClass = toJavaClass(type.getTypeConstructor().getDeclarationDescriptor());
        if (javaClass != null) {
            if (NullabilityChecks.isNullable(type)) {
                AnnotatedType underlyingType = KotlinTypeChecks.getUnderlyingType(type);
                if (underlyingType == null || NullabilityChecks.isNullable(underlyingType) || BuiltInTypes.isPrimitiveType(underlyingType)) {
                    return null;
                }
            }
            return javaClass;
        }
        return null;
    }

    /**
     * Pairs function0 with descriptor in a LazySoftValue; a null function0 goes to
     * Preconditions2.fail instead, and null is returned if that call comes back.
     */
    public static LazySoftValue lazySoft(CallableDescriptor descriptor, Function0 function0) {
        if (function0 != null) {
            return new LazySoftValue(function0, descriptor);
        }
        Preconditions2.fail("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null");
        return null;
    }

    /**
     * Wraps str in a SwitchingFactory5 to serve as the Function0 and hands off to createInternal;
     * a null statefulWorkflow or function1 throws NullPointerException from getClass first.
     */
    public static final WorkflowRunner create(StatefulWorkflow statefulWorkflow, String str, Function1 function1) {
        statefulWorkflow.getClass();
        function1.getClass();
        return createInternal(statefulWorkflow, new SwitchingFactory5(str, (byte) 10), function1);
    }

    public static final WorkflowRunner createInternal(StatefulWorkflow statefulWorkflow, Function0 function0, Function1 function1) {
        statefulWorkflow.getClass();
        function1.getClass();
        return new WorkflowRunner(function0, function1);
    }

    /**
     * Does nothing unless tracing is on; the section name is cut to its first 127 characters, so a
     * 200-character message is traced by its first 127.
     */
    public static final void reportMessage(String str) {
        if (!ComposeEffects.isTracing()) {
            return;
        }
        ComposeEffects.beginSection(StringsKt.take(str, 127));
    }

    public static final Object unboxValue(Object obj, CallableDescriptor callableDescriptor) {
        try {
            // The getter of a value class's own underlying property is skipped. For any other
            // callable the receiver type from inlineType decides: when getJavaClassForType maps it
            // to a class, that class's unbox-impl is invoked on obj; in every other case obj is
            // returned untouched.
            if (!(callableDescriptor instanceof PropertyGetterDescriptor) || !KotlinTypeChecks.isUnderlyingPropertyOfValueClass((ConstAwareNode) callableDescriptor)) {
                AbstractKotlinType inlineType = inlineType(callableDescriptor);
                if (inlineType != null) {
                    Class javaClassForType = getJavaClassForType(inlineType);
                    if (javaClassForType != null) {
                        obj = findUnboxMethod(javaClassForType, callableDescriptor).invoke(obj, null);
                    }
                }
            }
            return obj;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static WritableMap toEventMap(ToggleBase toggleBase) {
        WritableMap createMap = Arguments.createMap();
        createMap.putInt("handlerTag", toggleBase.handlerTag);
        createMap.putInt("state", toggleBase.state);
        createMap.putInt("numberOfTouches", toggleBase.numberOfTouches);
        createMap.putInt("eventType", toggleBase.eventType);
        createMap.putInt("pointerType", toggleBase.pointerType);
        // Each touch array is moved out of the handler and its field nulled, so one array ends up
        // in at most one event map; a null array leaves its key out of the map.
        WritableArray writableArray = toggleBase.changedTouches;
        toggleBase.changedTouches = null;
        if (writableArray != null) {
            createMap.putArray("changedTouches", writableArray);
        }
        WritableArray writableArray2 = toggleBase.allTouches;
        toggleBase.allTouches = null;
        if (writableArray2 != null) {
            createMap.putArray("allTouches", writableArray2);
        }
        // An active handler flagged this way reports the began state instead
        if (toggleBase.reportActiveAsBegan && toggleBase.state == 4) {
            createMap.putInt("state", 2);
        }
        return createMap;
    }

    /**
     * Returns a CompoundTypeMapping around typeMapping when the signature needs value-class
     * handling: hasValueClassInSignature is true, a context receiver or value parameter has a
     * descriptor that needsFlattening, the return type is a value class, or the inlineType
     * descriptor needsFlattening. Otherwise typeMapping comes back as given; z is only passed
     * through.
     */
    public static final TypeMapping wrapIfNeeded(CallableDescriptor callableDescriptor, TypeMapping typeMapping, boolean z) {
        callableDescriptor.getClass();
        wrap: {
            if (!KotlinTypeChecks.hasValueClassInSignature(callableDescriptor)) {
                List contextReceivers = callableDescriptor.getContextReceiverParameters();
                boolean empty = contextReceivers.isEmpty();
                boolean missingDescriptorResult = false;
                contextReceiversChecked: {
                    if (!empty) {
                        Iterator it = contextReceivers.iterator();
                        ModifierNode descriptor;
                        do {
                            if (!it.hasNext()) {
                                break contextReceiversChecked;
                            }
                            descriptor = ((ClassDescriptor) it.next()).getType().getTypeConstructor().getDeclarationDescriptor();
                        } while (descriptor != null ? !KotlinTypeChecks.needsFlattening(descriptor) : true);
                        break wrap;
                    }
                }
                List valueParameters = callableDescriptor.getValueParameters();
                valueParametersChecked: {
                    if (!valueParameters.isEmpty()) {
                        Iterator it2 = valueParameters.iterator();
                        ModifierNode descriptor;
                        do {
                            if (!it2.hasNext()) {
                                break valueParametersChecked;
                            }
                            descriptor = ((ReceiverParameter) (OriginalDescriptor) it2.next()).getType().getTypeConstructor().getDeclarationDescriptor();
                        } while (descriptor != null ? !KotlinTypeChecks.needsFlattening(descriptor) : true);
                        break wrap;
                    }
                }
                AbstractKotlinType returnType = callableDescriptor.getReturnType();
                if (returnType != null) {
                    ModifierNode returnDescriptor = returnType.getTypeConstructor().getDeclarationDescriptor();
                    if (returnDescriptor != null ? KotlinTypeChecks.isValueClass(returnDescriptor) : false) {
                        break wrap;
                    }
                }
                AbstractKotlinType inlineType = inlineType(callableDescriptor);
                if (inlineType == null) {
                    return typeMapping;
                }
                ModifierNode inlineDescriptor = inlineType.getTypeConstructor().getDeclarationDescriptor();
                // A null descriptor counts as needing no flattening, since missingDescriptorResult
                // is false, so the mapping is returned unwrapped.
                if (inlineDescriptor != null ? !KotlinTypeChecks.needsFlattening(inlineDescriptor) : !missingDescriptorResult) {
                    return typeMapping;
                }
            }
        }
        return new CompoundTypeMapping(callableDescriptor, typeMapping, z);
    }

    public static final long threadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Each key is optional and a missing one leaves its field null; type is turned into a
     * ResourceEvent$ProviderType by ProviderTypeParser. IllegalStateException,
     * NumberFormatException and NullPointerException raised while reading, e.g. Gson's getAsString
     * on an array that doesn't hold exactly one element, are handed with their cause to
     * throwJsonParseException.
     */
    public static ProviderInfo parseProvider(JsonObject jsonObject) {
        try {
            JsonElement jsonElement = jsonObject.get("domain");
            String asString = jsonElement != null ? jsonElement.getAsString() : null;
            JsonElement jsonElement2 = jsonObject.get("name");
            String asString2 = jsonElement2 != null ? jsonElement2.getAsString() : null;
            JsonElement jsonElement3 = jsonObject.get("type");
            String asString3;
            ResourceEvent$ProviderType providerType;
            if (jsonElement3 != null && (asString3 = jsonElement3.getAsString()) != null) {
                ResourceEvent$ProviderType.Companion.getClass();
                providerType = ProviderTypeParser.fromJson(asString3);
            } else {
                providerType = null;
            }
            return new ProviderInfo(asString, asString2, providerType);
        } catch (IllegalStateException e) {
            ThrowHelper2.throwJsonParseException("Unable to parse json into type Provider", e);
            return null;
        } catch (NumberFormatException e2) {
            ThrowHelper2.throwJsonParseException("Unable to parse json into type Provider", e2);
            return null;
        } catch (NullPointerException e3) {
            ThrowHelper2.throwJsonParseException("Unable to parse json into type Provider", e3);
            return null;
        }
    }

    /**
     * Same rules as parseProvider for the optional stack and kind keys; an absent key leaves that
     * field null.
     */
    public static Error parseError(JsonObject jsonObject) {
        try {
            JsonElement jsonElement = jsonObject.get("stack");
            String asString = jsonElement != null ? jsonElement.getAsString() : null;
            JsonElement jsonElement2 = jsonObject.get("kind");
            String asString2 = jsonElement2 != null ? jsonElement2.getAsString() : null;
            return new Error(asString, asString2);
        } catch (IllegalStateException e) {
            ThrowHelper2.throwJsonParseException("Unable to parse json into type Error", e);
            return null;
        } catch (NumberFormatException e2) {
            ThrowHelper2.throwJsonParseException("Unable to parse json into type Error", e2);
            return null;
        } catch (NullPointerException e3) {
            ThrowHelper2.throwJsonParseException("Unable to parse json into type Error", e3);
            return null;
        }
    }

    public static TimestampInfo parseTimestamp(JsonObject jsonObject) {
        try {
            // timestamp is required: a missing key makes get return null and the
            // NullPointerException from getAsLong becomes a parse error, as does a value such as
            // "abc" through NumberFormatException.
            return new TimestampInfo(jsonObject.get("timestamp").getAsLong());
        } catch (IllegalStateException e) {
            ThrowHelper2.throwJsonParseException("Unable to parse json into type Fbc", e);
            return null;
        } catch (NumberFormatException e2) {
            ThrowHelper2.throwJsonParseException("Unable to parse json into type Fbc", e2);
            return null;
        } catch (NullPointerException e3) {
            ThrowHelper2.throwJsonParseException("Unable to parse json into type Fbc", e3);
            return null;
        }
    }

    /**
     * Prefers the extension receiver's type. Failing that, a dispatch receiver leads to its own
     * type for a JavaPropertyDescriptor and otherwise to getDeclaration of a containing
     * ClassDescriptorBase; null comes back with no receiver at all or when the container is not a
     * ClassDescriptorBase.
     */
    public static final AbstractKotlinType inlineType(CallableDescriptor callableDescriptor) {
        ClassDescriptor extensionReceiver = callableDescriptor.getExtensionReceiverParameter();
        ClassDescriptor dispatchReceiver = callableDescriptor.getDispatchReceiverParameter();
        if (extensionReceiver != null) {
            return extensionReceiver.getType();
        }
        if (dispatchReceiver != null) {
            if (callableDescriptor instanceof JavaPropertyDescriptor) {
                return dispatchReceiver.getType();
            }
            ClassDescriptorBase classDescriptorBase = null;
            DeclarationDescriptor containingDeclaration = callableDescriptor.getContainingDeclaration();
            if (containingDeclaration instanceof ClassDescriptorBase) {
                classDescriptorBase = (ClassDescriptorBase) containingDeclaration;
            }
            if (classDescriptorBase != null) {
                return classDescriptorBase.getDeclaration();
            }
        }
        return null;
    }

    /**
     * Looks up the no-argument unbox-impl method declared directly on javaClass, so inherited ones
     * are not found; when it is missing, throwKotlinReflectionError reports the class and the
     * descriptor.
     */
    public static final Method findUnboxMethod(Class javaClass, CallableDescriptor descriptor) {
        descriptor.getClass();
        try {
            Method method = javaClass.getDeclaredMethod("unbox-impl", new Class[0]);
            method.getClass();
            return method;
        } catch (NoSuchMethodException e) {
            ThrowHelpers.throwKotlinReflectionError("No unbox method found in inline class: ", javaClass, " (calling ", descriptor);
            return null;
        }
    }

    /**
     * Builds on unboxPathNames, returning null when the normalized type is not a value class.
     * Otherwise each path name goes with the unbox-impl- prefix into ProtoHelpers2.addConcat,
     * which fills arrayList, and each resulting name is resolved in order as a no-argument method
     * declared on the type's Java class; a missing method or any other failure is rethrown as is.
     */
    public static final ArrayList unboxMethods(AnnotatedType annotatedType) {
        try {
            ArrayList unboxPathNames = unboxPathNames(TypeNormalizer.normalize(annotatedType));
            if (unboxPathNames == null) {
                return null;
            }
            ArrayList arrayList = new ArrayList(CollectionsKt.w(unboxPathNames));
            Iterator it = unboxPathNames.iterator();
            while (it.hasNext()) {
                ProtoHelpers2.addConcat("unbox-impl-", (String) it.next(), arrayList);
            }
            ModifierNode descriptor = annotatedType.getTypeConstructor().getDeclarationDescriptor();
            descriptor.getClass();
            Class javaClass = ReflectionUtils.javaClassOf((ClassDescriptorBase) descriptor);
            javaClass.getClass();
            ArrayList arrayList2 = new ArrayList(CollectionsKt.w(arrayList));
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                arrayList2.add(javaClass.getDeclaredMethod((String) it2.next(), new Class[0]));
            }
            return arrayList2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True only when comparator equals the ordering of a sorted collection: a SortedSet's own
     * comparator, f1.natural() when that set has none, or a SortedIterable's comparator. Any other
     * iterable gives false, even if its elements happen to be in order.
     */
    public static boolean hasSameComparator(Comparator comparator, Iterable iterable) {
        Comparator natural;
        comparator.getClass();
        iterable.getClass();
        if (iterable instanceof SortedSet) {
            natural = ((SortedSet) iterable).comparator();
            if (natural == null) {
                natural = com.google.common.collect.f1.natural();
            }
        } else if (iterable instanceof SortedIterable) {
            natural = ((SortedIterable) iterable).comparator();
        } else {
            return false;
        }
        return comparator.equals(natural);
    }

    /**
     * Lists the property paths a value class flattens into, or null for a type that is not a value
     * class. A property whose type is itself a value class contributes name-inner for each inner
     * path, any other property just its name; e.g. value class A(val b: B) with value class B(val
     * c: Int) gives [c] for B and [b-c] for A.
     */
    public static final ArrayList unboxPathNames(AnnotatedType annotatedType) {
        boolean isValueClassType = KotlinTypeChecks.isValueClassType(annotatedType);
        InlineClassRepresentation representation = null;
        if (!isValueClassType) {
            return null;
        }
        ModifierNode descriptor = annotatedType.getTypeConstructor().getDeclarationDescriptor();
        descriptor.getClass();
        ClassDescriptorBase classDescriptorBase = (ClassDescriptorBase) descriptor;
        int unusedMarker = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a;
        ValueClassRepresentation valueClassRepresentation = classDescriptorBase.getValueClassRepresentation();
        if (valueClassRepresentation instanceof InlineClassRepresentation) {
            representation = (InlineClassRepresentation) valueClassRepresentation;
        }
        // A value class whose representation is not an InlineClassRepresentation leaves
        // representation null, so this getClass throws NullPointerException.
        representation.getClass();
        ArrayList properties = representation.properties;
        ArrayList arrayList2 = new ArrayList();
        for (Pair pair : (ArrayList<Pair>) properties) {
            Name descriptorName = (Name) pair.component1();
            ArrayList unboxPathNames = unboxPathNames((AnnotatedType) pair.component2());
            List arrayList3;
            if (unboxPathNames != null) {
                ArrayList arrayList4 = new ArrayList(CollectionsKt.w(unboxPathNames));
                arrayList3 = arrayList4;
                for (String str : (ArrayList<String>) unboxPathNames) {
                    arrayList4.add(new StringBuilder(descriptorName.asString()).append('-').append(str).toString());
                }
            } else {
                arrayList3 = CollectionsKt.listOf(descriptorName.asString());
            }
            CollectionsKt.n(arrayList2, arrayList3);
        }
        return arrayList2;
    }

    /**
     * True when every change passes CodeUtils.isMousePointer, an empty change list included. At
     * the first change that doesn't, the result rests on the motion event alone: true if it is
     * from source 8194 or 1048584, false if it is from neither or there is none; later changes are
     * never examined.
     */
    public static final boolean isNonTouchEvent(androidx.compose.ui.input.pointer.PointerEvent pointerEventHolder) {
        List list = pointerEventHolder.getChanges();
        int size = list.size();
        int i = 0;
        while (i < size) {
            if (CodeUtils.isMousePointer((androidx.compose.ui.input.pointer.PointerInputChange) list.get(i))) {
                i++;
                continue;
            }
            InputEvent a = pointerEventHolder.getMotionEvent();
            if (a == null || !a.isFromSource(8194)) {
                InputEvent a2 = pointerEventHolder.getMotionEvent();
                if (a2 == null || !a2.isFromSource(1048584)) {
                    return false;
                }
            }
            break;
        }
        return true;
    }

    /**
     * The view's workflow_screen tag must hold a Rendering; anything else, null included, throws
     * IllegalStateException.
     */
    public static final Rendering getRendering(View view) {
        view.getClass();
        Object tag = view.getTag(R.id.workflow_screen);
        Rendering rendering;
        if (tag instanceof Rendering) {
            rendering = (Rendering) tag;
        } else {
            rendering = null;
        }
        if (rendering != null) {
            return rendering;
        }
        PreconditionHelpers.throwIllegalState("Expected to find a Screen in tag R.id.workflow_screen");
        return null;
    }

    /**
     * Both bounds are inclusive, so i equal to i2 or i3 passes; checkRange(5, 0, 3, "size") throws
     * IllegalArgumentException "size is out of range of [0, 3] (too high)". The low bound is
     * tested first, so with i2 greater than i3 a low value reports too low.
     */
    public static void checkRange(int i, int i2, int i3, String str) {
        if (i < i2) {
            Locale locale = Locale.US;
            StringBuilder sb = new StringBuilder(str);
            sb.append(" is out of range of [");
            sb.append(i2);
            sb.append(", ");
            sb.append(i3);
            sb.append("] (too low)");
            throw new IllegalArgumentException(sb.toString());
        }
        if (i <= i3) {
            return;
        }
        Locale locale2 = Locale.US;
        StringBuilder sb2 = new StringBuilder(str);
        sb2.append(" is out of range of [");
        sb2.append(i2);
        sb2.append(", ");
        sb2.append(i3);
        sb2.append("] (too high)");
        throw new IllegalArgumentException(sb2.toString());
    }

    /**
     * Passes str to Preconditions2.fail only when z is false; true does nothing.
     */
    public static void requireMessage(String str, boolean z) {
        if (z) {
        } else {
            Preconditions2.fail(str);
        }
    }

    /**
     * Only a null obj fails; it throws NullPointerException with the message.
     */
    public static void requireNonNull(Object obj, String str) {
        if (obj != null) {
        } else {
            Unreachable.throwNullPointer(str);
        }
    }

    /**
     * Same argument order as requireMessage, but failure throws IllegalStateException
     * where requireMessage goes to Preconditions2.fail.
     */
    public static void check(String str, boolean z) {
        if (z) {
        } else {
            PreconditionHelpers.throwIllegalState(str);
        }
    }

    /**
     * Like check but with no message: false calls ThrowHelpers.failCheck.
     */
    public static void requireOrThrow(boolean z) {
        if (z) {
        } else {
            ThrowHelpers.failCheck();
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T checks nothing and the original throwable
        // propagates unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
