/*
 * Stand-in for the User Messaging Platform (consent), which no registry here serves. Consent is
 * always obtained: the update succeeds, no form is needed, and ads may be requested. Only the
 * members the app calls are here.
 */
package com.google.android.ump;

public final class ConsentForm {
    private ConsentForm() {
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
