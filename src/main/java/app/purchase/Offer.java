/*
 * Models a purchasable offer: a fixed Product plus store-supplied price text, price in micros, an
 * optional discount percentage, an optional message and a pending-payment flag, along with title,
 * description and icon resource ids. Each leaf class fixes the product and resource ids by passing
 * them up to Offer, and keeps its own copies of the five store values, which its overrides of the
 * abstract getters return. Pack offers construct through PackOffer, which reorders two arguments
 * before calling Offer, while Hangman calls Offer directly. formattedPrice reads only the getters
 * to rebuild the undiscounted price for display.
 */
package app.purchase;

import com.nlorenzo.learntheanimals.R;

import java.io.Serializable;
import java.text.DecimalFormat;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Serializable; every field is a String, boxed Integer, primitive or Product, and
 * Product is itself Serializable, so a whole offer can be written out.
 */
public abstract class Offer implements Serializable {
    private final Product product;
    private final String price;
    /**
     * Percentage off, or null for no discount; formattedPrice treats null as 0.
     */
    private final Integer discount;
    /**
     * Price in millionths of the currency unit, e.g. 1990000 for 1.99; formattedPrice divides by
     * 1E06 to get back to units.
     */
    private final long priceMicro;
    private final String offerMessage;
    /**
     * These three are Android resource ids from R, chosen by the leaf constructor and identical
     * for every instance of one leaf class.
     */
    private final int titleRes;
    private final int descriptionRes;
    private final int iconRes;
    /**
     * Only stored and reported through isPayPending; nothing in Offer branches on it.
     */
    private final boolean isPayPending;

    /**
     * Groups the offers whose product is an OfferPackage; it adds no state or behaviour beyond
     * reordering constructor arguments.
     */
    public static abstract class PackOffer extends Offer {

