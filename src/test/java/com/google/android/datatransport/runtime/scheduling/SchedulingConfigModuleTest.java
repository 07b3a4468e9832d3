/*
 * Checks the scheduling config that the module's factory builds from a clock. The same clock
 * object must come back. Each checked priority must carry its delay in milliseconds. Only VERY_LOW
 * may carry job flags, and those sit in a set that can't be modified. A null clock must fail at
 * once with a NullPointerException.
 */
package com.google.android.datatransport.runtime.scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.EnumSet;
import java.util.Set;

import o.encryptDeterministically;
import o.setHideMotionSpecResource;
import o.validateEncryptedKeyset;

import org.junit.Test;

public class SchedulingConfigModuleTest {

    @Test
    public void buildsOneConfigPerPriorityWithTheClock() {
        validateEncryptedKeyset clock = new validateEncryptedKeyset() {};
        encryptDeterministically config = SchedulingConfigModule.RemoteActionCompatParcelizer(clock);

        assertSame(clock, config.read());
        // 30000 ms is 30 seconds for DEFAULT, 1000 ms is one second for HIGHEST, and 86400000 ms
        // is one day (24 × 3600 × 1000) for VERY_LOW.
        assertEquals(30000L, config.write().get(setHideMotionSpecResource.DEFAULT).read());
        assertEquals(1000L, config.write().get(setHideMotionSpecResource.HIGHEST).read());
        assertEquals(86400000L, config.write().get(setHideMotionSpecResource.VERY_LOW).read());
        assertTrue(config.write().get(setHideMotionSpecResource.DEFAULT).write().isEmpty());
        assertTrue(config.write().get(setHideMotionSpecResource.HIGHEST).write().isEmpty());
        Set<encryptDeterministically.IconCompatParcelizer> flags = config.write().get(setHideMotionSpecResource.VERY_LOW).write();
        assertEquals(EnumSet.of(encryptDeterministically.IconCompatParcelizer.NETWORK_UNMETERED,
                encryptDeterministically.IconCompatParcelizer.DEVICE_IDLE), flags);
        // clear must throw, so code holding the returned set can't change the config's flags.
        assertThrows(UnsupportedOperationException.class, () -> flags.clear());
    }

    @Test
    public void nullClockThrows() {
        assertThrows(NullPointerException.class, () -> SchedulingConfigModule.RemoteActionCompatParcelizer(null));
    }
}
