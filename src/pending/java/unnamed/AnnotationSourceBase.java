/*
 * A general-purpose class that keeps one payload in data and a numeric tag in type, and acts as
 * one of several unrelated helpers depending on what the payload is. Each constructor chooses the
 * tag and the payload, and every method casts data to the class it needs. Examples are a listener
 * list for notifyListeners, a string list for addStringValue and flushStrings, a React Native
 * BaseViewManager for setViewProperty, an ExtensionRegistry for the Kotlin metadata annotation
 * loaders, and a Class for the ASN.1 type checks. Calling a method whose cast does not match the
 * stored payload throws ClassCastException. For the string helpers, addStringValue calls must come
 * before flushStrings, which hands the collected strings to the subclass.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.DynamicFromObject;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.BaseViewManager;
import com.tastio.cashier.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

import org.bouncycastle.asn1.ASN1Primitive;

import shadow.com.bugsnag.android.internal.TaskType;

/**
 * Implements many interfaces at once, but any one instance can serve only the methods whose cast
 * matches its data payload. The annotation loaders also cast this to AnnotationDeserializer, so a
 * concrete subclass used for loading must implement that interface too.
 */
public abstract class AnnotationSourceBase implements AnnotationLoader, AnnotationProvider, StringSink, MemberVisitor, ViewPropertySetter, TypeSignatureResolver {

    /**
     * Final and set exactly once by whichever constructor runs; its runtime class decides which
     * methods can be called without a ClassCastException.
     */
    public final Object data;
    /**
     * Tag set by each constructor; in the shown code it is read only by equals (tag 0) and
     * toString (tag 5).
     */
    public byte type;

    /**
     * Tag 10 gets an ArrayList, which addStringValue and flushStrings cast to; any other tag gets
     * a CopyOnWriteArrayList, which notifyListeners casts to. For example, tag 5 yields a
     * CopyOnWriteArrayList whose contents toString prints.
     */
    public AnnotationSourceBase(byte type) {
        this.type = type;
        switch (type) {
            case 10:
                data = new ArrayList();
                break;

            default:
                data = new CopyOnWriteArrayList();
        }
    }

    /**
     * Tag 4 with the TaskType as payload; the configuration argument is not stored.
     */
    public AnnotationSourceBase(Configuration configuration, TaskType taskType) {
        this.type = 4;
        data = taskType;
    }

    public AnnotationSourceBase(Configuration configuration) {
        // Uses TaskType.DEFAULT as the payload when no task type is given.
        this(configuration, TaskType.DEFAULT);
    }

    /**
     * Tag 3; getAnnotations returns this payload.
     */
    public AnnotationSourceBase(Collection2 annotations) {
        type = 3;
        if (annotations == null) {
            // The helper always throws IllegalArgumentException for code 0, so the following throw
            // null only satisfies the compiler's flow analysis.
            throwNullAnnotationsError(0);
            throw null;
        }
        data = annotations;
    }

    /**
     * Tag 7; setViewProperty needs this payload.
     */
    public AnnotationSourceBase(BaseViewManager manager) {
        type = 7;
        if (manager == null) {
            // Calling getClass on null throws NullPointerException, so a null manager is rejected
            // before it can be stored.
            manager.getClass();
        }
        data = manager;
    }

    /**
     * Tag 2; getType returns this payload, and a null argument ends in IllegalArgumentException
     * from throwNullReceiverError(0).
     */
    public AnnotationSourceBase(AbstractKotlinType receiverType) {
        type = 2;
        if (receiverType == null) {
            throwNullReceiverError(0);
            throw null;
        }
        data = receiverType;
    }

    /**
     * Tag 8 with the bundle as payload; the name argument is not stored, and a null bundle throws
     * NullPointerException through getClass.
     */
    public AnnotationSourceBase(String hyphenatedName, Bundle setupFlags) {
        this.type = 8;
        if (setupFlags == null) {
            setupFlags.getClass();
        }
        data = setupFlags;
    }

    /**
     * Stores any tag and payload without checks, so the caller must pair them to match the methods
     * it will call.
     */
    public AnnotationSourceBase(byte type, Object data) {
        this.type = type;
        this.data = data;
    }

