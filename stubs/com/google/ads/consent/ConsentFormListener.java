package com.google.ads.consent;

/** Stand-in for the consent SDK's form listener: loaded, closed with the chosen status, error. */
public abstract class ConsentFormListener {

    public abstract void onConsentFormLoaded();

    public abstract void onConsentFormClosed(ConsentStatus consentStatus);

    public abstract void onConsentFormError(String errorDescription);
}
