/*
 * Tests the authentication panel's default values, setters, checkEntries and layout. Each failure
 * case clears the recorded dialogs and then makes exactly one field wrong, so each case expects a
 * single message naming that field. The layout test compares vertical positions after an
 * off-screen layout.
 */
package org.enhydra.base.tool;

import static org.enhydra.base.tool.DialogCloser.check;
import static org.enhydra.base.tool.DialogCloser.find;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.JPasswordField;

import org.junit.jupiter.api.Test;

class AuthenticationConfigurationPanelTest {

    @Test
    void userNameAndPasswordAreChecked() {
        AuthenticationConfigurationPanel panel = new AuthenticationConfigurationPanel();
        assertEquals("admin", panel.getUserName());
        assertEquals("enhydra", panel.getPassword());
        try (DialogCloser closer = new DialogCloser(null)) {
            panel.setUserName("root");
            panel.setPassword("secret");
            assertEquals("root", panel.getUserName());
            assertEquals("secret", panel.getPassword());
            // The test expects a pass here, so the confirmation must agree with the password set
            // just above.
            assertTrue(panel.checkEntries());
            assertEquals(List.of(), closer.shown);

            panel.setUserName("");
            assertFalse(panel.checkEntries());
            assertEquals(List.of(check("UserName")), closer.shown);

            closer.shown.clear();
            panel.setUserName("root");
            panel.setPassword("");
            assertFalse(panel.checkEntries());
            assertEquals(List.of(check("Password")), closer.shown);

            closer.shown.clear();
            panel.setPassword("secret");
            ((JPasswordField) find(panel, "confirmPasswordText")).setText("other");
            assertFalse(panel.checkEntries());
            assertEquals(List.of(check("Password Confirmation")), closer.shown);
        }
    }

    @Test
    void eachFieldTakesARowOfItsOwn() {
        AuthenticationConfigurationPanel panel = new AuthenticationConfigurationPanel();
        // Setting the preferred size and calling doLayout places the children without showing a
        // window, so their y coordinates become meaningful.
        panel.setSize(panel.getPreferredSize());
        panel.doLayout();
        int username = find(panel, "usernameText").getY();
        int password = find(panel, "passwordText").getY();
        int confirmation = find(panel, "confirmPasswordText").getY();
        // Strictly increasing y values mean each field sits below the one before it rather than
        // sharing a row.
        assertTrue(username < password && password < confirmation);
    }
}