    /**
     * Tag 9 with the view as payload; data is assigned before view.getContext(), and a null view
     * throws NullPointerException at that call.
     */
    public AnnotationSourceBase(View view) {
        this.type = 9;
        // The interpolator is created but not kept.
        new PathInterpolator(0.1F, 0.1F, 0.0F, 1.0F);
        data = view;
        Context context = view.getContext();
        // Each lookup passes a theme attribute and a fallback number of 300, 150 or 100; no
        // returned value is kept.
        ThemeAttributes.resolveInteger(context, R.attr.motionDurationMedium2, 300);
        ThemeAttributes.resolveInteger(context, R.attr.motionDurationShort3, 150);
        ThemeAttributes.resolveInteger(context, R.attr.motionDurationShort2, 100);
    }

    @Override
    public void setLottieViewProperty(LottieAnimationView view, String prop, ReadableArray array) {
        setViewArrayProperty(view, prop, array);
    }

    @Override
    public void setViewProperty(View view, String propName, Object value) {
        BaseViewManager manager = (BaseViewManager) data;
        // These getClass calls throw NullPointerException on a null view or prop name before any
        // setter runs.
        view.getClass();
        propName.getClass();
        // Default for opacity and scale props when the value is null.
        float f1 = 1.0f;
        // Default for radius, outline offset and outline width, so a null radius reaches the
        // manager as NaN rather than 0.
        float f2 = Float.NaN;
        // Default for elevation, rotation, translation and zIndex.
        float f3 = 0.0f;
        // Default for every boolean prop, such as the pointer and click handlers, when the value
        // is null.
        boolean z = false;
        switch (propName) {
            case "accessibilityActions":
                manager.setAccessibilityActions(view, (ReadableArray) value);
                return;
            case "accessibilityCollection":
                manager.setAccessibilityCollection(view, (ReadableMap) value);
                return;
            case "accessibilityCollectionItem":
                manager.setAccessibilityCollectionItem(view, (ReadableMap) value);
                return;
            case "accessibilityHint":
                manager.setAccessibilityHint(view, (String) value);
                return;
            case "accessibilityLabel":
                manager.setAccessibilityLabel(view, (String) value);
                return;
            case "accessibilityLabelledBy":
                // Wraps the raw value in DynamicFromObject because this setter takes a Dynamic
                // rather than a typed value.
                manager.setAccessibilityLabelledBy(view, new DynamicFromObject(value));
                return;
            case "accessibilityLiveRegion":
                manager.setAccessibilityLiveRegion(view, (String) value);
                return;
            case "accessibilityRole":
                manager.setAccessibilityRole(view, (String) value);
                return;
            case "accessibilityState":
                manager.setViewState(view, (ReadableMap) value);
                return;
            case "accessibilityValue":
                manager.setAccessibilityValue(view, (ReadableMap) value);
                return;
            case "backgroundColor":
                // Unlike the numeric props, the color is converted through ColorPropConverter with
                // the view's context instead of being cast.
                manager.setBackgroundColor(view, ColorPropConverter.getColor(value, view.getContext(), 0));
                return;
            case "borderBottomLeftRadius": {
                // The cast needs a Double; an Integer value would throw ClassCastException, not
                // convert.
                Double d = (Double) value;
                manager.setBorderBottomLeftRadius(view, d != null ? (float) d.doubleValue() : f2);
                return;
            }
            case "borderBottomRightRadius": {
                Double d = (Double) value;
                manager.setBorderBottomRightRadius(view, d != null ? (float) d.doubleValue() : f2);
                return;
            }
            case "borderRadius": {
                Double d = (Double) value;
                manager.setBorderRadius(view, d != null ? (float) d.doubleValue() : f2);
                return;
            }
            case "borderTopLeftRadius": {
                Double d = (Double) value;
                manager.setBorderTopLeftRadius(view, d != null ? (float) d.doubleValue() : f2);
                return;
            }
            case "borderTopRightRadius": {
                Double d = (Double) value;
                manager.setBorderTopRightRadius(view, d != null ? (float) d.doubleValue() : f2);
                return;
            }
            case "boxShadow":
                manager.setBoxShadow(view, (ReadableArray) value);
                return;
            case "elevation": {
                Double d = (Double) value;
                manager.setElevation(view, d != null ? (float) d.doubleValue() : f3);
                return;
            }
            case "filter":
                manager.setFilter(view, (ReadableArray) value);
                return;
            case "importantForAccessibility":
                manager.setImportantForAccessibility(view, (String) value);
                return;
            case "mixBlendMode":
                manager.setMixBlendMode(view, (String) value);
                return;
            case "nativeID":
                manager.setNativeId(view, (String) value);
                return;
            case "onClick": {
                Boolean b = (Boolean) value;
                manager.setClick(view, b != null ? b.booleanValue() : z);
                return;
            }
            case "onClickCapture": {
                Boolean b = (Boolean) value;
                manager.setClickCapture(view, b != null ? b.booleanValue() : z);
                return;
            }
            case "onPointerEnter": {
                Boolean b = (Boolean) value;
                manager.setPointerEnter(view, b != null ? b.booleanValue() : z);
                return;
            }
            case "onPointerEnterCapture": {
                Boolean b = (Boolean) value;
                manager.setPointerEnterCapture(view, b != null ? b.booleanValue() : z);
                return;
            }
            case "onPointerLeave": {
                Boolean b = (Boolean) value;
                manager.setPointerLeave(view, b != null ? b.booleanValue() : z);
                return;
            }
            case "onPointerLeaveCapture": {
                Boolean b = (Boolean) value;
                manager.setPointerLeaveCapture(view, b != null ? b.booleanValue() : z);
                return;
            }
            case "onPointerMove": {
                Boolean b = (Boolean) value;
                manager.setPointerMove(view, b != null ? b.booleanValue() : z);
                return;
            }
            case "onPointerMoveCapture": {
                Boolean b = (Boolean) value;
                manager.setPointerMoveCapture(view, b != null ? b.booleanValue() : z);
                return;
            }
            case "onPointerOut": {
                Boolean b = (Boolean) value;
                manager.setPointerOut(view, b != null ? b.booleanValue() : z);
                return;
            }
            case "onPointerOutCapture": {
                Boolean b = (Boolean) value;
                manager.setPointerOutCapture(view, b != null ? b.booleanValue() : z);
                return;
            }
            case "onPointerOver": {
                Boolean b = (Boolean) value;
                manager.setPointerOver(view, b != null ? b.booleanValue() : z);
                return;
            }
            case "onPointerOverCapture": {
                Boolean b = (Boolean) value;
                manager.setPointerOverCapture(view, b != null ? b.booleanValue() : z);
                return;
            }
            case "opacity": {
                Double d = (Double) value;
                manager.setOpacity(view, d != null ? (float) d.doubleValue() : f1);
                return;
            }
            case "outlineColor":
                // The Integer is passed on as is, including null, with no default applied.
                manager.setOutlineColor(view, (Integer) value);
                return;
            case "outlineOffset": {
                Double d = (Double) value;
                manager.setOutlineOffset(view, d != null ? (float) d.doubleValue() : f2);
                return;
            }
            case "outlineStyle":
                manager.setOutlineStyle(view, (String) value);
                return;
            case "outlineWidth": {
                Double d = (Double) value;
                manager.setOutlineWidth(view, d != null ? (float) d.doubleValue() : f2);
                return;
            }
            case "renderToHardwareTextureAndroid": {
                Boolean b = (Boolean) value;
                manager.setRenderToHardwareTexture(view, b != null ? b.booleanValue() : z);
                return;
            }
            case "role":
                manager.setRole(view, (String) value);
                return;
            case "rotation": {
                Double d = (Double) value;
                manager.setRotation(view, d != null ? (float) d.doubleValue() : f3);
                return;
            }
            case "scaleX": {
                Double d = (Double) value;
                manager.setScaleX(view, d != null ? (float) d.doubleValue() : f1);
                return;
            }
            case "scaleY": {
                Double d = (Double) value;
                manager.setScaleY(view, d != null ? (float) d.doubleValue() : f1);
                return;
            }
            case "screenReaderFocusable": {
                Boolean b = (Boolean) value;
                manager.setScreenReaderFocusable(view, b != null ? b.booleanValue() : z);
                return;
            }
            case "shadowColor":
                // Converted the same way as backgroundColor.
                manager.setShadowColor(view, ColorPropConverter.getColor(value, view.getContext(), 0));
                return;
            case "testID":
                manager.setTestId(view, (String) value);
                return;
            case "transform":
                manager.setTransform(view, (ReadableArray) value);
                return;
            case "transformOrigin":
                manager.setTransformOrigin(view, (ReadableArray) value);
                return;
            case "translateX": {
                Double d = (Double) value;
                manager.setTranslateX(view, d != null ? (float) d.doubleValue() : f3);
                return;
            }
            case "translateY": {
                Double d = (Double) value;
                manager.setTranslateY(view, d != null ? (float) d.doubleValue() : f3);
                return;
            }
            case "zIndex": {
                Double d = (Double) value;
                manager.setZIndex(view, d != null ? (float) d.doubleValue() : f3);
                return;
            }
            // Unknown prop names are ignored without error.
            default:
                return;
        }
    }

