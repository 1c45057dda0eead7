package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListMeasurePolicy
implements IntrinsicMeasurePolicy {
    public final Function0 contentProvider;

    public ListMeasurePolicy(Function0 function0) {
        this.contentProvider = function0;
    }

    @Override
    public final DrawableSource measure_3p2s80s(ItemCreator scope, List list, long l) {
        return ItemCreator.createDefault(scope, SizeUtils.width(l), SizeUtils.height(l),
                new SwitchingLambda(list, this, (byte) 23));
    }
}
