/*
 * Turns a store product and the offers server's list into one shop offer. The offer whose sku
 * matches the product id supplies the discount and message, the store supplies the price and
 * pending flag, and the product id picks the Offer subtype.
 */
package app.purchase

import app.billing.ProductInfo
import com.example.ignacio.learntheanimals.DataModel.OfferVo

/** Builds the shop offer of a store product, with the discount and text the offers server gives it. */
object OfferFactory {
    fun createOffer(info: ProductInfo, offers: List<OfferVo>): Offer? {
        // The first matching offer wins. With no match, discount and message stay null and the
        // offer is still built.
        val offer = offers.firstOrNull { it.sku == info.productId }
        val price = info.formattedPrice
        val micros = info.priceAmountMicros
        val discount = offer?.discountPercentage
        val message = offer?.message
        // An id outside these seven products gives null rather than an offer.
        return when (info.productId) {
            Product.OfferPackage.WorldPackage1.INSTANCE.id -> Offer.PackOffer.Pack1(price, micros, discount, message, info.isPending)
            Product.OfferPackage.WorldPackage2.INSTANCE.id -> Offer.PackOffer.Pack2(price, micros, discount, message, info.isPending)
            Product.OfferPackage.WorldPackage3.INSTANCE.id -> Offer.PackOffer.Pack3(price, micros, discount, message, info.isPending)
            Product.OfferPackage.WorldPackage4.INSTANCE.id -> Offer.PackOffer.Pack4(price, micros, discount, message, info.isPending)
            Product.OfferPackage.OfferPackage1234.INSTANCE.id -> Offer.PackOffer.OfferPacks1234(price, micros, discount, message, info.isPending)
            Product.OfferPackage.OfferPackage123.INSTANCE.id -> Offer.PackOffer.OfferPacks123(price, micros, discount, message, info.isPending)
            Product.HangmanProduct.INSTANCE.id -> Offer.Hangman(price, micros, discount, message, info.isPending)
            else -> null
        }
    }
}
