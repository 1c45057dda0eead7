/*
 * Wraps another `SqlCursor2` and passes each call straight to it, with one exception: `close`
 * instead rewinds the delegate and drops its bound values.
 */
package unnamed;

public final class ForwardingCursor implements SqlCursor2 {
    public final SqlCursor2 delegate;

    public ForwardingCursor(SqlCursor2 sqlCursor2) {
        this.delegate = sqlCursor2;
    }

    @Override
    public final boolean step() {
        return this.delegate.step();
    }

    // Closing only resets the delegate and clears its bindings; the delegate itself stays open.
    @Override
    public final void close() {
        SqlCursor2 delegate = this.delegate;
        // The delegate is reset first and its bindings are cleared afterwards, all on the same
        // delegate.
        delegate.reset();
        delegate.clearBindings();
    }

    @Override
    public final void clearCache() {
        this.delegate.clearCache();
    }

    @Override
    public final void clearBindings() {
        this.delegate.clearBindings();
    }

    @Override
    public final void bindString(int i, String str) {
        // A null string fails here with a NullPointerException before the delegate is reached.
        str.getClass();
        this.delegate.bindString(i, str);
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final boolean isNull(int i) {
        return this.delegate.isNull(i);
    }

    @Override
    public final boolean isReadOnly() {
        return this.delegate.isReadOnly();
    }

    @Override
    public final int getColumnCount() {
        return this.delegate.getColumnCount();
    }

    @Override
    public final String getColumnName(int i) {
        return this.delegate.getColumnName(i);
    }

    @Override
    public final String getString(int i) {
        // Column reads go to the delegate unchanged, so index rules and null handling are the
        // delegate's.
        return this.delegate.getString(i);
    }

    @Override
    public final long getLong(int i) {
        return this.delegate.getLong(i);
    }
}
