/*
 * Returns a constant chosen by the byte value, mostly by forwarding to a static accessor in the
 * tap-to-add, success-screen or sign-up UI code. Case 7 builds an enum serializer for Size, case 8
 * throws NullPointerException, and case 20 reads a system property of comma-separated longs and
 * returns the indices of its set bits as a Set of Integer. The LogDriverRequest constructor
 * ignores its argument and selects case 20.
 */
package unnamed;

import com.stripe.android.common.taptoadd.TapToAddCardDetailsAction;
import com.stripe.android.common.taptoadd.TapToAddImageRepositoryKt;
import com.stripe.android.common.taptoadd.ui.SharedElementScopeKt;
import com.stripe.android.common.taptoadd.ui.TapToAddCardAddedScreenKt;
import com.stripe.android.common.taptoadd.ui.TapToAddLayoutKt;
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator;
import com.stripe.android.financialconnections.features.success.SuccessContentKt;
import com.stripe.android.financialconnections.features.success.SuccessScreenKt;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.payments.StripeBrowserLauncherActivity;
import com.stripe.android.ui.core.elements.SimpleTextSpec;
import com.stripe.android.uicore.StripeThemeKt;
import com.stripe.android.uicore.elements.TextFieldUIKt;

import java.lang.annotation.Annotation;
import java.util.BitSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.serialization.internal.EnumsKt;

/**
 * Returns a fixed result chosen by value. Any value not listed falls back to
 * material's default text style, and values 26 and 27 return null.
 */
public final class ConstantProvider implements Function0 {

    public final byte value;

    @Override
    public final Object invoke() {
        switch (value) {
            case 25:
                return TapToAddNavigator.Action.Close.a();
            case 22:
                return TapToAddCardDetailsAction.c();
            case 24:
                return TapToAddLayoutKt.k();
            case 23:
                return TapToAddImageRepositoryKt.a();
            case 21:
                return TapToAddCardAddedScreenKt.a();
            case 0:
                return SharedElementScopeKt.a();
            case 18:
                return SuccessContentKt.u();
            case 19:
                return SuccessScreenKt.b();
            case 8:
                throw null;
            case 1:
                return SignUpScreenKt.t();
            case 2:
                return SignUpScreenKt.r();
            case 3:
                return SignUpScreenKt.c();
            case 4:
                return SignUpScreenKt.f();
            case 7:
                // The three serial names pair by position with Size.values(); each entry has null
                // annotations, and no class annotations are given.
                return EnumsKt.createAnnotatedEnumSerializer("Size", Size.values(), new String[]{"x-small", "small", "medium"}, new Annotation[][]{null, null, null}, null);
            case 26:
            case 27:
                return null;
            case 20: {
                // Any failure below leaves this default, which splits into one empty entry that
                // fails to parse, so the result is an empty set.
                String aliasList = "";
                try {
                    Class systemProperties = Class.forName("android.os.SystemProperties");
                    // get is static, so the target passed to invoke is ignored; the second
                    // argument is the property's default.
                    Object property = systemProperties.getMethod("get", String.class, String.class).invoke(systemProperties, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    // A null result throws here, and the catch keeps the default.
                    property.getClass();
                    aliasList = (String) property;
                } catch (Exception ignored) {
                }

                // Parse the comma-separated longs, stopping at the first entry that is not a number
                List parsedValues = CollectionsKt.createListBuilder();
                // Example: for "5,abc,3" the list is [5]; parsing stops at abc, so 3 is never
                // read.
                for (String part : (List<String>) StringsKt.split(aliasList, new char[]{','}, false, 0)) {
                    try {
                        parsedValues.add(Long.valueOf(Long.parseLong(part)));
                    } catch (NumberFormatException ignored) {
                        break;
                    }
                }
                Collection values = CollectionsKt.build(parsedValues);

                // Each long becomes one 64-bit word of the BitSet, with word k holding bits 64k to
                // 64k+63. For example, [5, 1] sets bits 0, 2 and 64.
                long[] words = new long[values.size()];
                Iterator it = values.iterator();
                int i = 0;
                while (it.hasNext()) {
                    words[i] = ((Number) it.next()).longValue();
                    i++;
                }

                BitSet bits = BitSet.valueOf(words);
                // size() is the capacity in bits after BitSet.valueOf drops trailing zero words,
                // not the number of set bits. It is 0 when no words were parsed or all are zero.
                int size = bits.size();
                if (size != 0) {
                    SetBuilder setBuilder = new SetBuilder(size);
                    // Starts at bit 0 whether or not it is set, hence the get check. nextSetBit
                    // returns -1 after the last set bit, which ends the loop.
                    for (int bit = 0; bit >= 0; bit = bits.nextSetBit(bit + 1)) {
                        if (bits.get(bit)) {
                            setBuilder.add(Integer.valueOf(bit));
                        }
                        // Stops before bit + 1 would overflow.
                        if (bit == Integer.MAX_VALUE) {
                            break;
                        }
                    }
                    return setBuilder.build();
                } else {
                    return SetsKt.emptySet();
                }
            }
            default:
                return androidx.compose.material.TypographyKt.getDefaultTextStyle();
        }
    }

    public ConstantProvider(byte b) {
        this.value = b;
    }

    /**
     * Fixes the selector at 20 regardless of the request passed.
     */
    public ConstantProvider(LogDriverRequest logDriverRequest) {
        this.value = (byte) 20;
    }
}
