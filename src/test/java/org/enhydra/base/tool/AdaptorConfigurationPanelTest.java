/*
 * Tests the RMI adaptor panel. The port starts at 1099 and returns a set value unchanged. A
 * numeric port passes with no dialog. An empty or space-padded port fails with one field-check
 * message per failing call.
 */
package org.enhydra.base.tool;

import static org.enhydra.base.tool.DialogCloser.check;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class AdaptorConfigurationPanelTest {

    @Test
    void rmiPortMustParseAsAnInt() {
        AdaptorConfigurationPanel panel = new AdaptorConfigurationPanel();
        assertEquals("1099", panel.getRmiPort());
        // Opened before any checkEntries so an error dialog is dismissed and recorded instead of
        // blocking. The null directory matters only for a file chooser.
        try (DialogCloser closer = new DialogCloser(null)) {
            panel.setRmiPort("2099");
            assertEquals("2099", panel.getRmiPort());
            assertTrue(panel.checkEntries());
            assertEquals(List.of(), closer.shown);

            panel.setRmiPort("");
            assertFalse(panel.checkEntries());
            // A leading space fails too, so the port text is not trimmed before it is parsed.
            panel.setRmiPort(" 1099");
            assertFalse(panel.checkEntries());
            assertEquals(List.of(check("RMI/JRMP Adaptor Port"), check("RMI/JRMP Adaptor Port")), closer.shown);
        }
    }
}
