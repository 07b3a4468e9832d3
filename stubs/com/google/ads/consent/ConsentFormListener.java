package com.google.ads.consent;

/** Stand-in for the consent SDK's form listener: loaded, closed with the chosen status, error. */
public abstract class ConsentFormListener {

    public abstract void write();

    public abstract void RemoteActionCompatParcelizer(ConsentStatus consentStatus);

    public abstract void IconCompatParcelizer(String errorDescription);
}
