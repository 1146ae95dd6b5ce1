/*
 * Defines the purchasable products as singletons, each with a store id and a preference key.
 * Simple products set both strings directly, while OfferPackage subclasses build the key by
 * prefixing their id with "pl_pref_" and also carry the numbers of the packs they include. Offer
 * subclasses pass one of these INSTANCE objects as their product.
 */
package app.purchase;

import kotlin.collections.CollectionsKt;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * equals is not overridden, so two products compare equal only when they are the same object.
 */
public abstract class Product implements Serializable {
    /**
     * Store product id; for an OfferPackage it is also the suffix of the preference key.
     */
    private final String id;
    private final String preferenceKey;

    /**
     * Its key does not follow the pl_pref_ plus id pattern the packages use: the id is
     * premium_package, but the key is pl_pref_is_premium.
     */
    public static final class PremiumProduct extends Product {
        public static final PremiumProduct INSTANCE = new PremiumProduct();

        private PremiumProduct() {
            super("premium_package", "pl_pref_is_premium", null);
        }
    }

    public static final class NoAdsProduct extends Product {
        public static final NoAdsProduct INSTANCE = new NoAdsProduct();

        private NoAdsProduct() {
            super("no_ads", "pl_pref_no_ads", null);
        }
    }

    public static final class HangmanProduct extends Product {
        public static final HangmanProduct INSTANCE = new HangmanProduct();

        private HangmanProduct() {
            super("mg_hangman", "pl_pref_hangman", null);
        }
    }

    public static abstract class OfferPackage extends Product {
        /**
         * Numbers of the packs this package includes, e.g. [1, 2, 3] for OfferPackage123; the
         * lists are built once in each singleton's constructor.
         */
        private final List<Integer> productIds;

        public static final class OfferPackage1234 extends OfferPackage {
            public static final OfferPackage1234 INSTANCE = new OfferPackage1234();

            private OfferPackage1234() {
                // The id contains dots, so the derived key is pl_pref_offer_package_1.2.3.4.
                super("offer_package_1.2.3.4", CollectionsKt.listOf(new Integer[]{Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4)}), null);
            }
        }

        public static final class OfferPackage123 extends OfferPackage {
            public static final OfferPackage123 INSTANCE = new OfferPackage123();

            private OfferPackage123() {
                super("offer_package_1.2.3", CollectionsKt.listOf(new Integer[]{Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3)}), null);
            }
        }

        public static final class WorldPackage1 extends OfferPackage {
            public static final WorldPackage1 INSTANCE = new WorldPackage1();

            private WorldPackage1() {
                // Derived key is pl_pref_world_package_1; each WorldPackage lists only its own
                // number.
                super("world_package_1", CollectionsKt.listOf(Integer.valueOf(1)), null);
            }
        }

        public static final class WorldPackage2 extends OfferPackage {
            public static final WorldPackage2 INSTANCE = new WorldPackage2();

            private WorldPackage2() {
                super("world_package_2", CollectionsKt.listOf(Integer.valueOf(2)), null);
            }
        }

        public static final class WorldPackage3 extends OfferPackage {
            public static final WorldPackage3 INSTANCE = new WorldPackage3();

            private WorldPackage3() {
                super("world_package_3", CollectionsKt.listOf(Integer.valueOf(3)), null);
            }
        }

        public static final class WorldPackage4 extends OfferPackage {
            public static final WorldPackage4 INSTANCE = new WorldPackage4();

            private WorldPackage4() {
                super("world_package_4", CollectionsKt.listOf(Integer.valueOf(4)), null);
            }
        }

        private OfferPackage(String id, List<Integer> productIds) {
            // The key is always "pl_pref_" + id, e.g. world_package_2 gives
            // pl_pref_world_package_2.
            super(id, "pl_pref_" + id, null);
            this.productIds = productIds;
        }

        /**
         * Takes a raw List, and the marker argument is never read; it only forwards.
         */
        public OfferPackage(String id, List productIds, DefaultConstructorMarker marker) {
            this(id, productIds);
        }

        public final List<Integer> getProductIds() {
            return this.productIds;
        }
    }

    private Product(String id, String preferenceKey) {
        this.id = id;
        this.preferenceKey = preferenceKey;
    }

    /**
     * The marker argument is never read; every product singleton calls this overload with null.
     */
    public Product(String id, String preferenceKey, DefaultConstructorMarker marker) {
        this(id, preferenceKey);
    }

    public final String getId() {
        return this.id;
    }

    public final String getPreferenceKey() {
        return this.preferenceKey;
    }
}
