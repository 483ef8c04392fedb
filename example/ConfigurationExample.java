/*
 * Builds one window with the four configuration panels as tabs and an OK button underneath. The OK
 * handler calls checkEntries on all four panels. If all pass, it reads each panel's getters,
 * prints them to standard output and disposes the frame. If any fail, the frame stays open for
 * correction. Checking happens before reading, so the printed values are the ones checkEntries
 * leaves behind: the base panel test shows it replacing spaces in the service name.
 */
import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.enhydra.base.tool.AdaptorConfigurationPanel;
import org.enhydra.base.tool.AuthenticationConfigurationPanel;
import org.enhydra.base.tool.ConnectorConfigurationPanel;
import org.enhydra.base.tool.EnhydraBasePanel;

/**
 * Does the host program's part: shows the four panels in one frame and, on OK, prints their values
 * once every panel's checkEntries passes. A failing entry shows the panel's own dialog instead.
 */
public class ConfigurationExample {

    public static void main(String[] args) {
        // Creating and showing the components on the event dispatch thread keeps all Swing access
        // on that thread, as Swing requires.
        SwingUtilities.invokeLater(ConfigurationExample::show);
    }

    private static void show() {
        EnhydraBasePanel base = new EnhydraBasePanel();
        ConnectorConfigurationPanel connectors = new ConnectorConfigurationPanel();
        AdaptorConfigurationPanel adaptor = new AdaptorConfigurationPanel();
        AuthenticationConfigurationPanel authentication = new AuthenticationConfigurationPanel();
        // Tabs appear in the order of the addTab calls below.
        JTabbedPane pages = new JTabbedPane();
        pages.addTab("Base Directory", base);
        pages.addTab("Connectors", connectors);
        pages.addTab("RMI Adaptor", adaptor);
        pages.addTab("Authentication", authentication);

        JFrame frame = new JFrame("Configuration");
        JButton ok = new JButton("OK");
        // The listener runs on the event dispatch thread and captures the frame and panels, so it
        // reads the same instances that are shown.
        ok.addActionListener(e -> {
            // & rather than &&, so every panel shows the dialogs for its own failing entries.
            if (base.checkEntries() & connectors.checkEntries() & adaptor.checkEntries() & authentication.checkEntries()) {
                // Reached only when every check passed, so no panel is read while it still holds a
                // rejected entry.
                System.out.println("Create new base directory: " + base.getBaseChecked());
                System.out.println("Service name: " + base.getServiceName());
                System.out.println("Base path: " + base.getBasePath());
                System.out.println("non-SSL HTTP connector: " + connectors.getHttpChecked() + ", port " + connectors.getHttpPort());
                System.out.println("SSL HTTP connector: " + connectors.getSslHttpChecked() + ", port " + connectors.getSslHttpPort());
                System.out.println("AJP connector: " + connectors.getAjpChecked() + ", port " + connectors.getAjpPort());
                System.out.println("Director connector: " + connectors.getDirectorChecked() + ", port " + connectors.getDirectorPort());
                System.out.println("RMI port: " + adaptor.getRmiPort());
                System.out.println("User name: " + authentication.getUserName());
                System.out.println("Password: " + authentication.getPassword());
                // Disposing the only window lets the AWT event thread end, so the program can exit
                // once OK succeeds.
                frame.dispose();
            }
        });
        frame.add(pages, BorderLayout.CENTER);
        frame.add(ok, BorderLayout.SOUTH);
        // Closing from the title bar also disposes the frame, but without running the checks or
        // printing anything.
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        // pack sizes the frame to the panels' preferred sizes before it is shown.
        frame.pack();
        frame.setVisible(true);
    }
}
