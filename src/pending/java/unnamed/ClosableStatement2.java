package unnamed;

import java.sql.SQLException;
import java.sql.Statement;

public class ClosableStatement2 extends BaseStatement implements Statement {
    public boolean closed;

    @Override
    public final void close() throws SQLException {
        super.close();
        this.closed = true;
    }

    @Override
    public final boolean isClosed() {
        return this.closed;
    }

    @Override
    public final boolean isPoolable() {
        return false;
    }

    @Override
    public final boolean isWrapperFor(Class cls) {
        return cls.isInstance(this);
    }

    @Override
    public final void setPoolable(boolean z) {
    }

    @Override
    public final Object unwrap(Class cls) {
        return cls.cast(this);
    }

    public ClosableStatement2(Connection2 connection2) {
        super(connection2);
        this.closeOnCompletion = false;
        this.updateCount = 0;
        this.closed = false;
    }
}
