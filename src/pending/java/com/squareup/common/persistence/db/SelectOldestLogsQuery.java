package com.squareup.common.persistence.db;

import kotlin.jvm.functions.Function1;

import unnamed.BaseQuery;
import unnamed.QueryListener;
import unnamed.ValueProvider3;

/**
 * Reads up to limit rows from log_persistence, oldest ID first.
 */
public final class SelectOldestLogsQuery extends BaseQuery {
    public final LogPersistenceQueries queries;
    public final long limit;

    public SelectOldestLogsQuery(LogPersistenceQueries logPersistenceQueries, long limit, Function1 mapper) {
        super(mapper);
        this.queries = logPersistenceQueries;
        this.limit = limit;
    }

    @Override
    public final void addListener(QueryListener listener) {
        // The listener is keyed on the table name, so any write to log_persistence notifies it.
        this.queries.getDriver().addListener(new String[]{"log_persistence"}, listener);
    }

    @Override
    public final ValueProvider3 execute(Function1 mapper) {
        // The single bind argument is limit; ascending ID order returns the oldest rows first.
        return this.queries.getDriver().executeQuery(254759206, "SELECT log_platform, payload FROM log_persistence\nORDER BY ID ASC\nLIMIT ?", mapper, 1, new LogPersistenceQueries$SelectOldestLogsQuery$execute$1(this));
    }

    @Override
    public final void removeListener(QueryListener listener) {
        this.queries.getDriver().removeListener(new String[]{"log_persistence"}, listener);
    }

    @Override
    public final String toString() {
        return "LogPersistence.sq:selectOldestLogs";
    }
}