        /**
         * Offer for WorldPackage1 with the buy_pack_1 title, message and drawable; Pack2 to Pack4
         * differ only in package number and resources.
         */
        public static final class Pack1 extends PackOffer {
            /**
             * These fields duplicate values also handed to Offer; the overridden getters read
             * these copies, so equals, hashCode, toString and formattedPrice all see the leaf
             * values.
             */
            private final Integer discount;
            private final boolean isPayPending;
            private final String offerMessage;
            private final String price;
            private final long priceMicro;

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                // instanceof also rejects null and any other Offer subclass, so a Pack1 never
                // equals a Pack2 even when all five fields match.
                if (!(o instanceof Pack1)) {
                    return false;
                }
                Pack1 pack1 = (Pack1) o;
                // Intrinsics.areEqual is a null-tolerant equals, so two null values count as equal
                // here and for discount and offerMessage.
                if (!Intrinsics.areEqual(this.price, pack1.price)) {
                    return false;
                }
                if (this.priceMicro != pack1.priceMicro) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.discount, pack1.discount)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.offerMessage, pack1.offerMessage)) {
                    return false;
                }
                if (this.isPayPending != pack1.isPayPending) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // price is non-null once the constructor check passes, so it is hashed without a
                // null guard.
                int result = this.price.hashCode();
                // Long.hashCode xors the high and low 32 bits, so micro values beyond the int
                // range still affect the hash.
                int result2 = Long.hashCode(this.priceMicro);
                int messageHash = 0;
                int result3 = (result2 + (result * 31)) * 31;
                Integer discount = this.discount;
                // A null discount contributes 0, matching how equals treats two nulls as equal.
                int hashCode = (result3 + (discount == null ? 0 : discount.hashCode())) * 31;
                String message = this.offerMessage;
                if (message != null) {
                    messageHash = message.hashCode();
                }
                int result4 = (hashCode + messageHash) * 31;
                // true adds 1 and false adds 0 as the last term.
                int result5 = this.isPayPending ? 1 : 0;
                return result4 + result5;
            }

            @Override
            public String toString() {
                return "Pack1(price=" + this.price + ", priceMicro=" + this.priceMicro + ", discount=" + this.discount + ", offerMessage=" + this.offerMessage + ", isPayPending=" + this.isPayPending + ")";
            }

            /**
             * price must be non-null; discount and offerMessage may be null.
             */
            public Pack1(String price, long priceMicro, Integer discount, String offerMessage, boolean isPayPending) {
                // Arguments follow PackOffer's order, priceMicro before discount; the trailing
                // null fills the marker parameter, which is never read.
                super(Product.OfferPackage.WorldPackage1.INSTANCE, price, priceMicro, discount, offerMessage, R.string.buy_pack_1, R.string.msg_buy_pack_1, R.drawable.buy_pack_1, isPayPending, null);
                // Runs after super, so Offer has already stored the arguments by the time a null
                // price makes this throw.
                Intrinsics.checkNotNullParameter(price, "price");
                this.price = price;
                this.priceMicro = priceMicro;
                this.discount = discount;
                this.offerMessage = offerMessage;
                this.isPayPending = isPayPending;
            }

            @Override
            public String getPrice() {
                return this.price;
            }

            @Override
            public long getPriceMicro() {
                return this.priceMicro;
            }

            @Override
            public Integer getDiscount() {
                return this.discount;
            }

            @Override
            public String getOfferMessage() {
                return this.offerMessage;
            }

            @Override
            public boolean isPayPending() {
                return this.isPayPending;
            }
        }

        /**
         * Same structure and rules as Pack1, bound to WorldPackage2 and the buy_pack_2 resources.
         */
        public static final class Pack2 extends PackOffer {
            private final Integer discount;
            private final boolean isPayPending;
            private final String offerMessage;
            private final String price;
            private final long priceMicro;

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Pack2)) {
                    return false;
                }
                Pack2 pack2 = (Pack2) o;
                if (!Intrinsics.areEqual(this.price, pack2.price)) {
                    return false;
                }
                if (this.priceMicro != pack2.priceMicro) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.discount, pack2.discount)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.offerMessage, pack2.offerMessage)) {
                    return false;
                }
                if (this.isPayPending != pack2.isPayPending) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                int result = this.price.hashCode();
                int result2 = Long.hashCode(this.priceMicro);
                int messageHash = 0;
                int result3 = (result2 + (result * 31)) * 31;
                Integer discount = this.discount;
                int hashCode = (result3 + (discount == null ? 0 : discount.hashCode())) * 31;
                String message = this.offerMessage;
                if (message != null) {
                    messageHash = message.hashCode();
                }
                int result4 = (hashCode + messageHash) * 31;
                int result5 = this.isPayPending ? 1 : 0;
                return result4 + result5;
            }

            @Override
            public String toString() {
                return "Pack2(price=" + this.price + ", priceMicro=" + this.priceMicro + ", discount=" + this.discount + ", offerMessage=" + this.offerMessage + ", isPayPending=" + this.isPayPending + ")";
            }

            /**
             * Same argument order and null rules as the Pack1 constructor.
             */
            public Pack2(String price, long priceMicro, Integer discount, String offerMessage, boolean isPayPending) {
                super(Product.OfferPackage.WorldPackage2.INSTANCE, price, priceMicro, discount, offerMessage, R.string.buy_pack_2, R.string.msg_buy_pack_2, R.drawable.buy_pack_2, isPayPending, null);
                Intrinsics.checkNotNullParameter(price, "price");
                this.price = price;
                this.priceMicro = priceMicro;
                this.discount = discount;
                this.offerMessage = offerMessage;
                this.isPayPending = isPayPending;
            }

            @Override
            public String getPrice() {
                return this.price;
            }

            @Override
            public long getPriceMicro() {
                return this.priceMicro;
            }

            @Override
            public Integer getDiscount() {
                return this.discount;
            }

            @Override
            public String getOfferMessage() {
                return this.offerMessage;
            }

            @Override
            public boolean isPayPending() {
                return this.isPayPending;
            }
        }

        /**
         * Same structure as Pack1, bound to WorldPackage3 and the buy_pack_3 resources.
         */
        public static final class Pack3 extends PackOffer {
            private final Integer discount;
            private final boolean isPayPending;
            private final String offerMessage;
            private final String price;
            private final long priceMicro;

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Pack3)) {
                    return false;
                }
                Pack3 pack3 = (Pack3) o;
                if (!Intrinsics.areEqual(this.price, pack3.price)) {
                    return false;
                }
                if (this.priceMicro != pack3.priceMicro) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.discount, pack3.discount)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.offerMessage, pack3.offerMessage)) {
                    return false;
                }
                if (this.isPayPending != pack3.isPayPending) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                int result = this.price.hashCode();
                int result2 = Long.hashCode(this.priceMicro);
                int messageHash = 0;
                int result3 = (result2 + (result * 31)) * 31;
                Integer discount = this.discount;
                int hashCode = (result3 + (discount == null ? 0 : discount.hashCode())) * 31;
                String message = this.offerMessage;
                if (message != null) {
                    messageHash = message.hashCode();
                }
                int result4 = (hashCode + messageHash) * 31;
                int result5 = this.isPayPending ? 1 : 0;
                return result4 + result5;
            }

            @Override
            public String toString() {
                return "Pack3(price=" + this.price + ", priceMicro=" + this.priceMicro + ", discount=" + this.discount + ", offerMessage=" + this.offerMessage + ", isPayPending=" + this.isPayPending + ")";
            }

            /**
             * price is checked for null after super, as in Pack1.
             */
            public Pack3(String price, long priceMicro, Integer discount, String offerMessage, boolean isPayPending) {
                super(Product.OfferPackage.WorldPackage3.INSTANCE, price, priceMicro, discount, offerMessage, R.string.buy_pack_3, R.string.msg_buy_pack_3, R.drawable.buy_pack_3, isPayPending, null);
                Intrinsics.checkNotNullParameter(price, "price");
                this.price = price;
                this.priceMicro = priceMicro;
                this.discount = discount;
                this.offerMessage = offerMessage;
                this.isPayPending = isPayPending;
            }

            @Override
            public String getPrice() {
                return this.price;
            }

            @Override
            public long getPriceMicro() {
                return this.priceMicro;
            }

            @Override
            public Integer getDiscount() {
                return this.discount;
            }

            @Override
            public String getOfferMessage() {
                return this.offerMessage;
            }

            @Override
            public boolean isPayPending() {
                return this.isPayPending;
            }
        }

        /**
         * Same structure as Pack1, bound to WorldPackage4 and the buy_pack_4 resources.
         */
        public static final class Pack4 extends PackOffer {
            private final Integer discount;
            private final boolean isPayPending;
            private final String offerMessage;
            private final String price;
            private final long priceMicro;

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Pack4)) {
                    return false;
                }
                Pack4 pack4 = (Pack4) o;
                if (!Intrinsics.areEqual(this.price, pack4.price)) {
                    return false;
                }
                if (this.priceMicro != pack4.priceMicro) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.discount, pack4.discount)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.offerMessage, pack4.offerMessage)) {
                    return false;
                }
                if (this.isPayPending != pack4.isPayPending) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                int result = this.price.hashCode();
                int result2 = Long.hashCode(this.priceMicro);
                int messageHash = 0;
                int result3 = (result2 + (result * 31)) * 31;
                Integer discount = this.discount;
                int hashCode = (result3 + (discount == null ? 0 : discount.hashCode())) * 31;
                String message = this.offerMessage;
                if (message != null) {
                    messageHash = message.hashCode();
                }
                int result4 = (hashCode + messageHash) * 31;
                int result5 = this.isPayPending ? 1 : 0;
                return result4 + result5;
            }

            @Override
            public String toString() {
                return "Pack4(price=" + this.price + ", priceMicro=" + this.priceMicro + ", discount=" + this.discount + ", offerMessage=" + this.offerMessage + ", isPayPending=" + this.isPayPending + ")";
            }

            /**
             * price is checked for null after super, as in Pack1.
             */
            public Pack4(String price, long priceMicro, Integer discount, String offerMessage, boolean isPayPending) {
                super(Product.OfferPackage.WorldPackage4.INSTANCE, price, priceMicro, discount, offerMessage, R.string.buy_pack_4, R.string.msg_buy_pack_4, R.drawable.buy_pack_4, isPayPending, null);
                Intrinsics.checkNotNullParameter(price, "price");
                this.price = price;
                this.priceMicro = priceMicro;
                this.discount = discount;
                this.offerMessage = offerMessage;
                this.isPayPending = isPayPending;
            }

            @Override
            public String getPrice() {
                return this.price;
            }

            @Override
            public long getPriceMicro() {
                return this.priceMicro;
            }

            @Override
            public Integer getDiscount() {
                return this.discount;
            }

            @Override
            public String getOfferMessage() {
                return this.offerMessage;
            }

            @Override
            public boolean isPayPending() {
                return this.isPayPending;
            }
        }

        /**
         * Offer for the combined OfferPackage1234, whose product ids are 1, 2, 3 and 4; equality,
         * hashing and construction match Pack1.
         */
        public static final class OfferPacks1234 extends PackOffer {
            private final Integer discount;
            private final boolean isPayPending;
            private final String offerMessage;
            private final String price;
            private final long priceMicro;

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof OfferPacks1234)) {
                    return false;
                }
                OfferPacks1234 offerPacks1234 = (OfferPacks1234) o;
                if (!Intrinsics.areEqual(this.price, offerPacks1234.price)) {
                    return false;
                }
                if (this.priceMicro != offerPacks1234.priceMicro) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.discount, offerPacks1234.discount)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.offerMessage, offerPacks1234.offerMessage)) {
                    return false;
                }
                if (this.isPayPending != offerPacks1234.isPayPending) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                int result = this.price.hashCode();
                int result2 = Long.hashCode(this.priceMicro);
                int messageHash = 0;
                int result3 = (result2 + (result * 31)) * 31;
                Integer discount = this.discount;
                int hashCode = (result3 + (discount == null ? 0 : discount.hashCode())) * 31;
                String message = this.offerMessage;
                if (message != null) {
                    messageHash = message.hashCode();
                }
                int result4 = (hashCode + messageHash) * 31;
                int result5 = this.isPayPending ? 1 : 0;
                return result4 + result5;
            }

            @Override
            public String toString() {
                return "OfferPacks1234(price=" + this.price + ", priceMicro=" + this.priceMicro + ", discount=" + this.discount + ", offerMessage=" + this.offerMessage + ", isPayPending=" + this.isPayPending + ")";
            }

            public OfferPacks1234(String price, long priceMicro, Integer discount, String offerMessage, boolean isPayPending) {
                // Uses the buy_offer_1_2_3_4 title, message and drawable.
                super(Product.OfferPackage.OfferPackage1234.INSTANCE, price, priceMicro, discount, offerMessage, R.string.buy_offer_1_2_3_4, R.string.msg_buy_offer_1_2_3_4, R.drawable.buy_offer_1_2_3_4, isPayPending, null);
                Intrinsics.checkNotNullParameter(price, "price");
                this.price = price;
                this.priceMicro = priceMicro;
                this.discount = discount;
                this.offerMessage = offerMessage;
                this.isPayPending = isPayPending;
            }

            @Override
            public String getPrice() {
                return this.price;
            }

            @Override
            public long getPriceMicro() {
                return this.priceMicro;
            }

            @Override
            public Integer getDiscount() {
                return this.discount;
            }

            @Override
            public String getOfferMessage() {
                return this.offerMessage;
            }

            @Override
            public boolean isPayPending() {
                return this.isPayPending;
            }
        }

        /**
         * Offer for the combined OfferPackage123, whose product ids are 1, 2 and 3; equality,
         * hashing and construction match Pack1.
         */
        public static final class OfferPacks123 extends PackOffer {
            private final Integer discount;
            private final boolean isPayPending;
            private final String offerMessage;
            private final String price;
            private final long priceMicro;

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof OfferPacks123)) {
                    return false;
                }
                OfferPacks123 offerPacks123 = (OfferPacks123) o;
                if (!Intrinsics.areEqual(this.price, offerPacks123.price)) {
                    return false;
                }
                if (this.priceMicro != offerPacks123.priceMicro) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.discount, offerPacks123.discount)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.offerMessage, offerPacks123.offerMessage)) {
                    return false;
                }
                if (this.isPayPending != offerPacks123.isPayPending) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                int result = this.price.hashCode();
                int result2 = Long.hashCode(this.priceMicro);
                int messageHash = 0;
                int result3 = (result2 + (result * 31)) * 31;
                Integer discount = this.discount;
                int hashCode = (result3 + (discount == null ? 0 : discount.hashCode())) * 31;
                String message = this.offerMessage;
                if (message != null) {
                    messageHash = message.hashCode();
                }
                int result4 = (hashCode + messageHash) * 31;
                int result5 = this.isPayPending ? 1 : 0;
                return result4 + result5;
            }

            @Override
            public String toString() {
                return "OfferPacks123(price=" + this.price + ", priceMicro=" + this.priceMicro + ", discount=" + this.discount + ", offerMessage=" + this.offerMessage + ", isPayPending=" + this.isPayPending + ")";
            }

            public OfferPacks123(String price, long priceMicro, Integer discount, String offerMessage, boolean isPayPending) {
                // Uses the buy_offer_1_2_3 title, message and drawable.
                super(Product.OfferPackage.OfferPackage123.INSTANCE, price, priceMicro, discount, offerMessage, R.string.buy_offer_1_2_3, R.string.msg_buy_offer_1_2_3, R.drawable.buy_offer_1_2_3, isPayPending, null);
                Intrinsics.checkNotNullParameter(price, "price");
                this.price = price;
                this.priceMicro = priceMicro;
                this.discount = discount;
                this.offerMessage = offerMessage;
                this.isPayPending = isPayPending;
            }

            @Override
            public String getPrice() {
                return this.price;
            }

            @Override
            public long getPriceMicro() {
                return this.priceMicro;
            }

            @Override
            public Integer getDiscount() {
                return this.discount;
            }

            @Override
            public String getOfferMessage() {
                return this.offerMessage;
            }

            @Override
            public boolean isPayPending() {
                return this.isPayPending;
            }
        }

        /**
         * Swaps priceMicro and discount into Offer's order, where discount comes first; a call
         * with them unswapped would not type-check, since a long cannot become an Integer.
         */
        private PackOffer(Product product, String price, long priceMicro, Integer discount, String offerMessage, int titleRes, int descriptionRes, int iconRes, boolean isPayPending) {
            super(product, price, discount, priceMicro, offerMessage, titleRes, descriptionRes, iconRes, isPayPending, null);
        }

        /**
         * The marker argument is never read; this overload only forwards, and it is the one the
         * pack constructors call with a trailing null.
         */
        public PackOffer(Product product, String price, long priceMicro, Integer discount, String offerMessage, int titleRes, int descriptionRes, int iconRes, boolean isPayPending, DefaultConstructorMarker marker) {
            this(product, price, priceMicro, discount, offerMessage, titleRes, descriptionRes, iconRes, isPayPending);
        }
    }

    /**
     * Extends Offer directly rather than PackOffer, tied to HangmanProduct and the
     * purchase_hangman resources; it stores, compares and hashes the same five store values as the
     * pack offers.
     */
    public static final class Hangman extends Offer {
        private final Integer discount;
        private final boolean isPayPending;
        private final String offerMessage;
        private final String price;
        private final long priceMicro;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Hangman)) {
                return false;
            }
            Hangman hangman = (Hangman) o;
            if (!Intrinsics.areEqual(this.price, hangman.price)) {
                return false;
            }
            if (this.priceMicro != hangman.priceMicro) {
                return false;
            }
            if (!Intrinsics.areEqual(this.discount, hangman.discount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.offerMessage, hangman.offerMessage)) {
                return false;
            }
            if (this.isPayPending != hangman.isPayPending) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.price.hashCode();
            int result2 = Long.hashCode(this.priceMicro);
            int messageHash = 0;
            int result3 = (result2 + (result * 31)) * 31;
            Integer discount = this.discount;
            int hashCode = (result3 + (discount == null ? 0 : discount.hashCode())) * 31;
            String message = this.offerMessage;
            if (message != null) {
                messageHash = message.hashCode();
            }
            int result4 = (hashCode + messageHash) * 31;
            int result5 = this.isPayPending ? 1 : 0;
            return result4 + result5;
        }

        @Override
        public String toString() {
            return "Hangman(price=" + this.price + ", priceMicro=" + this.priceMicro + ", discount=" + this.discount + ", offerMessage=" + this.offerMessage + ", isPayPending=" + this.isPayPending + ")";
        }

        /**
         * price must be non-null; discount and offerMessage may be null.
         */
        public Hangman(String price, long priceMicro, Integer discount, String offerMessage, boolean isPayPending) {
            // Calls Offer directly, so discount comes before priceMicro here, unlike in the pack
            // constructors.
            super(Product.HangmanProduct.INSTANCE, price, discount, priceMicro, offerMessage, R.string.purchase_hangman_title, R.string.purchase_hangman_description, R.drawable.ic_hangman_purchase, isPayPending, null);
            Intrinsics.checkNotNullParameter(price, "price");
            this.price = price;
            this.priceMicro = priceMicro;
            this.discount = discount;
            this.offerMessage = offerMessage;
            this.isPayPending = isPayPending;
        }

        @Override
        public String getPrice() {
            return this.price;
        }

        @Override
        public long getPriceMicro() {
            return this.priceMicro;
        }

        @Override
        public Integer getDiscount() {
            return this.discount;
        }

        @Override
        public String getOfferMessage() {
            return this.offerMessage;
        }

        @Override
        public boolean isPayPending() {
            return this.isPayPending;
        }
    }

    /**
     * Stores every argument unchecked; the null check on price happens afterwards in each leaf
     * constructor.
     */
    private Offer(Product product, String price, Integer discount, long priceMicro, String offerMessage, int titleRes, int descriptionRes, int iconRes, boolean isPayPending) {
        this.product = product;
        this.price = price;
        this.discount = discount;
        this.priceMicro = priceMicro;
        this.offerMessage = offerMessage;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.iconRes = iconRes;
        this.isPayPending = isPayPending;
    }

    /**
     * The marker argument is never read; this overload just forwards to the private constructor.
     */
    public Offer(Product product, String price, Integer discount, long priceMicro, String offerMessage, int titleRes, int descriptionRes, int iconRes, boolean isPayPending, DefaultConstructorMarker marker) {
        this(product, price, discount, priceMicro, offerMessage, titleRes, descriptionRes, iconRes, isPayPending);
    }

    /**
     * Not overridden; returns the singleton the leaf constructor passed in.
     */
    public Product getProduct() {
        return this.product;
    }

    /**
     * Each leaf implements these four getters and isPayPending from its own fields, not from the
     * copies stored here.
     */
    public abstract String getPrice();

    public abstract long getPriceMicro();

    public abstract Integer getDiscount();

    public abstract String getOfferMessage();

    /**
     * Returns the id the leaf class fixed at construction, for example R.string.buy_pack_1 for
     * every Pack1.
     */
    public int getTitleRes() {
        return this.titleRes;
    }

    public int getDescriptionRes() {
        return this.descriptionRes;
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public abstract boolean isPayPending();

    // Price before the discount, followed by the currency text of the store price.
    public final String formattedPrice() {
        // A null discount counts as 0%, so the result is just the store price reformatted, e.g.
        // 1990000 micros gives "1.99".
        Integer discount = getDiscount();
        int discountMultiplier = discount != null ? discount.intValue() : 0;
        // Percentage of the original price still paid; a discount of 25 gives 75.
        int restorePriceMultiplier = 100 - discountMultiplier;
        // Undoes the discount as priceMicro*100/(100-discount); 1990000 micros at 50% off gives
        // 1990000*100/50 = 3980000. This is float arithmetic, so values beyond about seven
        // significant digits round, and a discount of 100 divides by zero, giving float Infinity
        // rather than throwing.
        float restoredPriceMicro = getPriceMicro() * 100.0F / restorePriceMultiplier;
        String price = getPrice();
        // Keeps only the non-numeric text: the regex removes digits and dots, the next replaces
        // drop any dots and commas, and trim removes surrounding spaces. Example: "1,99 €" becomes
        // ", €", then " €", then "€".
        String tail = StringsKt.trim(StringsKt.replace(StringsKt.replace(new Regex("[\\d.]").replace(price, ""), ".", "", false), ",", "", false)).toString();
        // Divides by one million and prints at most two decimals, dropping trailing zeros (2.50
        // prints as "2.5"), using the default locale's symbols, then appends the currency text
        // with no space: 3980000 gives "3.98€", or "3,98€" in a locale that uses a decimal comma.
        return new DecimalFormat("#.##").format(restoredPriceMicro / 1E06F) + tail;
    }
}
