/*
 * Builds one scheduling configuration object from a clock. It fills a map keyed by
 * setHideMotionSpecResource with one encryptDeterministically.write entry each for DEFAULT,
 * HIGHEST and VERY_LOW, then wraps the clock and the map in a DeterministicAead. Each entry comes
 * from a fresh HybridDecrypt.IconCompatParcelizer given an empty flag set, a long value and a
 * chained build, and only VERY_LOW ends with a non-empty flag set. Before building, the method
 * checks that the clock is present and that every priority constant has an entry.
 */
package com.google.android.datatransport.runtime.scheduling;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import o.DeterministicAead;
import o.HybridDecrypt;
import o.encryptDeterministically;
import o.setHideMotionSpecResource;
import o.validateEncryptedKeyset;

/** SchedulingConfigModule builds the priority to config map and clock used for scheduling. */
public abstract class SchedulingConfigModule {

  /**
   * The wallClock argument must be non-null, or the check made after storing it throws
   * NullPointerException.
   */
  public static encryptDeterministically RemoteActionCompatParcelizer(validateEncryptedKeyset wallClock) {

    encryptDeterministically.read configBuilder = new encryptDeterministically.read();

    setHideMotionSpecResource defaultPriority = setHideMotionSpecResource.DEFAULT;
    HybridDecrypt.IconCompatParcelizer defaultConfigBuilder = new HybridDecrypt.IconCompatParcelizer();
    Set<encryptDeterministically.IconCompatParcelizer> defaultFlags = Collections.emptySet();
    if (defaultFlags == null) {
      throw new NullPointerException("Null flags");
    }
    defaultConfigBuilder.IconCompatParcelizer = defaultFlags;
    // The chain passes 30000L to read, calls MediaBrowserCompat$CustomActionResultReceiver, and
    // the final read() yields the finished entry; HIGHEST below repeats this with 1000L.
    encryptDeterministically.write defaultConfig =
            defaultConfigBuilder.read(30000L).MediaBrowserCompat$CustomActionResultReceiver().read();
    configBuilder.RemoteActionCompatParcelizer.put(defaultPriority, defaultConfig);

    setHideMotionSpecResource highestPriority = setHideMotionSpecResource.HIGHEST;
    HybridDecrypt.IconCompatParcelizer highestConfigBuilder = new HybridDecrypt.IconCompatParcelizer();
    Set<encryptDeterministically.IconCompatParcelizer> highestFlags = Collections.emptySet();
    if (highestFlags == null) {
      throw new NullPointerException("Null flags");
    }
    highestConfigBuilder.IconCompatParcelizer = highestFlags;
    encryptDeterministically.write highestConfig =
            highestConfigBuilder.read(1000L).MediaBrowserCompat$CustomActionResultReceiver().read();
    configBuilder.RemoteActionCompatParcelizer.put(highestPriority, highestConfig);

    setHideMotionSpecResource veryLowPriority = setHideMotionSpecResource.VERY_LOW;
    HybridDecrypt.IconCompatParcelizer veryLowConfigBuilder = new HybridDecrypt.IconCompatParcelizer();
    Set<encryptDeterministically.IconCompatParcelizer> veryLowInitialFlags = Collections.emptySet();
    if (veryLowInitialFlags == null) {
      throw new NullPointerException("Null flags");
    }
    veryLowConfigBuilder.IconCompatParcelizer = veryLowInitialFlags;
    // Here the chain stops one step before the final build so a flag set can still be supplied;
    // the long passed is 1 * 24 * 60 * 60 * 1000L = 86,400,000.
    encryptDeterministically.write.read veryLowConfigStage =
            veryLowConfigBuilder.read(1 * 24 * 60 * 60 * 1000L).MediaBrowserCompat$CustomActionResultReceiver();
    encryptDeterministically.IconCompatParcelizer[] veryLowFlags = {
            encryptDeterministically.IconCompatParcelizer.NETWORK_UNMETERED,
            encryptDeterministically.IconCompatParcelizer.DEVICE_IDLE};
    // The two flags are copied into a HashSet and wrapped unmodifiable, so this entry carries
    // NETWORK_UNMETERED and DEVICE_IDLE and nothing else.
    encryptDeterministically.write VeryLowConfig =
            veryLowConfigStage
                .read(Collections.unmodifiableSet(new HashSet<>(Arrays.asList(veryLowFlags))))
                .read();
    configBuilder.RemoteActionCompatParcelizer.put(veryLowPriority, VeryLowConfig);

    configBuilder.MediaBrowserCompat$CustomActionResultReceiver = wallClock;
    if (configBuilder.MediaBrowserCompat$CustomActionResultReceiver == null) {
      throw new NullPointerException("missing required property: clock");
    }
    // Three keys are put above, so this passes only while the enum has at most three constants;
    // adding one without a matching put makes the method throw IllegalStateException.
    if (configBuilder.RemoteActionCompatParcelizer.keySet().size() < setHideMotionSpecResource.values().length) {
      throw new IllegalStateException("Not all priorities have been configured");
    }
    Map<setHideMotionSpecResource, encryptDeterministically.write> configs = configBuilder.RemoteActionCompatParcelizer;
    // The filled map is taken out and the builder gets a fresh empty one, so the builder no longer
    // references the map handed to DeterministicAead.
    configBuilder.RemoteActionCompatParcelizer = new HashMap<>();
    validateEncryptedKeyset clock = configBuilder.MediaBrowserCompat$CustomActionResultReceiver;
    encryptDeterministically config = new DeterministicAead(clock, configs);

    return config;
  }
}
