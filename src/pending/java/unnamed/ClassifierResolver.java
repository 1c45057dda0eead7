package unnamed;

public abstract class ClassifierResolver extends btb {
    public static final int FLAGS = 0;

    public static final mx4 resolveClassifier(mx4 classifier) {
        mx4 result = null;
        if (e.contains(((nx2) classifier).getName())) {
            result = (mx4) kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.b(classifier, rs.d);
        }
        return result;
    }
}