    @Override
    public void setViewArrayProperty(View view, String hue_rotate, ReadableArray array) {
        view.getClass();
        hue_rotate.getClass();
        array.getClass();
    }

    /**
     * Receives the strings gathered by addStringValue each time flushStrings runs.
     */
    public abstract void onStringsReady(String[] strArr);

    /**
     * Parses DER/BER bytes with Bouncy Castle, then requires the result to be an instance of the
     * Class held in data.
     */
    public ASN1Primitive decodeAsn1(byte[] octets) {
        ASN1Primitive fromByteArray = ASN1Primitive.fromByteArray(octets);
        checkPrimitiveType(fromByteArray);
        return fromByteArray;
    }

    /**
     * Always throws: implicit constructed encodings are not accepted by this parser.
     */
    public ASN1Primitive readConstructedImplicit(Continuation2 inputStream) {
        throw new IllegalStateException("unexpected implicit constructed encoding");
    }

    /**
     * Always throws, in the same way as for implicit primitive encodings.
     */
    public ASN1Primitive readPrimitiveImplicit(ImplicitPrimitive implicitInput) {
        throw new IllegalStateException("unexpected implicit primitive encoding");
    }

    /**
     * Lets the tagged input parse itself with this object as the parser, so nested implicit
     * encodings reach the two methods above and fail, and then applies the same type check as
     * decodeAsn1.
     */
    public ASN1Primitive readTagged(ASN1Input baseTagged, boolean isExplicit) {
        GradientDirectionBase.checkNotNull(baseTagged);
        ASN1Primitive asn1P = baseTagged.parse(isExplicit, this);
        checkPrimitiveType(asn1P);
        return asn1P;
    }

