package unnamed;

public final class FlaggedValueWriter
extends Assertions {
    public final boolean fullHeight;

    public FlaggedValueWriter(boolean z) {
        this.fullHeight = z;
    }

    @Override
    public final void write(ParameterSink sink, Object obj) {
        if (obj == null) {
            return;
        }
        sink.addParameter(obj.toString(), null, this.fullHeight);
    }
}
