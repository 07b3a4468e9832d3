package com.google.ads.mediation.admob;

/** Stand-in for the ad SDK's AdMob adapter: its class names whose extras an ad request carries. */
public class AdMobAdapter {
}
