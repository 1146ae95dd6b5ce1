/*
 * Gson-mapped model of the offers JSON: global flags, an optional home message and a list of
 * offers, each with optional localized text. LangMessage holds one string per language and picks
 * the one that matches the app language given by LanguageUtils.
 */
package com.example.ignacio.learntheanimals.WS

import android.content.Context
import com.example.ignacio.learntheanimals.Utilities.LanguageUtils
import com.google.gson.annotations.SerializedName
import java.util.Locale

class ServiceResponse {
    @SerializedName("has_offers")
    var hasOffers: Boolean = false

    @SerializedName("ads_frequency")
    var adsFrequency: Int = 0

    @SerializedName("home_message")
    var homeMessage: LangMessage? = null

    @SerializedName("offers")
    var offers: List<Offer> = listOf()

    /**
     * Sku examples: id "3" gives world_package_3, id "12" gives offer_package_12, and a null id
     * gives offer_package_null.
     */
    inner class Offer {
        @SerializedName("pack_id")
        var id: String? = null

        @SerializedName("discount_percent")
        var discountPercent: Int = 0

        @SerializedName("offer_text")
        var langMessage: LangMessage? = null

        // Single-character ids denote world packages, anything else an offer package
        val sku: String
            get() = (if (id?.length == 1) "world_package_" else "offer_package_") + id
    }

    class LangMessage {

        @SerializedName("es")
        var spanish: String = EMPTY_TEXT

        @SerializedName("en")
        var english: String = EMPTY_TEXT

        @SerializedName("pt")
        var portuguese: String = EMPTY_TEXT

        @SerializedName("gl")
        var gallego: String = EMPTY_TEXT

        fun getMessage(context: Context): String =
            LanguageUtils
                .getLanguage(context)
                .toLowerCase(Locale.ROOT)
                .let { lang ->
                    when {
                        // Substring checks run in this order and the first match wins: "pt-br"
                        // gives portuguese, and a language containing none of gl, en or pt falls
                        // back to spanish.
                        lang.contains("gl") -> gallego
                        lang.contains("en") -> english
                        lang.contains("pt") -> portuguese
                        else -> spanish
                    }
                }
    }
}
