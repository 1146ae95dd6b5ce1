package com.example.ignacio.learntheanimals.DataModel

/**
 * offer value object.
 */
data class OfferVo(
    val sku: String,
    val message: String,
    val discountPercentage: Int
)
