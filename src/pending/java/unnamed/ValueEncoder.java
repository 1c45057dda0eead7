/*
 * Function2 that turns values into plain encoded forms. The kind byte set at construction picks
 * one of thirty private overloads, and the first argument is always cast to RenderContext2. Leaf
 * types give back their stored field, a locale its language tag, and a scroll state its scroller's
 * snapshot. Composite types send each part through FieldDescriptors.encodeField with the matching
 * descriptor and the same context, so nested values are encoded in turn, and the pieces are passed
 * to CollectionsKt.p. A few types return Boolean.FALSE for one reserved value instead of an
 * encoding.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ValueEncoder implements Function2 {
    public final byte kind;

    public ValueEncoder(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object obj) {
        // Kind 0 to 28 each name one argument type, and any other byte falls through to
        // ScrollState. The second argument must be of that type, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return invoke((RenderContext2) receiver, (Holder) obj);
            case 1:
                return invoke((RenderContext2) receiver, (List) obj);
            case 2:
                return invoke((RenderContext2) receiver, (TextRange) obj);
            case 3:
                return invoke((RenderContext2) receiver, (Shadow) obj);
            case 4:
                return invoke((RenderContext2) receiver, (Ints) obj);
            case 5:
                return invoke((RenderContext2) receiver, (Flags) obj);
            case 6:
                return invoke((RenderContext2) receiver, (Count) obj);
            case 7:
                return invoke((RenderContext2) receiver, (FontStyle) obj);
            case 8:
                return invoke((RenderContext2) receiver, (FontStyleSpec) obj);
            case 9:
                return invoke((RenderContext2) receiver, (Millis) obj);
            case 10:
                return invoke((RenderContext2) receiver, (Pair2) obj);
            case 11:
                return invoke((RenderContext2) receiver, (Pixels) obj);
            case 12:
                return invoke((RenderContext2) receiver, (Offset) obj);
            case 13:
                return invoke((RenderContext2) receiver, (ItemList) obj);
            case 14:
                return invoke((RenderContext2) receiver, (LocaleKey) obj);
            case 15:
                return invoke((RenderContext2) receiver, (Point2) obj);
            case 16:
                return invoke((RenderContext2) receiver, (FloatX) obj);
            case 17:
                return invoke((RenderContext2) receiver, (IntY) obj);
            case 18:
                return invoke((RenderContext2) receiver, (IntZ) obj);
            case 19:
                return invoke((RenderContext2) receiver, (VerbatimTtsAnnotation) obj);
            case 20:
                return invoke((RenderContext2) receiver, (Record) obj);
            case 21:
                return invoke((RenderContext2) receiver, (Value) obj);
            case 22:
                return invoke((RenderContext2) receiver, (Layout2) obj);
            case 23:
                return invoke((RenderContext2) receiver, (OptionalJsbSet) obj);
            case 24:
                return invoke((RenderContext2) receiver, (PlatformParagraphStyle) obj);
            case 25:
                return invoke((RenderContext2) receiver, (Stamp) obj);
            case 26:
                return invoke((RenderContext2) receiver, (Rank) obj);
            case 27:
                return invoke((RenderContext2) receiver, (Header2) obj);
            case 28:
                return invoke((RenderContext2) receiver, (Id) obj);
            default:
                return invoke((RenderContext2) receiver, (ScrollState) obj);
        }
    }

    /**
     * This and the other one-line overloads that return it.value never use the context, and give
     * back the wrapped field unchanged.
     */
    private final Object invoke(RenderContext2 context, Holder it) {
        return it.value;
    }

    private final Object invoke(RenderContext2 context, List it) {
        // The output list is sized up front and filled in input order, with each element cast to
        // ImmutableRange and encoded with rangeListDescriptor.
        ArrayList encoded = new ArrayList<>(it.size());
        int size = it.size();
        for (int i = 0; i < size; i++) {
            encoded.add(FieldDescriptors.encodeField((ImmutableRange) it.get(i), FieldDescriptors.rangeListDescriptor, context));
        }
        return encoded;
    }

    private final Object invoke(RenderContext2 context, TextRange it) {
        // The packed long is split into two ints, the high 32 bits first and then the low 32 bits.
        // For example, (3L << 32) | 7 gives 3 and 7.
        return CollectionsKt.p(Integer.valueOf((int) (it.packed >> 32)), Integer.valueOf((int) (it.packed & 4294967295L)));
    }

    private final Object invoke(RenderContext2 context, Shadow it) {
        // Color and offset are wrapped again as Color2 and Offset so their own descriptors encode
        // them, while blurRadius is passed as it is.
        return CollectionsKt.p(FieldDescriptors.encodeField(new Color2(it.color), FieldDescriptors.colorDescriptor, context), FieldDescriptors.encodeField(new Offset(it.offset), FieldDescriptors.offsetDescriptor, context), it.blurRadius);
    }

    private final Object invoke(RenderContext2 context, Ints it) {
        return it.value;
    }

    private final Object invoke(RenderContext2 context, Flags it) {
        return it.value;
    }

    private final Object invoke(RenderContext2 context, Count it) {
        return it.value;
    }

    private final Object invoke(RenderContext2 context, FontStyle it) {
        return it.value;
    }

    private final Object invoke(RenderContext2 context, FontStyleSpec it) {
        return it.value;
    }

    private final Object invoke(RenderContext2 context, Millis it) {
        // A value equal to Millis.DEFAULT_VALUE gives Boolean.FALSE. Any other value gives its
        // first part as a Float, followed by its second part encoded as Pixels.
        return (it == null || !Millis.isEqualTo(it.value, Millis.DEFAULT_VALUE)) ? CollectionsKt.p(Float.valueOf(Millis.firstPart(it.value)), FieldDescriptors.encodeField(new Pixels(Millis.secondPart(it.value)), FieldDescriptors.pixelsDescriptor, context)) : Boolean.FALSE;
    }

    private final Object invoke(RenderContext2 context, Pair2 it) {
        return CollectionsKt.p(it.first, FieldDescriptors.encodeField(it.second, FieldDescriptors.pairDescriptor, context));
    }

    private final Object invoke(RenderContext2 context, Pixels it) {
        // Only two exact values are encoded, as the codes 0 and 1. Every other value comes out as
        // Boolean.FALSE.
        return Pixels.isSame(it.value, 8589934592L) ? 0 : Pixels.isSame(it.value, 4294967296L) ? 1 : Boolean.FALSE;
    }

    private final Object invoke(RenderContext2 context, Offset it) {
        // The unspecified sentinel gives Boolean.FALSE. Otherwise the high and then the low 32
        // bits are each turned back into a Float with Float.intBitsToFloat.
        return (it == null || !Offset.isUnspecified(it.value, 9205357640488583168L)) ? CollectionsKt.p(Float.valueOf(Float.intBitsToFloat((int) (it.value >> 32))), Float.valueOf(Float.intBitsToFloat((int) (it.value & 4294967295L)))) : Boolean.FALSE;
    }

    private final Object invoke(RenderContext2 context, ItemList it) {
        List items = it.items;
        ArrayList encoded = new ArrayList<>(items.size());
        int size = items.size();
        for (int i = 0; i < size; i++) {
            // Every item is cast to LocaleKey and encoded with localeDescriptor, in list order.
            encoded.add(FieldDescriptors.encodeField((LocaleKey) items.get(i), FieldDescriptors.localeDescriptor, context));
        }
        return encoded;
    }

    private final Object invoke(RenderContext2 context, LocaleKey it) {
        // Locale.toLanguageTag gives the BCP 47 form of the locale.
        return it.locale.toLanguageTag();
    }

    private final Object invoke(RenderContext2 context, Point2 it) {
        // The three coordinates are wrapped as FloatX, IntY and IntZ so that each goes through its
        // own descriptor.
        return CollectionsKt.p(FieldDescriptors.encodeField(new FloatX(it.x), FieldDescriptors.floatXDescriptor, context), FieldDescriptors.encodeField(new IntY(it.y), FieldDescriptors.intYDescriptor, context), FieldDescriptors.encodeField(new IntZ(it.z), FieldDescriptors.intZDescriptor, context));
    }

    private final Object invoke(RenderContext2 context, FloatX it) {
        return it.value;
    }

    private final Object invoke(RenderContext2 context, IntY it) {
        return it.value;
    }

    private final Object invoke(RenderContext2 context, IntZ it) {
        return it.value;
    }

    private final Object invoke(RenderContext2 context, VerbatimTtsAnnotation it) {
        return it.verbatim;
    }

    private final Object invoke(RenderContext2 context, Record it) {
        // Nine parts go in a fixed order, and the order of these arguments sets the layout of the
        // result. Primitive fields are wrapped again before encoding, and the entry, ordinal and
        // tag descriptors come from ReaderLookup, not FieldDescriptors.
        return CollectionsKt.p(FieldDescriptors.encodeField(new Ints(it.ints), FieldDescriptors.intsDescriptor, context), FieldDescriptors.encodeField(new Flags(it.flags), FieldDescriptors.flagsDescriptor, context), FieldDescriptors.encodeField(new Millis(it.millis), FieldDescriptors.millisDescriptor, context), FieldDescriptors.encodeField(it.indent, FieldDescriptors.indentDescriptor, context), FieldDescriptors.encodeField(it.entry, ReaderLookup.entryDescriptor, context), FieldDescriptors.encodeField(it.point, FieldDescriptors.pointDescriptor, context), FieldDescriptors.encodeField(new Rank(it.rank), ReaderLookup.ordinalDescriptor, context), FieldDescriptors.encodeField(new Count(it.count), FieldDescriptors.countDescriptor, context), FieldDescriptors.encodeField(it.tag, ReaderLookup.tagDescriptor, context));
    }

    private final Object invoke(RenderContext2 context, Value it) {
        return it.value;
    }

    private final Object invoke(RenderContext2 context, Layout2 it) {
        // Fourteen parts go in a fixed order. The sixth is the constant -1, the seventh is the raw
        // label, and the first colour is read from colorSource.value() at the moment of encoding.
        // The order must stay fixed for the output layout to hold.
        return CollectionsKt.p(FieldDescriptors.encodeField(new Color2(it.colorSource.value()), FieldDescriptors.colorDescriptor, context), FieldDescriptors.encodeField(new Millis(it.millis), FieldDescriptors.millisDescriptor, context), FieldDescriptors.encodeField(it.weight, FieldDescriptors.fontWeightDescriptor, context), FieldDescriptors.encodeField(it.optionalA, FieldDescriptors.optionalDescriptor, context), FieldDescriptors.encodeField(it.optionalB, FieldDescriptors.nullableDescriptor, context), -1, it.label, FieldDescriptors.encodeField(new Millis(it.durationMillis), FieldDescriptors.millisDescriptor, context), FieldDescriptors.encodeField(it.icon, FieldDescriptors.fontStyleDescriptor, context), FieldDescriptors.encodeField(it.extraA, FieldDescriptors.valueDescriptor, context), FieldDescriptors.encodeField(it.items, FieldDescriptors.itemListDescriptor, context), FieldDescriptors.encodeField(new Color2(it.colorAt), FieldDescriptors.colorDescriptor, context), FieldDescriptors.encodeField(it.extraB, FieldDescriptors.extraDescriptor, context), FieldDescriptors.encodeField(it.shadow, FieldDescriptors.shadowDescriptor, context));
    }

    private final Object invoke(RenderContext2 context, OptionalJsbSet it) {
        // All four slots share itemsDescriptor and keep their first-to-fourth order.
        return CollectionsKt.p(FieldDescriptors.encodeField(it.first, FieldDescriptors.itemsDescriptor, context), FieldDescriptors.encodeField(it.second, FieldDescriptors.itemsDescriptor, context), FieldDescriptors.encodeField(it.third, FieldDescriptors.itemsDescriptor, context), FieldDescriptors.encodeField(it.fourth, FieldDescriptors.itemsDescriptor, context));
    }

    private final Object invoke(RenderContext2 context, PlatformParagraphStyle it) {
        // includeFontPadding is passed as a raw Boolean, and emojiSupportMatch is wrapped as a
        // Stamp for its descriptor.
        return CollectionsKt.p(Boolean.valueOf(it.includeFontPadding), FieldDescriptors.encodeField(new Stamp(it.emojiSupportMatch), ReaderLookup.stampDescriptor, context));
    }

    private final Object invoke(RenderContext2 context, Stamp it) {
        return it.value;
    }

    private final Object invoke(RenderContext2 context, Rank it) {
        return it.value;
    }

    private final Object invoke(RenderContext2 context, Header2 it) {
        // The id is wrapped as Id and encoded, while the text is passed unchanged.
        return CollectionsKt.p(FieldDescriptors.encodeField(new Id(it.id), ReaderLookup.idDescriptor, context), it.text);
    }

    private final Object invoke(RenderContext2 context, Id it) {
        return it.value;
    }

    private final Object invoke(RenderContext2 context, ScrollState it) {
        // The encoded form is whatever the scroller's snapshot returns at the moment of the call.
        return it.scroller.snapshot();
    }
}
