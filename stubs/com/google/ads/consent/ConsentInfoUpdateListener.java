package com.google.ads.consent;

/** Stand-in for the consent SDK's listener of a status update. */
public interface ConsentInfoUpdateListener {

    void RemoteActionCompatParcelizer(ConsentStatus consentStatus);

    void IconCompatParcelizer(String errorDescription);
}
