// Stand-in for Stripe React Native's mapCardBrand (utils/Mappers.kt; BrandMapper is the tree's name for the holder of
// its mappers; the library's versions build on Stripe Android 21.x/23.x, which no registry here serves): only the card
// brand's name for JavaScript that the tree's card listeners (unnamed.MultiplexedCallback) call, as the library's 0.81.0
// mapper gives it.
package unnamed

import com.stripe.android.model.CardBrand

object BrandMapper {
  @JvmStatic
  fun mapCardBrand(brand: CardBrand?): String =
    when (brand) {
      CardBrand.AmericanExpress -> "AmericanExpress"
      CardBrand.DinersClub -> "DinersClub"
      CardBrand.Discover -> "Discover"
      CardBrand.JCB -> "JCB"
      CardBrand.MasterCard -> "MasterCard"
      CardBrand.UnionPay -> "UnionPay"
      CardBrand.Visa -> "Visa"
      else -> "Unknown"
    }
}
