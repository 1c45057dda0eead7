/*
 * Presents a list of integer codes as a read-only list of protobuf field option target types,
 * converting each element on access and caching nothing; its size is always the backing list's
 * size.
 */
package unnamed;

import com.google.protobuf.DescriptorProtos;

import java.util.AbstractList;
import java.util.List;

public final class OptionTargetTypeList extends AbstractList {
    public final List numbers;

    public OptionTargetTypeList(List numbers) {
        this.numbers = numbers;
    }

    @Override
    public final Object get(int index) {
        // The element is cast to Integer and unboxed, so a null element throws here.
        DescriptorProtos.FieldOptions.OptionTargetType type = DescriptorProtos.FieldOptions.OptionTargetType.forNumber((Integer)this.numbers.get(index));
        // Numbers without a known target type map to TARGET_TYPE_UNKNOWN.
        return type == null ? DescriptorProtos.FieldOptions.OptionTargetType.TARGET_TYPE_UNKNOWN : type;
    }

    @Override
    public final int size() {
        return this.numbers.size();
    }
}
