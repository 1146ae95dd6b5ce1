/*
 * Stand-in for Google Play Billing, which no registry here serves. It answers unpaid: it connects,
 * gives the details of the asked products with the prices of catalogue.properties beside this
 * file, reports no purchases, and ends every purchase flow as cancelled by the user. Only the
 * members the app calls are here.
 */
package com.android.billingclient.api;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** The store's products and their prices in micros of euro, read from catalogue.properties. */
final class Catalogue {
    private static Properties prices;

    private Catalogue() {
    }

    static synchronized String price(String productId) {
        if (prices == null) {
            prices = new Properties();
            try (InputStream in = Catalogue.class.getResourceAsStream("catalogue.properties")) {
                prices.load(in);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return prices.getProperty(productId);
    }
}
