/*
 * Wraps an element descriptor and reports, through h(), that descriptor's h() value with "Array"
 * appended; for example "Int" becomes "IntArray".
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArraySerialDescriptor extends ElementWrappingDescriptor {
    public final String arrayName;

    public ArraySerialDescriptor(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);
        serialDescriptor.getClass();
        this.arrayName = serialDescriptor.h() + "Array";
    }

    @Override
    public final String h() {
        return this.arrayName;
    }
}
