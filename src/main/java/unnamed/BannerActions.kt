package unnamed

/**
 * A Market banner's actions (`MarketBannerKt`, which also reads them as `ActionList`). Written from
 * the banner and its restart lambdas: the form without actions passes a list holding one null
 * action, and nothing reads them (the banner's drawing body is lost).
 */
class BannerActions(val actions: List<BannerAction?>)

/** One action of a Market banner; no file gives it a member. */
abstract class BannerAction
