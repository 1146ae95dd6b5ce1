/*
 * Stand-in for the User Messaging Platform (consent), which no registry here serves. Consent is
 * always obtained: the update succeeds, no form is needed, and ads may be requested. Only the
 * members the app calls are here.
 */
package com.google.android.ump;

public final class FormError {
    private final int errorCode;
    private final String message;

    FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
