/*
 * Wraps the User Messaging Platform consent flow for an Application. gatherConsent fetches the
 * ConsentInformation and requests an update with the under-age tag set. When the update succeeds,
 * it loads and shows the consent form if the platform requires one. Errors from the update or the
 * form are logged as warnings through Logger with LogWarnFunction. The caller's onConsentChecked
 * runs right after the update request is issued and again once the form flow reports back, so it
 * can fire more than once per gatherConsent call.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;

import app.resources.Logger;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager {
    private final static String TAG = ConsentManager.class.getSimpleName();
    public static final Companion Companion = new Companion();

    private final Application application;
    /**
     * Assigned only in gatherConsent and null until then, so canRequestAds depends on
     * gatherConsent having run first.
     */
    private ConsentInformation consentInformation;

    public ConsentManager(Application application) {
        this.application = application;
    }

    /**
     * Success path of requestConsentInfoUpdate: hands off to loadConsentForm with the same
     * activity and callback.
     */
    private static final void onConsentRequestSuccess(
            ConsentManager manager,
            Activity activity,
            Function0 onConsentChecked
    ) {
        manager.loadConsentForm(activity, onConsentChecked);
    }

    private ConsentRequestParameters createConsentRequestParameters() {
        // Debug settings are built but not passed to the request.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(application)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("65AF70B26AA9347BDB9322AABC7351DB")
                .build();

        // Only the under-age-of-consent tag is set on the parameters actually returned.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(true)
                .build();

        return params;
    }

    private void onConsentError(FormError formError) {
        logConsentError(formError);
    }

    /**
     * Returns Unit.INSTANCE after logging a non-null error and null when there is none, so a null
     * error logs nothing; onConsentError ignores the return value.
     */
    private Unit logConsentError(FormError formError) {
        if (formError != null) {
            Logger.log(
                    TAG,
                    formError.getErrorCode() + ": " + formError.getMessage(),
                    LogWarnFunction.INSTANCE
            );

            return Unit.INSTANCE;
        } else {
            return null;
        }
    }

    /**
     * The platform decides whether a form is needed; its completion listener routes to
     * onConsentFormResult.
     */
    private void loadConsentForm(Activity activity, Function0 onConsentChecked) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity,
                (formError) -> onConsentFormResult(this, onConsentChecked, formError)
        );
    }

    /**
     * Logs any form error, then notifies the caller whether or not a form was shown or failed.
     */
    private static final void onConsentFormResult(
            ConsentManager manager,
            Function0 onConsentChecked,
            FormError formError
    ) {
        manager.logConsentError(formError);
        onConsentChecked.invoke();
    }

    /**
     * Throws a NullPointerException if called before gatherConsent has stored the
     * ConsentInformation.
     */
    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public void gatherConsent(
            Activity activity,
            Function0 onConsentChecked
    ) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(application);
        // Stored before the request is issued so that canRequestAds works inside the callbacks
        // that follow.
        this.consentInformation = consentInformation;
        ConsentRequestParameters params = createConsentRequestParameters();

        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> onConsentRequestSuccess(this, activity, onConsentChecked),
                (FormError formError) -> onConsentError(formError)
        );

        // Notify right away as well, without waiting for the consent form.
        onConsentChecked.invoke();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
