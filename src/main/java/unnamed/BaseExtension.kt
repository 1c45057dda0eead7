package unnamed

/** What the source extensions share ([SourceExtension]). Written from its one caller: a marker. */
interface BaseExtension
