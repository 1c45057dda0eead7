/*
 * Zero-argument function whose invoke runs one of five actions picked by kind, using the two
 * stored objects and the integer count captured at construction. The third constructor fixes kind
 * to 2, while the others take it explicitly. In every case the stored objects must have the types
 * the chosen branch casts them to.
 */
package unnamed;

import com.stripe.android.uicore.elements.DropdownFieldController;

import java.io.IOException;
import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import androidx.compose.runtime.MutableState;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class DispatchingFunction2 implements Function0 {
    public final byte kind;
    public final int count;
    public final Object primary;
    public final Object secondary;

    /**
     * The first two constructors differ only in parameter order and in this one requiring a
     * Serializable primary.
     */
    public DispatchingFunction2(Serializable primary, Object secondary, int count, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.count = count;
    }

    public DispatchingFunction2(Object primary, int count, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.count = count;
        this.secondary = secondary;
    }

    public DispatchingFunction2(int count, String primary, EnumDescriptor secondary) {
        this.kind = 2;
        this.count = count;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        int count = this.count;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                String name = (String) primary;
                ProviderHolder providerHolder = (ProviderHolder) secondary;
                // Kind 0 reads the holder's provider at invoke time, not at construction, and
                // pairs it with the name and count.
                return new ResultHolder(name, providerHolder.provider, count);
            case 1:
                // Stripe's DropDown menu item click: close the menu, then select item count.
                ((MutableState) secondary).setValue(false);
                ((DropdownFieldController) primary).onValueChange(count);
                return Unit.INSTANCE;
            case 2:
                String serialName = (String) primary;
                EnumDescriptor pluginSerialDescriptor = (EnumDescriptor) secondary;
                // Builds count object descriptors, each named serialName, a dot and the element
                // name at that index. For example, serialName Color with count 2 and elements RED
                // and GREEN gives Color.RED and Color.GREEN.
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[count];
                for (int index = 0; index < count; index++) {
                    serialDescriptorArr[index] = SerialDescriptorsKt.buildSerialDescriptor(new StringBuilder(serialName).append('.').append(pluginSerialDescriptor.getElementName(index)).toString(), StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
                }
                return serialDescriptorArr;
            case 3:
                Http2Connection http2Connection = (Http2Connection) primary;
                ErrorCode errorCode = (ErrorCode) secondary;
                try {
                    // Sends a stream reset for stream id count with the stored error code. If
                    // writing fails, the whole connection is closed with PROTOCOL_ERROR and the
                    // exception as the cause.
                    http2Connection.getWriter().rstStream(count, errorCode);
                } catch (IOException e) {
                    ErrorCode errorCode2 = ErrorCode.PROTOCOL_ERROR;
                    http2Connection.close$okhttp(errorCode2, errorCode2, e);
                }
                return Unit.INSTANCE;
            default:
                Regex regex = (Regex) primary;
                // The default uses count as the start index, returning the first match at or after
                // it, or null if there is none.
                return regex.find((CharSequence) secondary, count);
        }
    }
}
