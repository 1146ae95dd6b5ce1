/*
 * Converts a service offer into an OfferVo, using a Context to localize the message, or an empty
 * string when none exists.
 */
@file:JvmName("OfferVoKt")

package com.example.ignacio.learntheanimals.DataModel

import android.content.Context
import com.example.ignacio.learntheanimals.offer.data.ServiceResponse

fun ServiceResponse.Offer.toVo(context: Context) =
    OfferVo(
        sku,
        langMessage?.getMessage(context) ?: "",
        discountPercent
    )
