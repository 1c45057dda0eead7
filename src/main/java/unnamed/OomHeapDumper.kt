package unnamed

/** The SDK's heap dumper on an out-of-memory crash, as its component hands it out (no member is called). */
interface OomHeapDumper
