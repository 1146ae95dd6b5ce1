/*
 * Stand-in for Google Play Billing, which no registry here serves. It answers unpaid: it connects,
 * gives the details of the asked products with the prices of catalogue.properties beside this
 * file, reports no purchases, and ends every purchase flow as cancelled by the user. Only the
 * members the app calls are here.
 */
package com.android.billingclient.api

class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    ProductDetailsResult(BillingResult(BillingClient.BillingResponseCode.OK, ""), productDetails(params.products))

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    PurchasesResult(BillingResult(BillingClient.BillingResponseCode.OK, ""), purchases())
