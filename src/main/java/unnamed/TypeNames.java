/*
 * Builds short debugging names for values, workflow actions, Kotlin types and classes. describe
 * dispatches on the value's type, recurses into Pair and Triple parts and falls back to className.
 * describeAction and describeTypeRef pass their text through shortenPackages. truncate is a
 * separate helper that limits text length.
 */
package unnamed;

import com.squareup.workflow1.WorkflowAction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class TypeNames {
    /**
     * Nulls, booleans, enums and numbers go through String.valueOf, so null becomes "null", and
     * strings are returned unquoted. Example: Pair(1, "a") gives Pair(1, a).
     */
    public static final String describe(Object v) {
        if (v == null || (v instanceof Boolean) || (v instanceof Enum) || (v instanceof Number)) {
            return String.valueOf(v);
        }
        if (v instanceof String) {
            return (String) v;
        }
        if (v instanceof Pair) {
            Pair pair = (Pair) v;
            return "Pair(" + describe(pair.getFirst()) + ", " + describe(pair.getSecond()) + ")";
        }
        if (v instanceof Triple) {
            Triple triple = (Triple) v;
            return "Triple(" + describe(triple.getFirst()) + ", " + describe(triple.getSecond()) + ", " + describe(triple.getThird()) + ")";
        }
        if (v instanceof WorkflowAction) {
            return "Action(" + describeAction((WorkflowAction) v) + ")";
        }
        return className(Reflection.getOrCreateKotlinClass(v.getClass()));
    }

    public static final String describeAction(WorkflowAction action) {
        // Drops the literal reflection-unavailable suffix before package segments are shortened.
        return shortenPackages(StringsKt.replace(action.getDebuggingName(), " (Kotlin reflection is not available)", "", false));
    }

    /**
     * Renders a type with its arguments recursively, and star projections, whose type is null,
     * print as *. A type without arguments yields just the class name. A classifier that is not a
     * KClass falls back to the shortened toString.
     */
    public static final String describeTypeRef(KType descriptorKind) {
        if (descriptorKind.getClassifier() == null) {
            return shortenPackages(descriptorKind.toString());
        }
        KClassifier classifier = descriptorKind.getClassifier();
        String className = classifier instanceof KClass ? className((KClass) classifier) : shortenPackages(descriptorKind.toString());
        Iterable<KTypeProjection> iterableArguments = descriptorKind.getArguments();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableArguments, 10));
        for (KTypeProjection defaultWorkerKey : iterableArguments) {
            KType type = defaultWorkerKey.getType();
            arrayList.add(type != null ? describeTypeRef(type) : "*");
        }
        // Arguments are joined with ", " and no limit (-1), then handed with the '<'-prefixed name
        // and '>' to FloatHashHelper.finish.
        return arrayList.isEmpty() ? className : FloatHashHelper.finish(new StringBuilder(className).append('<'), CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null), '>').toString();
    }

    public static final String className(KClass<?> kClass) {
        Class javaClass = JvmClassMappingKt.getJavaClass(kClass);
        // An anonymous class has a blank simple name, so the part after the last '.' of the full
        // name is used instead.
        String simpleName = javaClass.getSimpleName();
        if (StringsKt.isBlank(simpleName)) {
            simpleName = null;
        }
        if (simpleName == null) {
            simpleName = StringsKt.substringAfterLast(javaClass.getName(), ".", javaClass.getName());
        }
        // Prefix the names of enclosing classes, e.g. Outer.Inner.
        while (javaClass.isMemberClass()) {
            Class<?> declaringClass = javaClass.getDeclaringClass();
            if (declaringClass != null) {
                javaClass = declaringClass;
            } else {
                declaringClass = null;
            }
            simpleName = (declaringClass != null ? declaringClass.getSimpleName() : null) + '.' + simpleName;
        }
        return simpleName;
    }

    // Cuts the text to i - 1 characters, drops trailing whitespace and appends an ellipsis.
    public static final String truncate(int i, String str) {
        // A non-positive limit fails the requirement through PreconditionHelpers. A limit at or
        // above the text length returns the text unchanged.
        if (i <= 0) {
            PreconditionHelpers.throwIllegalArgument("Failed requirement.");
            return null;
        }
        if (i >= str.length()) {
            return str;
        }
        // Example: truncate(4, "ab cd") takes "ab ". The loop steps back over the space and stops
        // at 'b', which gives "ab" plus the ellipsis.
        String strTaken = StringsKt.take(str, i - 1);
        int length = strTaken.length() - 1;
        if (length >= 0) {
            while (true) {
                int i2 = length - 1;
                if (!CharsKt.isWhitespace(strTaken.charAt(length))) {
                    length++;
                    break;
                }
                if (i2 < 0) {
                    break;
                }
                length = i2;
            }
        }
        // If every kept character was whitespace, length ends at 0 and only the ellipsis is
        // returned.
        return (length >= 0 ? strTaken.subSequence(0, length).toString() : "") + (char) 8230;
    }

    // Removes the lowercase package part that starts at each "com.squareup" occurrence.
    public static final String shortenPackages(String description) {
        String targetPrefix = "com.squareup";
        List indexOfAll = null;
        int lastIndex = 0;
        // Collects every start index, stepping one past each match so that overlapping occurrences
        // are found too.
        do {
            lastIndex = StringsKt.indexOf(description, targetPrefix, lastIndex, false);
            if (lastIndex <= -1) {
                break;
            }
            if (indexOfAll == null) {
                indexOfAll = new ArrayList();
            }
            indexOfAll.add(lastIndex);
            lastIndex++;
        } while (lastIndex < description.length());
        if (indexOfAll == null) {
            return description;
        }
        StringBuilder shortened = new StringBuilder();
        int end = 0;
        // Copies the text up to each occurrence, then skips the run of lowercase letters, digits
        // and dots that follows. Example: "com.squareup.foo.Bar" becomes "Bar".
        for (Number num : (List<Number>) indexOfAll) {
            int intValue = num.intValue();
            shortened.append(description.substring(end, intValue));
            end = intValue;
            do {
                char charAt = description.charAt(end);
                // In ASCII, 97 to 122 are a to z, 48 to 57 are the digits and 46 is '.', and any
                // other character ends the skip.
                if (97 <= charAt && charAt < 123) {
                } else if ((48 > charAt || charAt >= 58) && charAt != 46) {
                    break;
                }
                end++;
            } while (end < description.length());
        }
        return shortened.append(description.substring(end)).toString();
    }
}
