package com.google.ads.consent;

/** Stand-in for the consent SDK's status of the user's ad consent. */
public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
