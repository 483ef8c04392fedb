/*
 * A Swing Timer started in the constructor runs closeDialogs every 20 ms on the event dispatch
 * thread. It keeps firing while a panel blocks inside a modal dialog's show call, because the
 * modal loop keeps dispatching events. Tests wrap code that may open dialogs in try-with-resources
 * and compare shown with check messages. close stops the polling.
 */
package org.enhydra.base.tool;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.Timer;

/**
 * Closes each modal dialog that a panel opens and records what it showed: an error JOptionPane's
 * message, or "chooser" for the Browse JFileChooser, where it selects the given directory and
 * approves, or cancels when the directory is null.
 */
class DialogCloser implements AutoCloseable {

    /**
     * Written on the event dispatch thread but read and cleared by the test thread, so it needs a
     * thread-safe list.
     */
    final List<String> shown = new CopyOnWriteArrayList<String>();
    private final File directory;
    private final Timer timer = new Timer(20, e -> closeDialogs());

    DialogCloser(File directory) {
        this.directory = directory;
        timer.start();
    }

    /**
     * Builds the exact text a panel is expected to show; check("UserName") gives "Check 'UserName'
     * Field Setting!".
     */
    static String check(String fieldName)
    {
        return "Check '" + fieldName + "' Field Setting!";
    }

    /**
     * Searches only the panel's direct children, not nested containers, and returns the first
     * component with that name, or null.
     */
    static Component find(Container panel, String name)
    {
        for (Component component : panel.getComponents()) {
            if (name.equals(component.getName())) {
                return component;
            }
        }
        return null;
    }

    private void closeDialogs() {
        for (Window window : Window.getWindows()) {
            // Dialogs that are not yet shown or are already disposed are skipped, so each dialog
            // is recorded only once.
            if (!(window instanceof JDialog) || !window.isShowing()) {
                continue;
            }
            // Relies on the option pane or file chooser being the first child of the dialog's
            // content pane.
            Component content = ((JDialog) window).getContentPane().getComponent(0);
            if (content instanceof JOptionPane) {
                // String.valueOf also handles a non-String message object.
                shown.add(String.valueOf(((JOptionPane) content).getMessage()));
                window.dispose();
            }
            else if (content instanceof JFileChooser) {
                JFileChooser chooser = (JFileChooser) content;
                shown.add("chooser");
                // Cancelling or approving makes the chooser's own dialog close, so no dispose is
                // needed here.
                if (directory == null) {
                    chooser.cancelSelection();
                }
                else {
                    chooser.setSelectedFile(directory);
                    chooser.approveSelection();
                }
            }
        }
    }

    /**
     * Dialogs opened after this stay open.
     */
    public void close() {
        timer.stop();
    }
}
