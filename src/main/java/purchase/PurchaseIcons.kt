package purchase

import app.purchase.Product
import com.nlorenzo.learntheanimals.R

/** The picture of each product, shown when it is bought. */
object PurchaseIcons {
    fun iconFor(productId: String): Int? = when (productId) {
        Product.OfferPackage.WorldPackage1.INSTANCE.id -> R.drawable.buy_pack_1
        Product.OfferPackage.WorldPackage2.INSTANCE.id -> R.drawable.buy_pack_2
        Product.OfferPackage.WorldPackage3.INSTANCE.id -> R.drawable.buy_pack_3
        Product.OfferPackage.WorldPackage4.INSTANCE.id -> R.drawable.buy_pack_4
        Product.OfferPackage.OfferPackage123.INSTANCE.id -> R.drawable.buy_offer_1_2_3
        Product.OfferPackage.OfferPackage1234.INSTANCE.id -> R.drawable.buy_offer_1_2_3_4
        Product.HangmanProduct.INSTANCE.id -> R.drawable.ic_hangman_purchase
        else -> null
    }
}
