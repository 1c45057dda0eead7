/*
 * Function whose type byte, fixed at construction, picks one conversion per instance. The
 * conversions unwrap EncodableBytes, turn seconds into a Duration and epoch millis into an
 * Instant, read ASN.1 values as numbers, map a long to a user auth type, and turn Guava builders
 * or mutable collections into immutable ones. Others wrap strings and lists in single quotes,
 * resolve real paths and return method names. Type bytes outside 0 to 23 go to
 * ValueConversions.convert. Each case casts obj, so an input of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.shared.conversion.ValueConversions;
import com.shared.model.SourceValue;
import com.squareup.cryptoattestation.attestation.AuthorizationList$UserAuthType;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Primitive;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

public final class ValueConverter implements Function {
    public final byte $type;

    public ValueConverter(byte b) {
        this.$type = b;
    }

    // Each type value selects one conversion.
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.$type) {
            case 0:
                final EncodableBytes bytes = (EncodableBytes) obj;
                return bytes.value;
            case 1:
                final Integer integer = (Integer) obj;
                // The Integer is read as whole seconds; a null input throws NullPointerException
                // on unboxing.
                final Duration ofSeconds = Duration.ofSeconds(integer.intValue());
                return ofSeconds;
            case 2:
                final ASN1Primitive primitive = (ASN1Primitive) obj;
                return CoreUtils.toInt(primitive);
            case 3:
                final Long millis = (Long) obj;
                final Instant ofEpochMilli = Instant.ofEpochMilli(millis.longValue());
                return ofEpochMilli;
            case 4:
                final ASN1Integer data = (ASN1Integer) obj;
                // BigInteger.longValue keeps only the low 64 bits, so a value outside the long
                // range comes back wrapped instead of failing.
                final Long rLong = Long.valueOf(data.getValue().longValue());
                return rLong;
            case 5:
                // Unboxing throws NullPointerException for a null input.
                final long authValue = (Long) obj;
                AuthorizationList$UserAuthType authType;
                // Only 0, 1, 2 and 4294967295 map to a type. Any other value, such as 3, goes to
                // Preconditions2.fail, and null is returned if that call returns.
                if (authValue == 0L) {
                    authType = AuthorizationList$UserAuthType.USER_AUTH_TYPE_NONE;
                } else if (authValue == 1L) {
                    authType = AuthorizationList$UserAuthType.PASSWORD;
                } else if (authValue == 2L) {
                    authType = AuthorizationList$UserAuthType.FINGERPRINT;
                } else if (authValue == 4294967295L) {
                    authType = AuthorizationList$UserAuthType.USER_AUTH_TYPE_ANY;
                } else {
                    Preconditions2.fail("Invalid User Auth Type.");
                    authType = null;
                }
                return authType;
            case 6:
                final com.google.common.collect.ImmutableRangeSet.Builder rangeSetBuilder = (com.google.common.collect.ImmutableRangeSet.Builder) obj;
                // Cases 6 to 8, 12 and 13 only call build on the Guava builder they receive.
                return rangeSetBuilder.build();
            case 7:
                final com.google.common.collect.ImmutableRangeMap.Builder rangeSetHolder = (com.google.common.collect.ImmutableRangeMap.Builder) obj;
                return rangeSetHolder.build();
            case 8:
                final com.google.common.collect.ImmutableList.Builder listSource = (com.google.common.collect.ImmutableList.Builder) obj;
                return listSource.build();
            case 9:
                final com.google.common.collect.ListMultimap listMultimapSource = (com.google.common.collect.ListMultimap) obj;
                // The copy keeps the multimap's key and value order.
                final ImmutableListMultimap copyOf = ImmutableListMultimap.copyOf(listMultimapSource);
                return copyOf;
            case 10:
                final CountMap countMap = (CountMap) obj;
                return ImmutableMultiset.copyFromEntries(countMap.entrySet());
            case 11:
                final com.google.common.collect.SetMultimap extendedHandler = (com.google.common.collect.SetMultimap) obj;
                final ImmutableSetMultimap copyOf2 = ImmutableSetMultimap.copyOf(extendedHandler);
                return copyOf2;
            case 12:
                final com.google.common.collect.ImmutableSet.Builder setSource = (com.google.common.collect.ImmutableSet.Builder) obj;
                return setSource.build();
            case 13:
                final com.google.common.collect.ImmutableSortedSet.Builder sortedSetSource = (com.google.common.collect.ImmutableSortedSet.Builder) obj;
                return sortedSetSource.build();
            case 14:
                final SetBuilderHolder setBuilderHolder = (SetBuilderHolder) obj;
                return setBuilderHolder.build();
            case 15:
                final ListMultimapAccumulator multimapAccumulator = (ListMultimapAccumulator) obj;
                return multimapAccumulator.toImmutable();
            case 16:
                final SortedMapBuilder sortedMapBuilder = (SortedMapBuilder) obj;
                return sortedMapBuilder.toImmutable();
            case 17:
                final LinkedHashMap linkedHashMap = (LinkedHashMap) obj;
                // ImmutableMap.copyOf keeps the LinkedHashMap's insertion order.
                final ImmutableMap copy = ImmutableMap.copyOf(linkedHashMap);
                return copy;
            case 18:
                final TreeMap treeMap = (TreeMap) obj;
                // copyOfSorted keeps the TreeMap's comparator and order.
                return ImmutableSortedMap.copyOfSorted(treeMap);
            case 19:
                // Upper-cases with the default locale and wraps the result in single quotes, so
                // "abc" becomes "'ABC'".
                return "'" + ((String) obj).toUpperCase() + "'";
            case 20:
                final Path path = (Path) obj;
                String realPath = "";
                try {
                    // toRealPath resolves symbolic links and needs the file to exist; any
                    // IOException yields "" instead.
                    realPath = path.toRealPath().toString();
                } catch (IOException unused) {
                }
                return realPath;
            case 21:
                return ((AnnotatedMethod) obj).getFullName();
            case 22:
                final Collection list = (List) obj;
                // A fresh type-23 converter formats each element, and the results are joined with
                // commas inside parentheses. [1, null, 2.5] gives "(1,null,2.5)", and an empty
                // list gives "()".
                final Function function = new ValueConverter((byte) 23);
                final String joining = (String) list.stream().map(function).collect(Collectors.joining(","));
                return new StringBuilder("(").append(joining).append(")").toString();
            case 23:
                final Object objSelf = obj;
                if (objSelf instanceof String) {
                    // A string goes to QuoteFormatter.quoteWith with a single quote as both
                    // delimiters; null becomes the text "null", and anything else becomes its
                    // toString.
                    String quoteWith = QuoteFormatter.quoteWith(objSelf, "'", "'");
                    return quoteWith;
                }
                if (objSelf == null) {
                    return "null";
                }
                String strSelf = objSelf.toString();
                return strSelf;
            default:
                // Any type byte outside 0 to 23 treats obj as a SourceValue.
                return ValueConversions.convert((SourceValue) obj);
        }
    }
}
