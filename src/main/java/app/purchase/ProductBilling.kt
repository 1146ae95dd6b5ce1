package app.purchase

import app.billing.Sku

/** The product as an entry of the billing catalogue: its bought flag and date keep its preference key. */
fun Product.toBillingProduct() = Sku(id, preferenceKey, preferenceKey + "_date")
