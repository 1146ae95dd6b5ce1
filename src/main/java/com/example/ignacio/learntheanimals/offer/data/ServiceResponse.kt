/*
 * A Gson model of the offers response: flags, ad frequency, an optional localized home message and
 * a list of offers. LangMessage picks a translation from the saved app language. Offer derives a
 * store SKU from its pack id.
 */
package com.example.ignacio.learntheanimals.offer.data

import android.content.Context
import com.google.gson.annotations.SerializedName
import app.ui2.LocaleHelper

const val EMPTY_TEXT = ""

class ServiceResponse {

    @SerializedName("offers")
    var offers: List<Offer> = emptyList()

    @SerializedName("ads_frequency")
    var adsFrequency: Int = 0

    @SerializedName("has_offers")
    var hasOffers: Boolean = false

    @SerializedName("home_message")
    var homeMessage: LangMessage? = null

    class LangMessage {

        fun getMessage(context: Context): String {
            val language =
                LocaleHelper.getSavedLanguage(context).lowercase()
            // These are substring checks in this order, so "en-gb" gives English. A value matching
            // none of them falls back to Spanish.
            return if (language.contains("gl"))
                gallego
            else if (language.contains("en"))
                english
            else if (language.contains("pt"))
                portuguese
            else if (language.contains("ko"))
                korean
            else spanish
        }

        @SerializedName("es")
        var spanish: String = EMPTY_TEXT

        @SerializedName("en")
        var english: String = EMPTY_TEXT

        @SerializedName("pt")
        var portuguese: String = EMPTY_TEXT

        @SerializedName("gl")
        var gallego: String = EMPTY_TEXT

        @SerializedName("ko")
        var korean: String = EMPTY_TEXT

    }

    inner class Offer {

        /**
         * An id of one character, such as "3", gives world_package_3. A longer id gives
         * offer_package_<id>, and a null id gives offer_package_null.
         */
        val sku: String
            get() =
                if (id?.length == 1)
                    "world_package_$id"
                else
                    "offer_package_$id"

        @SerializedName("offer_text")
        var langMessage: LangMessage? = null

        @SerializedName("discount_percent")
        var discountPercent: Int = 0

        @SerializedName("pack_id")
        var id: String? = null

    }
}
