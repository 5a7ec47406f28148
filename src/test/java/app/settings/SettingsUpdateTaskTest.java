/*
 * Checks that each applied SettingsUpdateTask merges a peer's settings into the shared store and
 * adds one acknowledgement.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SettingsUpdateTaskTest {
    @Test
    public void appliesAndAcknowledgesThePeerSettings() {
        SettingsStore store = new SettingsStore();
        // Session is an inner class, so it is created from the store it writes into.
        SettingsStore.Session session = store.new Session();
        SettingsUpdateTask task = new SettingsUpdateTask("peer applyAndAckSettings", session, new Settings().set(4, 65535).set(7, 16384));
        assertTrue(task.getCancelable());
        // One call both merges the values and records the acknowledgement, as the next two checks
        // show.
        assertEquals(-1L, task.applySettings());
        assertEquals(65535, store.getPeerSettings().get(4));
        assertEquals(1, store.getAcks());

        // A later frame overrides what it sets and keeps the rest; unknown ids are dropped.
        new SettingsUpdateTask("again", session, new Settings().set(4, 100).set(12, 1)).applySettings();
        assertEquals(100, store.getPeerSettings().get(4));
        assertEquals(16384, store.getPeerSettings().get(7));
        // Id 12 was set in the frame but never reaches the store.
        assertFalse(store.getPeerSettings().isSet(12));
        assertEquals(2, store.getAcks());
    }
}
