package unnamed

/**
 * What the reader's TMN (e-money) payment workflow hands up to its parent: the display requests,
 * the after-write notices and the other session messages of a transaction. A marker: its callers
 * read only the subtypes' own fields.
 */
interface TmnOutput