    public void notifyListeners(CiTestParser ciTestParser)
    {
        // Needs the CopyOnWriteArrayList payload from the byte constructor with a tag other than
        // 10. Iteration walks a snapshot, so a listener that adds or removes listeners during
        // onNotify does not cause ConcurrentModificationException. Every element must be a
        // StateListener.
        CopyOnWriteArrayList eventListeners = (CopyOnWriteArrayList) data;
        if (!eventListeners.isEmpty()) {
            for (Object eventListener :  ((CopyOnWriteArrayList) data)) {
                ((StateListener) eventListener).onNotify(ciTestParser);
            }
        }
    }

    @Override
    public ArrayList loadTypeParameterAnnotations(ProtoBuf.TypeParameter proto, StringTable nameResolver) {
        proto.getClass();
        nameResolver.getClass();
        Object extension = proto.getExtension(((ExtensionRegistry)data).typeParameterExtension);
        if (extension == null) {
            extension = CollectionsKt.emptyList();
        }
        Iterable<ProtoBuf.Annotation> annotations = (Iterable) extension;
        // collectionSizeOrDefault uses the real size when the iterable is a Collection and 10
        // otherwise, so three annotations give an ArrayList of capacity 3.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(annotations, 10));
        for (ProtoBuf.Annotation annotation : annotations) {
            arrayList.add(((AnnotationDeserializer)this).deserializeAnnotation(annotation, nameResolver));
        }
        return arrayList;
    }

