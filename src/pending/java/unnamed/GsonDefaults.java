/*
 * Static initializer that gathers default JSON settings and passes them to a Gson2 constructor
 * when the class loads. The settings are identity field naming, the default long policy, strict
 * parsing, long-or-double number handling and empty policy lists.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.FieldNamingPolicy;
import com.nimbusds.jose.shaded.gson.LongSerializationPolicy;
import com.nimbusds.jose.shaded.gson.Strictness;
import com.nimbusds.jose.shaded.gson.ToNumberPolicy;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class GsonDefaults {
   public static final int DEFAULT_FLAGS = 0;

   static {
        DefaultTypeAdapters factories = DefaultTypeAdapters.EMPTY;
        LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        Map instanceCreators = new HashMap();
        List serializationPolicies = new ArrayList();
        List deserializationPolicies = new ArrayList();
        IndentSpec prettySerializers = Gson2.DEFAULT_INDENT;
        IndentSpec lenientSerializers = Gson2.DEFAULT_INDENT;
        IndentSpec lenientDeserializers = Gson2.DEFAULT_INDENT;
        ToNumberPolicy objectToNumberStrategy = Gson2.DEFAULT_TO_NUMBER_POLICY;
        Deque reflectionFilters = new ArrayDeque();
        Strictness strictness = Strictness.STRICT;
        // Both requireNonNull calls check enum constants, so they cannot fail here.
        Objects.requireNonNull(strictness);
        ToNumberPolicy numberToNumberStrategy = ToNumberPolicy.LONG_OR_DOUBLE;
        Objects.requireNonNull(numberToNumberStrategy);
        int factoriesSize = serializationPolicies.size();
        int instanceCreatorsSize = deserializationPolicies.size();
        // The capacity is the two list sizes plus 3, and both lists are empty here, so it is 3.
        List policies = new ArrayList(factoriesSize + instanceCreatorsSize + 3);
        policies.addAll(serializationPolicies);
        // Only the serialization entries are reversed in place. The deserialization entries are
        // reversed in a separate copy and appended, so the lists [a, b] and [c, d] give [b, a, d,
        // c].
        Collections.reverse(policies);
        List reversedDeserializationPolicies = new ArrayList(deserializationPolicies);
        Collections.reverse(reversedDeserializationPolicies);
        policies.addAll(reversedDeserializationPolicies);
        boolean unsafeAllowed = UnsafeAccess.AVAILABLE;
        // The map and the lists are passed as fresh copies, so the constructor gets collections
        // separate from these locals.
        new Gson2(
                factories,
                fieldNamingPolicy,
                new HashMap(instanceCreators),
                true,
                false,
                lenientSerializers,
                strictness,
                longSerializationPolicy,
                new ArrayList(serializationPolicies),
                new ArrayList(deserializationPolicies),
                policies,
                numberToNumberStrategy,
                objectToNumberStrategy,
                new ArrayList<>(reflectionFilters));
    }
}
