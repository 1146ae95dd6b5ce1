/*
 * Stand-in for the User Messaging Platform (consent), which no registry here serves. Consent is
 * always obtained: the update succeeds, no form is needed, and ads may be requested. Only the
 * members the app calls are here.
 */
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
