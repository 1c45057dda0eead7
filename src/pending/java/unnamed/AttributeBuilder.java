package unnamed;

import com.squareup.protos.feature.relay.common.Attribute;
import com.squareup.wire.Message;

public final class AttributeBuilder extends Message.Builder {
    public String name;
    public String value;
    public Integer intValue;
    public Boolean boolValue;
    public Double doubleValue;

    @Override
    public final Message build() {
        return new Attribute(this.name, this.value, this.intValue, this.boolValue, this.doubleValue, buildUnknownFields());
    }
}
