/*
 * Tests the base-directory panel. The createNew checkbox starts off and controls the service and
 * path fields, their labels and the Browse button. Browse fills the path when the chooser approves
 * a directory and leaves it unchanged on cancel. checkEntries validates the fields only when a new
 * base directory is requested.
 */
package org.enhydra.base.tool;

import static org.enhydra.base.tool.DialogCloser.check;
import static org.enhydra.base.tool.DialogCloser.find;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EnhydraBasePanelTest {

    /**
     * Component names looked up by find; all of them follow the createNew checkbox.
     */
    private static final String[] DEPENDENTS = {"serviceLabel", "serviceText", "pathLabel", "pathText", "browseButton"};

    private static void assertDependents(EnhydraBasePanel panel, boolean enabled)
    {
        for (String name : DEPENDENTS) {
            assertEquals(enabled, find(panel, name).isEnabled(), name);
        }
        // getBaseChecked must agree with the enabled state, tying the checkbox to its dependents.
        assertEquals(enabled, panel.getBaseChecked());
    }

    @Test
    void createNewTurnsServiceAndPathOnAndOff() {
        EnhydraBasePanel panel = new EnhydraBasePanel();
        assertDependents(panel, false);
        JCheckBox createNew = (JCheckBox) find(panel, "createNew");
        createNew.doClick();
        assertDependents(panel, true);
        createNew.doClick();
        assertDependents(panel, false);
        // The setter must have the same effect on the dependents as a click.
        panel.setBaseChecked(true);
        assertDependents(panel, true);
        panel.setBaseChecked(false);
        assertDependents(panel, false);
    }

    @Test
    void browsePutsTheChosenDirectoryInThePath(@TempDir File directory) {
        EnhydraBasePanel panel = new EnhydraBasePanel();
        // Browse starts disabled, and doClick on a disabled button fires no action.
        panel.setBaseChecked(true);
        JButton browse = (JButton) find(panel, "browseButton");
        try (DialogCloser closer = new DialogCloser(directory)) {
            // Blocks inside the modal chooser until the closer approves the temporary directory.
            browse.doClick();
            assertEquals(List.of("chooser"), closer.shown);
        }
        // The chooser's approved file ends up in the path field as its absolute path.
        assertEquals(directory.getAbsolutePath(), panel.getBasePath());
        panel.setBasePath("typed");
        try (DialogCloser closer = new DialogCloser(null)) {
            // With a null directory the closer cancels, and the typed path must survive.
            browse.doClick();
            assertEquals(List.of("chooser"), closer.shown);
        }
        assertEquals("typed", panel.getBasePath());
    }

    @Test
    void checkEntriesChecksOnlyANewBaseDirectory() {
        EnhydraBasePanel panel = new EnhydraBasePanel();
        try (DialogCloser closer = new DialogCloser(null)) {
            // The default, unchecked panel passes with no dialog, whatever its fields hold.
            assertTrue(panel.checkEntries());
            assertEquals(List.of(), closer.shown);

            panel.setBaseChecked(true);
            panel.setServiceName("My Web Service");
            panel.setBasePath("/tmp/base");
            assertTrue(panel.checkEntries());
            // A passing check rewrites spaces in the service name as underscores: "My Web Service"
            // becomes "My_Web_Service".
            assertEquals("My_Web_Service", panel.getServiceName());
            assertEquals(List.of(), closer.shown);

            panel.setServiceName("");
            panel.setBasePath("");
            assertFalse(panel.checkEntries());
            // Both empty fields are reported, service name first, so the check does not stop at
            // the first failure.
            assertEquals(List.of(check("Service Name"), check("Path to Enhydra Base Directory")), closer.shown);
        }
    }
}
