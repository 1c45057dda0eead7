package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.text.StringsKt;

public final class RouteMatcher {
    public static final RouteMatcher defaultInstance = new RouteMatcher(CollectionsKt.listOf(new FunctionTypeKind[]{FunctionTypeKind.Function.INSTANCE, FunctionTypeKind.SuspendFunction.INSTANCE, FunctionTypeKind.KFunction.INSTANCE, FunctionTypeKind.KSuspendFunction.INSTANCE}));
    public final List rules;
    public final LinkedHashMap rulesByKind;

    public RouteMatcher(List list) {
        list.getClass();
        this.rules = list;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj : list) {
            FunctionTypeKind rule = (FunctionTypeKind) obj;
            FqName nameFilterKey = rule.getPackageFqName();
            Object obj2 = linkedHashMap.get(nameFilterKey);
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap.put(nameFilterKey, obj2);
            }
            ((List) obj2).add(obj);
        }
        this.rulesByKind = linkedHashMap;
    }

    public final KindWithArity matchRule(FqName filterKind, String argName) {
        filterKind.getClass();
        argName.getClass();
        List list = (List) this.rulesByKind.get(filterKind);
        if (list != null) {
            for (Object obj : list) {
                FunctionTypeKind rule = (FunctionTypeKind) obj;
                if (StringsKt.startsWith(argName, rule.getClassNamePrefix(), false)) {
                    String strSubstring = argName.substring(rule.getClassNamePrefix().length());
                    // The rest must be a non-empty run of decimal digits.
                    Integer arity = null;
                    if (strSubstring.length() != 0) {
                        int length = strSubstring.length();
                        int value = 0;
                        boolean digitsOnly = true;
                        for (int i = 0; i < length; i++) {
                            int digit = strSubstring.charAt(i) - 48;
                            if (digit < 0 || digit >= 10) {
                                digitsOnly = false;
                                break;
                            }
                            value = value * 10 + digit;
                        }
                        if (digitsOnly) {
                            arity = value;
                        }
                    }
                    if (arity != null) {
                        return new KindWithArity(rule, arity.intValue());
                    }
                }
            }
            return null;
        }
        return null;
    }
}
