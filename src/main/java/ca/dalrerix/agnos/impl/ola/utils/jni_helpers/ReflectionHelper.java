/*
 * Supplies static reflection utilities used around the native layer; the class holds no state.
 * enumConstantOrError turns an integer index into an enum constant, or into an
 * IllegalArgumentException object when the index has no constant. getOlaSignatures builds
 * slash-separated class names for nineteen SDK types. Each name goes through getSignature, which
 * changes dots to slashes and, for a nested type, turns the last separator into '$'. sneakyThrow
 * lets a checked throwable from reflective construction escape without being declared.
 */
package ca.dalrerix.agnos.impl.ola.utils.jni_helpers;

import ca.dalrerix.agnos.impl.ola.Ola;
import ca.dalrerix.agnos.sdk.ola.OlaPublicKey;
import ca.dalrerix.agnos.sdk.ola.types.AID;
import ca.dalrerix.agnos.sdk.ola.types.BCD;
import ca.dalrerix.agnos.sdk.ola.types.BCD_6B;
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorIndicator;
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorL2;
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorL3;
import ca.dalrerix.agnos.sdk.ola.types.OlaOutcomeParameter;
import ca.dalrerix.agnos.sdk.ola.types.OlaStatus;
import ca.dalrerix.agnos.sdk.ola.types.OlaUiRequest;
import ca.dalrerix.agnos.sdk.ola.types.OlaValueQualifier;
import ca.dalrerix.agnos.sdk.ola.types.PublicKeyData;
import ca.dalrerix.agnos.sdk.ola.utils.Holders;

import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class ReflectionHelper {

    // Returns the enum constant at the given index; when it does not exist,
    // an IllegalArgumentException instance is returned (not thrown).
    @NotNull
    public static final Object enumConstantOrError(@NotNull final Class<?> enumClass, final int value) {
        // getEnumConstants returns constants in declaration order, so the index is the ordinal:
        // for OlaOutcomeParameter.Outcome, 3 gives Approved. An index of 8 or -1 throws
        // ArrayIndexOutOfBoundsException. A class that is not an enum yields null and a
        // NullPointerException. Both land in the catch below.
        try {
            return enumClass.getEnumConstants()[value];
        } catch (Exception e) {
            // The message names the class and the bad index, and the exception is built
            // reflectively and handed back as the return value, so a bad index reaches the caller
            // as an object, not as a throw.
            String errorMsg = "Undefined Enum (" + enumClass + ")" + "value for " + value;
            Class[] paramTypes = new Class[]{String.class};
            Object[] args = new Object[]{errorMsg};

            try {
                return IllegalArgumentException.class.getDeclaredConstructor(paramTypes).newInstance(args);
            } catch (Throwable t) {
                // Reflective construction wraps constructor failures in InvocationTargetException;
                // rethrowing its cause surfaces the underlying error, and the throwable itself is
                // rethrown when there is no cause.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(t);
            }
        }
    }

    // JNI class names (slash separated, '$' for nested classes) of the types used by native code
    @NotNull
    public static final String[] getOlaSignatures() {
        String str01 = getSignature(String.valueOf(Reflection.getOrCreateKotlinClass(OlaOutcomeParameter.class).getQualifiedName()), false) ;
        // String.valueOf turns a null qualified name into the text "null". Kotlin reports a nested
        // type with dots, such as ca.dalrerix.agnos.sdk.ola.types.OlaOutcomeParameter.Outcome,
        // which the true flag turns into
        // ca/dalrerix/agnos/sdk/ola/types/OlaOutcomeParameter$Outcome.
        String str01a = getSignature(String.valueOf(Reflection.getOrCreateKotlinClass(OlaOutcomeParameter.Outcome.class).getQualifiedName()), true) ;
        String str02 = getSignature(String.valueOf(Reflection.getOrCreateKotlinClass(OlaOutcomeParameter.StartingPoint.class).getQualifiedName()), true) ;
        String str03 = getSignature(String.valueOf(Reflection.getOrCreateKotlinClass(OlaOutcomeParameter.OnlineResponseData.class).getQualifiedName()), true) ;
        String str04 = getSignature(String.valueOf(Reflection.getOrCreateKotlinClass(OlaOutcomeParameter.CVMethodContactless.class).getQualifiedName()), true) ;
        String str05 = getSignature(String.valueOf(Reflection.getOrCreateKotlinClass(OlaOutcomeParameter.AlternateInterfacePreference.class).getQualifiedName()), true) ;
        String str06 = getSignature(String.valueOf(Reflection.getOrCreateKotlinClass(OlaUiRequest.class).getQualifiedName()), false) ;
        String str07 = getSignature(String.valueOf(Reflection.getOrCreateKotlinClass(OlaErrorIndicator.class).getQualifiedName()), false) ;
        String str08 = getSignature(String.valueOf(Reflection.getOrCreateKotlinClass(OlaErrorL2.class).getQualifiedName()), false) ;
        String str09 = getSignature(String.valueOf(Reflection.getOrCreateKotlinClass(OlaValueQualifier.class).getQualifiedName()), false) ;
        String str10 = getSignature(String.valueOf(Reflection.getOrCreateKotlinClass(OlaStatus.class).getQualifiedName()), false) ;
        String str11 = getSignature(String.valueOf(Reflection.getOrCreateKotlinClass(BCD_6B.class).getQualifiedName()), false) ;
        String str12 = getSignature(String.valueOf(Reflection.getOrCreateKotlinClass(OlaPublicKey.class).getQualifiedName()), false) ;
        String str13 = getSignature(String.valueOf(Reflection.getOrCreateKotlinClass(PublicKeyData.class).getQualifiedName()), false) ;
        String str14 = getSignature(String.valueOf(Reflection.getOrCreateKotlinClass(BCD.class).getQualifiedName()), false) ;
        String str15 = getSignature(String.valueOf(Reflection.getOrCreateKotlinClass(AID.class).getQualifiedName()), false) ;
        String str16 = getSignature(String.valueOf(Reflection.getOrCreateKotlinClass(Holders.SingleObjectHolder.class).getQualifiedName()), true) ;
        String str17 = getSignature(String.valueOf(Reflection.getOrCreateKotlinClass(Ola.class).getQualifiedName()), false) ;
        String str18 = getSignature(String.valueOf(Reflection.getOrCreateKotlinClass(OlaErrorL3.class).getQualifiedName()), false) ;

        // Position in the array follows the order listed here, so inserting an entry shifts the
        // index of every later one.
        return new String[]{str01, str01a, str02, str03, str04, str05, str06, str07, str08, str09, str10, str11, str12,
                str13, str14, str15, str16, str17, str18} ;
    }

    private static final String getSignature(String clsID, boolean isNestedClass) {
        String signatureStr = StringsKt.replace(clsID, ".", "/", false) ;

        if (isNestedClass) {
            // Only the last slash is swapped for '$', so just one level of nesting is handled; a
            // name with no slash gives index -1, and substring then throws
            // StringIndexOutOfBoundsException.
            int sepIndex = StringsKt.lastIndexOf(signatureStr, "/", StringsKt.getLastIndex(signatureStr), false) ;

            String left = signatureStr.substring(0, sepIndex) ;
            String right = signatureStr.substring(sepIndex + 1) ;
            signatureStr = new StringBuilder(left).append('$').append(right).toString() ;
        }

        return signatureStr ;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable propagates
        // unchanged; the RuntimeException return type lets call sites write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