    @Override
    public ArrayList loadTypeAnnotations(ProtoBuf.Type proto, StringTable nameResolver) {
        proto.getClass();
        nameResolver.getClass();
        Object extension = proto.getExtension(((ExtensionRegistry)data).typeExtension);
        if (extension == null) {
            extension = CollectionsKt.emptyList();
        }
        Iterable<ProtoBuf.Annotation> annotations = (Iterable) extension;
        ArrayList arrayList = new ArrayList( CollectionsKt.collectionSizeOrDefault(annotations, 10));
        for (ProtoBuf.Annotation annotation : annotations) {
            arrayList.add(((AnnotationDeserializer)this).deserializeAnnotation(annotation, nameResolver));
        }
        return arrayList;
    }

    @Override
    public ArgumentVisitor getTypeSignature(ClassId annotationClassId) {
       return null;
    }

    @Override
    public ArrayList loadClassAnnotations(ClassContext classProto) {
        classProto.getClass();
        Object extension = classProto.proto.getExtension(((ExtensionRegistry)data).classExtension);
        if (extension == null) {
            extension = CollectionsKt.emptyList();
        }
        Iterable<ProtoBuf.Annotation> annotations = (Iterable) extension;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(annotations, 10));
        for (ProtoBuf.Annotation annotation : annotations) {
            arrayList.add(((AnnotationDeserializer)this).deserializeAnnotation(annotation, classProto.strings));
        }
        return arrayList;
    }

    @Override
    public List loadValueParameterAnnotations(MemberContext kind, ProtoMessage2 callableProto, AnnotatedCallableKind callableKind, int parameterIndex, ProtoBuf.ValueParameter proto) {
        List list;
        Object callableKind2 = callableKind;
        callableKind2.getClass();
        return (proto == null || (list = this.loadValueParameterDefaultAnnotations(kind, callableProto, callableKind, parameterIndex, proto)) == null) ? CollectionsKt.emptyList() : list;
    }

    @Override
    public List loadValueParameterDefaultAnnotations(MemberContext arg, ProtoMessage2 proto, AnnotatedCallableKind kind, int index, ProtoBuf.ValueParameter extension) {
        Object kind2 = kind;
        kind2.getClass();
        extension.getClass();
        Object extension2 = extension.getExtension(((ExtensionRegistry)data).parameterExtension);
        if (extension2 == null) {
            extension2 = CollectionsKt.emptyList();
        }
        Iterable<ProtoBuf.Annotation> annotations = (Iterable) extension2;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(annotations, 10));
        for (ProtoBuf.Annotation protoBuf$AnnotationAnnotation : annotations) {
            arrayList.add(((AnnotationDeserializer)this).deserializeAnnotation(protoBuf$AnnotationAnnotation, arg.strings));
        }
        return arrayList;
    }

    @Override
    public List loadPropertyDelegateFieldAnnotations(MemberContext kind, ProtoBuf.Property proto) {
        List emptyList = CollectionsKt.emptyList();
        Iterable<ProtoBuf.Annotation> annotations = emptyList;
        ArrayList arrayList = new ArrayList( CollectionsKt.collectionSizeOrDefault(annotations, 10));
        for (ProtoBuf.Annotation protoBuf$AnnotationAnnotation : annotations) {
            arrayList.add(((AnnotationDeserializer)this).deserializeAnnotation(protoBuf$AnnotationAnnotation, kind.strings));
        }
        return arrayList;
    }

    @Override
    public List loadEnumEntryAnnotations(MemberContext memberContext, ProtoBuf.EnumEntry protoBufEnumEntry) {
        memberContext.getClass();
        Object extension = protoBufEnumEntry.getExtension(((ExtensionRegistry) data).enumEntryExtension);
        if (extension == null) {
            extension = CollectionsKt.emptyList();
        }
        Iterable<ProtoBuf.Annotation> annotations = (Iterable) extension;
        ArrayList arrayList = new ArrayList( CollectionsKt.collectionSizeOrDefault(annotations, 10));
        for (ProtoBuf.Annotation annotation : annotations) {
            arrayList.add(((AnnotationDeserializer) this).deserializeAnnotation(annotation, memberContext.strings));
        }
        return arrayList;
    }

    @Override
    public List loadPropertyAnnotations(MemberContext memberContext, ProtoBuf.Property protoBufProperty) {
        List emptyList = CollectionsKt.emptyList();
        Iterable<ProtoBuf.Annotation> annotations = emptyList;
        ArrayList arrayList = new ArrayList( CollectionsKt.collectionSizeOrDefault(annotations, 10));
        for (ProtoBuf.Annotation annotation : annotations) {
            arrayList.add(((AnnotationDeserializer) this).deserializeAnnotation(annotation, memberContext.strings));
        }
        return arrayList;
    }

    @Override
    public void visitCallable(ClassId classId, Name name) {}

    @Override
    public void visitLiteral(LiteralValue literal) {}

    @Override
    public List loadCallableAnnotations(MemberContext context, ProtoMessage2 callableMessage, AnnotatedCallableKind kind) {
        Object kind2 = kind;
        kind2.getClass();
        if (!(callableMessage instanceof ProtoBuf.Function)) {
            if (!(callableMessage instanceof ProtoBuf.Property)) {
                // Returns null only if the helper call returns.
                ThrowHelper2.throwIllegalStateWithText(callableMessage, "Unknown message: ");
                return null;
            }
            switch (kind) {
                case PROPERTY:
                case PROPERTY_GETTER:
                case PROPERTY_SETTER:
                    break;
                default:
                    ThrowHelper2.throwIllegalStateWithText(kind, "Unsupported callable kind with property proto for receiver annotations: ");
                    return null;
            }
        }
        Iterable<ProtoBuf.Annotation> annotations = CollectionsKt.emptyList();
        ArrayList arrayList = new ArrayList( CollectionsKt.collectionSizeOrDefault(annotations, 10));
        for (ProtoBuf.Annotation annotation : annotations) {
            arrayList.add(((AnnotationDeserializer)this).deserializeAnnotation(annotation, context.strings));
        }
        return arrayList;
    }

    @Override
    public List loadExtensionReceiverAnnotations(MemberContext arg, ProtoMessage2 callableProto, AnnotatedCallableKind kind) {
        ExtensionRegistry registry = (ExtensionRegistry) data;
        kind.getClass();
        Iterable extension;
        if (callableProto instanceof ProtoBuf.Constructor) {
            extension = (List) ((ProtoBuf.Constructor) callableProto).getExtension(registry.constructorExtension);
        } else if (callableProto instanceof ProtoBuf.Function) {
            extension = (List) ((ProtoBuf.Function) callableProto).getExtension(registry.functionExtension);
        } else {
            if (!(callableProto instanceof ProtoBuf.Property)) {
                ThrowHelper2.throwIllegalStateWithText(callableProto, "Unknown message: ");
                return null;
            }
            switch (kind) {
                case PROPERTY:
                    extension = (List) ((ProtoBuf.Property) callableProto).getExtension(registry.propertyExtension);
                    break;
                case PROPERTY_GETTER:
                    extension = (List) ((ProtoBuf.Property) callableProto).getExtension(registry.propertyGetterExtension);
                    break;
                case PROPERTY_SETTER:
                    extension = (List) ((ProtoBuf.Property) callableProto).getExtension(registry.propertySetterExtension);
                    break;
                default:
                    PreconditionHelpers.throwIllegalState("Unsupported callable kind with property proto");
                    return null;
            }
        }
        // A proto without the extension yields an empty result instead of failing in the loop.
        if (extension == null) {
            extension = CollectionsKt.emptyList();
        }
        Iterable<ProtoBuf.Annotation> annotations = (Iterable) extension;
        ArrayList arrayList = new ArrayList( CollectionsKt.collectionSizeOrDefault(annotations, 10));
        for (ProtoBuf.Annotation protoBuf$AnnotationAnnotation : annotations) {
            arrayList.add(((AnnotationDeserializer)this).deserializeAnnotation(protoBuf$AnnotationAnnotation, arg.strings));
        }
        return arrayList;
    }

    @Override
    public boolean equals(Object other) {
        switch (type) {
            case 0:
                return this == other;
            default:
                return super.equals(other);
        }
    }

    @Override
    public List getValues() {
        // Returns the payload list itself, so callers see later additions and can change it.
        List<Object> results = (List<Object>) data;
        return results;
    }

    @Override
    public void addStringValue(Object value) {
        if (value instanceof String) {
            ((ArrayList) data).add((String) value);
        }
    }

    @Override
    public Collection2 getAnnotations() {
        Collection2 result = (Collection2) data;
        if (result == null) {
            throwNullAnnotationsError(1);
            throw null;
        }
        return result;
    }

    @Override
    public AbstractKotlinType getType() {
        AbstractKotlinType result = (AbstractKotlinType) data;
        if (result == null) {
            throwNullReceiverError(1);
            throw null;
        }
        return result;
    }

    @Override
    public void flushStrings() {
        String[] strings = (String[]) ((ArrayList) data).toArray(new String[0]);
        this.onStringsReady(strings);
    }

    // Throws the @NotNull violation for the receiver type argument (0) or result (1, 2).
    public static void throwNullReceiverError(int i) {
        // Code 0 chooses the argument template with three placeholders; codes 1 and 2 choose the
        // return-value template with two.
        String template = (i == 1 || i == 2) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        // The array size matches the placeholder count, so String.format fills every placeholder.
        Object[] format = new Object[(i == 1 || i == 2) ? 2 : 3];
        if (i == 1 || i == 2) {
            format[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        } else {
            format[0] = "receiverType";
        }
        // Code 1 names getType and code 2 names getOriginal; code 0 names the constructor.
        if (i == 1) {
            format[1] = "getType";
        } else if (i == 2) {
            format[1] = "getOriginal";
        } else {
            format[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
            format[2] = "<init>";
        }

        String message = String.format(template, format);
        // Code 0 gives "Argument for @NotNull parameter 'receiverType' of
        // …AbstractReceiverValue.<init> must not be null" as IllegalArgumentException; code 1
        // gives "…AbstractReceiverValue.getType must not return null" as IllegalStateException.
        throw (i == 1 || i == 2) ? new IllegalStateException(message) : new IllegalArgumentException(message);
    }

    // Throws the @NotNull violation for the annotations argument (0) or result (1).
    public static void throwNullAnnotationsError(int i) {
        // Only code 1 counts as a return-value failure here; every other code, such as the 0 from
        // the constructor, builds the three-part argument message.
        Object[] format = new Object[(i == 1) ? 2 : 3];
        Object receiver2 = (i == 1) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        if (i == 1) {
            format[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            format[0] = "annotations";
        }
        if (i == 1) {
            format[1] = "getAnnotations";
        } else {
            format[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
            format[2] = "<init>";
        }
        String message = String.format((String) receiver2, format);
        // Code 0 throws IllegalArgumentException naming the annotations parameter; code 1 throws
        // IllegalStateException naming getAnnotations.
        throw (i == 1) ? new IllegalStateException(message) : new IllegalArgumentException(message);
    }

    @Override
    public boolean isEffectivelyEmpty() {
        List<Keyframe> keys = (List<Keyframe>) this.data;
        return keys.isEmpty() || (keys.size() == 1 && keys.get(0).isStatic());
    }

    @Override
    public String toString() {
        switch (type) {
            case 5:
                StringBuilder sb = new StringBuilder();
                if (!((List) data).isEmpty()) {
                    sb.append("values=");
                    Object[] array = ((List) data).toArray();
                    sb.append(Arrays.toString(array));
                    return sb.toString();
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public void checkPrimitiveType(ASN1Primitive asn1Primitive) {
        // data must hold a Class; a null primitive fails isInstance and then throws
        // NullPointerException when its class name is read for the message.
        if (((Class) data).isInstance(asn1Primitive)) {
            return;
        }
        // Builds the message with the runtime class name and hands it to the helper.
        PreconditionHelpers.throwIllegalState("unexpected object: ".concat(asn1Primitive.getClass().getName()));
    }
}
