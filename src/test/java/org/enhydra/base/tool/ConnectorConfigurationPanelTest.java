/*
 * Tests the connector panel's four rows. Each row is a checkbox named by a ROWS entry, plus a
 * label and a port field whose names add the suffixes Label and Text. One test checks that each
 * checkbox, whether clicked or set through its setter, enables or disables only its own label and
 * field. The other checks default and set ports, and checks that checkEntries reports one dialog
 * per bad port in row order, and only for checked rows.
 */
package org.enhydra.base.tool;

import static org.enhydra.base.tool.DialogCloser.check;
import static org.enhydra.base.tool.DialogCloser.find;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.JCheckBox;

import org.junit.jupiter.api.Test;

class ConnectorConfigurationPanelTest {

    /**
     * These must equal the names the panel gives its components, because find matches on getName.
     * A wrong entry makes find return null, and the test then fails with a NullPointerException.
     */
    private static final String[] ROWS = {"httpConnector", "sslHTTPConnector", "ajpConnector", "directorConnector"};

    private static void assertRow(ConnectorConfigurationPanel panel, String row, boolean enabled)
    {
        // The row name is the assertion message, so a failure shows which row was wrong.
        assertEquals(enabled, find(panel, row + "Label").isEnabled(), row);
        assertEquals(enabled, find(panel, row + "Text").isEnabled(), row);
    }

    /**
     * Sets all four boxes through the setters, then checks that both the enabled state and the
     * getters follow.
     */
    private static void setChecked(ConnectorConfigurationPanel panel, boolean checked)
    {
        panel.setHttpChecked(checked);
        panel.setSslHttpChecked(checked);
        panel.setAjpChecked(checked);
        panel.setDirectorChecked(checked);
        for (String row : ROWS) {
            assertRow(panel, row, checked);
        }
        assertEquals(List.of(checked, checked, checked, checked),
                List.of(panel.getHttpChecked(), panel.getSslHttpChecked(), panel.getAjpChecked(), panel.getDirectorChecked()));
    }

    @Test
    void eachCheckboxTurnsItsPortOffAndOn() {
        ConnectorConfigurationPanel panel = new ConnectorConfigurationPanel();
        for (String row : ROWS) {
            JCheckBox box = (JCheckBox) find(panel, row);
            // doClick fires the box's listeners as a user click would. The boxes start checked, so
            // the first click turns the row off.
            box.doClick();
            assertRow(panel, row, false);
            assertFalse(box.isSelected());
            box.doClick();
            assertRow(panel, row, true);
        }
        // After the loop every box is checked again, so the setters are tested from a known state,
        // first off and then on.
        setChecked(panel, false);
        setChecked(panel, true);
    }

    @Test
    void selectedConnectorsNeedNumericPorts() {
        ConnectorConfigurationPanel panel = new ConnectorConfigurationPanel();
        assertEquals(List.of("8080", "8443", "9009", "9003"),
                List.of(panel.getHttpPort(), panel.getSslHttpPort(), panel.getAjpPort(), panel.getDirectorPort()));
        try (DialogCloser closer = new DialogCloser(null)) {
            panel.setHttpPort("80");
            panel.setSslHttpPort("443");
            panel.setAjpPort("8009");
            panel.setDirectorPort("8003");
            assertEquals(List.of("80", "443", "8009", "8003"),
                    List.of(panel.getHttpPort(), panel.getSslHttpPort(), panel.getAjpPort(), panel.getDirectorPort()));
            assertTrue(panel.checkEntries());
            assertEquals(List.of(), closer.shown);

            panel.setHttpPort("");
            panel.setSslHttpPort("ssl");
            panel.setAjpPort("");
            // The inner space makes this unparseable as an integer, like the letters and empty
            // strings above.
            panel.setDirectorPort("80 03");
            assertFalse(panel.checkEntries());
            // All four messages arrive in row order, so checkEntries keeps checking after the
            // first failure instead of stopping.
            assertEquals(List.of(check("non-SSL Http Connector Port"), check("SSL Http Connector Port"),
                    check("AJP Connector Port"), check("Director Connector Port")), closer.shown);

            closer.shown.clear();
            panel.setSslHttpChecked(false);
            panel.setDirectorChecked(false);
            // The bad values in the unchecked SSL and Director rows stay in place but are no
            // longer reported.
            assertFalse(panel.checkEntries());
            assertEquals(List.of(check("non-SSL Http Connector Port"), check("AJP Connector Port")), closer.shown);
        }
    }
}
