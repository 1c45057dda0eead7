package unnamed

/** How a Market banner is drawn: its background and its text. */
data class BannerStyle(val backgroundColor: MarketColor, val textStyle: LabelStyle)

/** The Market stylesheet's banners, one per kind of message. */
class BannerStyles(
  val infoBannerStyle: BannerStyle,
  val warningBannerStyle: BannerStyle,
  val errorBannerStyle: BannerStyle,
  val successBannerStyle: BannerStyle,
)
