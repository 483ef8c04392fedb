/*
 * Swing panel for four server connectors, each with a check box and a port field: non-SSL HTTP
 * (8080), SSL HTTP (8443), AJP (9009) and Director (9003), all ticked by default. Clicking a check
 * box fires CustomActionListener, which forwards to CustomAction. That action uses the event's
 * command string to decide which port label and field to enable or disable. The setXxxChecked
 * methods do the same sync for changes made from code. checkEntries validates only the ports whose
 * box is ticked, and callers load and read values through the paired getters and setters.
 */
package org.enhydra.base.tool;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ConnectorConfigurationPanel extends JPanel{

	/**
	 * Each connector is a triple of check box, 'Port:' label and text field; CustomAction and the
	 * setXxxChecked methods keep the label and field enabled only while the box is ticked.
	 */
	private JCheckBox httpConnector = null;
	private JLabel httpConnectorLabel = null;
	private JTextField httpConnectorText = null;
	private JCheckBox sslHTTPConnector = null;
	private JLabel sslHTTPConnectorLabel = null;
	private JTextField sslHTTPConnectorText = null;
	private JCheckBox ajpConnector = null;
	private JLabel ajpConnectorLabel = null;
	private JTextField ajpConnectorText = null;
	private JCheckBox directorConnector = null;
	private JLabel directorConnectorLabel = null;
	private JTextField directorConnectorText = null;
	/**
	 * Empty 300-by-10 label used as a spacer at the top of the panel.
	 */
	private JLabel head = null;

    /**
     * This is the default constructor
     */
    public ConnectorConfigurationPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize() {
	
        // Labels are created here, while check boxes and fields come from lazy getters; the
        // constructor runs this before any method that reads a label or component field directly.
        head = new JLabel();
        httpConnectorLabel = new JLabel();
        sslHTTPConnectorLabel = new JLabel();
        ajpConnectorLabel = new JLabel();
        directorConnectorLabel = new JLabel();
        this.setPreferredSize(new java.awt.Dimension(300,150));
        this.setSize(300, 150);
        httpConnectorLabel.setText("Port:");
        httpConnectorLabel.setPreferredSize(new java.awt.Dimension(30,16));
        httpConnectorLabel.setName("httpConnectorLabel");
        sslHTTPConnectorLabel.setText("Port:");
        sslHTTPConnectorLabel.setPreferredSize(new java.awt.Dimension(30,16));
        sslHTTPConnectorLabel.setName("sslHTTPConnectorLabel");
        ajpConnectorLabel.setText("Port:");
        ajpConnectorLabel.setPreferredSize(new java.awt.Dimension(30,16));
        ajpConnectorLabel.setName("ajpConnectorLabel");
        directorConnectorLabel.setText("Port:");
        directorConnectorLabel.setPreferredSize(new java.awt.Dimension(30,16));
        directorConnectorLabel.setName("directorConnectorLabel");
        head.setText("");
        head.setName("head");
        head.setPreferredSize(new java.awt.Dimension(300,10));
        
        // Add order keeps each connector's check box, label and field next to each other; their
        // widths of 175, 30 and 75 total 280 pixels, within the 300-pixel preferred width.
        this.add(head, null);
        this.add(getHttpConnector(), null);
        this.add(httpConnectorLabel, null);
        this.add(getHttpConnectorText(), null);
        this.add(getSslHTTPConnector(), null);
        this.add(sslHTTPConnectorLabel, null);
        this.add(getSslHTTPConnectorText(), null);
        this.add(getAjpConnector(), null);
        this.add(ajpConnectorLabel, null);
        this.add(getAjpConnectorText(), null);
        this.add(getDirectorConnector(), null);
        this.add(directorConnectorLabel, null);
        this.add(getDirectorConnectorText(), null);
       
    }

    /**
     * Built once and reused. The check box text doubles as its action command, so CustomAction
     * matches on 'non-SSL HTTP Connector'; changing this text without changing the string there
     * stops the toggle from working.
     */
    private JCheckBox getHttpConnector() {
        if (httpConnector == null) {
            httpConnector = new JCheckBox();
            httpConnector.setSelected(true);
            httpConnector.setText("non-SSL HTTP Connector");
            httpConnector.setName("httpConnector");
            httpConnector.setPreferredSize(new java.awt.Dimension(175,24));
            // Each check box gets its own listener instance, and each listener creates its own
            // CustomAction bound to this panel.
            httpConnector.addActionListener(new CustomActionListener());
        }
        return httpConnector;
    } 

    /**
     * Default port 8080, returned by getHttpPort until the user or setHttpPort changes it.
     */
    private JTextField getHttpConnectorText() {
        if (httpConnectorText == null) {
        	httpConnectorText = new JTextField();
            httpConnectorText.setPreferredSize(new java.awt.Dimension(75,20));
            httpConnectorText.setName("httpConnectorText");
            httpConnectorText.setText("8080");
        }
        return httpConnectorText;
    } 

    /**
     * Same pattern as the HTTP box; its text 'SSL HTTP Connector' must match the string tested in
     * CustomAction.
     */
    private JCheckBox getSslHTTPConnector() {
        if (sslHTTPConnector == null) {
            sslHTTPConnector = new JCheckBox();
            sslHTTPConnector.setText("SSL HTTP Connector");
            sslHTTPConnector.setPreferredSize(new java.awt.Dimension(175,24));
            sslHTTPConnector.setSelected(true);
            sslHTTPConnector.setName("sslHTTPConnector");
            sslHTTPConnector.addActionListener(new CustomActionListener());
        }
        return sslHTTPConnector;
    } 

    private JTextField getSslHTTPConnectorText() {
        if (sslHTTPConnectorText == null) {
        	sslHTTPConnectorText = new JTextField();
            sslHTTPConnectorText.setPreferredSize(new java.awt.Dimension(75,20));
            sslHTTPConnectorText.setName("sslHTTPConnectorText");
            sslHTTPConnectorText.setText("8443");
        }
        return sslHTTPConnectorText;
    }

    /**
     * Its text 'AJP Connector' is the action command that CustomAction tests for.
     */
    private JCheckBox getAjpConnector() {
        if (ajpConnector == null) {
            ajpConnector = new JCheckBox();
            ajpConnector.setSelected(true);
            ajpConnector.setText("AJP Connector");
            ajpConnector.setName("ajpConnector");
            ajpConnector.setPreferredSize(new java.awt.Dimension(175,24));
            ajpConnector.addActionListener(new CustomActionListener());
        }
        return ajpConnector;
    }

    private JTextField getAjpConnectorText() {
        if (ajpConnectorText == null) {
        	ajpConnectorText = new JTextField();
            ajpConnectorText.setPreferredSize(new java.awt.Dimension(75,20));
            ajpConnectorText.setName("ajpConnectorText");
            ajpConnectorText.setText("9009");
        }
        return ajpConnectorText;
    } 

    /**
     * Its text 'Director Connector' is the action command that CustomAction tests for.
     */
    private JCheckBox getDirectorConnector() {
        if (directorConnector == null) {
            directorConnector = new JCheckBox();
            directorConnector.setSelected(true);
            directorConnector.setText("Director Connector");
            directorConnector.setName("directorConnector");
            directorConnector.setPreferredSize(new java.awt.Dimension(175,24));
            directorConnector.addActionListener(new CustomActionListener());
        }
        return directorConnector;
    }

    private JTextField getDirectorConnectorText() {
        if (directorConnectorText == null) {
        	directorConnectorText = new JTextField();
            directorConnectorText.setPreferredSize(new java.awt.Dimension(75,20));
            directorConnectorText.setName("directorConnectorText");
            directorConnectorText.setText("9003");
        }
        return directorConnectorText;
    } 

    /**
     * Each ticked connector gets two checks, empty text and then parseInt, and an unticked
     * connector is skipped whatever its field holds. Failures do not stop the scan: with HTTP set
     * to '' and AJP to 'x', two dialogs appear and the result is false.
     */
    public boolean checkEntries()
    {
        boolean valid = true;
	// Reads the check box and field directly, which relies on the lazy getters having run in
	// initialize.
	if(httpConnector.isSelected()){
		if(("".equals(httpConnectorText.getText())) || (null ==httpConnectorText.getText())){
			displayErrorMessage("non-SSL Http Connector Port");
			valid = false;
		}
		else{
		    // parseInt turns '8080' into a number and throws for text such as '80 80' or '8o80';
		    // that case is reported under the same field name as an empty field.
		    try{
			Integer.parseInt(httpConnectorText.getText());
		    }
		    catch(NumberFormatException nfe){
			displayErrorMessage("non-SSL Http Connector Port");
			valid = false;
		    }
		}
	}
	if(sslHTTPConnector.isSelected()){
		if(("".equals(sslHTTPConnectorText.getText())) || (null ==sslHTTPConnectorText.getText())){
			displayErrorMessage("SSL Http Connector Port");
			valid = false;
		}
		else{
		    try{
			Integer.parseInt(sslHTTPConnectorText.getText());
		    }
		    catch(NumberFormatException nfe){
			displayErrorMessage("SSL Http Connector Port");
			valid = false;
		    }
		}
	}
	if(ajpConnector.isSelected()){
		if(("".equals(ajpConnectorText.getText())) || (null ==ajpConnectorText.getText())){
			displayErrorMessage("AJP Connector Port");
			valid = false;
		}
		else{
		    try{
			Integer.parseInt(ajpConnectorText.getText());
		    }
		    catch(NumberFormatException nfe){
			displayErrorMessage("AJP Connector Port");
			valid = false;
		    }
		}
	}
	if(directorConnector.isSelected()){
		if(("".equals(directorConnectorText.getText())) || (null ==directorConnectorText.getText())){
			displayErrorMessage("Director Connector Port");
			valid = false;
		}
		else{
		    try{
			Integer.parseInt(directorConnectorText.getText());
		    }
		    catch(NumberFormatException nfe){
			displayErrorMessage("Director Connector Port");
			valid = false;
		    }
		}
	}
	return valid;
    }

    /**
     * Shared dialog for every failed field; for 'AJP Connector Port' it shows Check 'AJP Connector
     * Port' Field Setting! with no parent window.
     */
    private void displayErrorMessage(String fieldName)
    {
        javax.swing.JOptionPane.showMessageDialog(null, new StringBuffer("Check '").append(fieldName).append("' Field Setting!").toString(), "Enhydra Configuration Tool - Houston, we have a problem!", javax.swing.JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Port setters and getters pass raw text, and no validation happens until checkEntries.
     */
    public void setHttpPort(String port)
    {
        getHttpConnectorText().setText(port);
    }

    public String getHttpPort()
    {
        return getHttpConnectorText().getText();
    }

    public void setSslHttpPort(String port)
    {
        getSslHTTPConnectorText().setText(port);
    }

    public String getSslHttpPort()
    {
        return getSslHTTPConnectorText().getText();
    }

    public void setAjpPort(String port)
    {
        getAjpConnectorText().setText(port);
    }

    public String getAjpPort()
    {
        return getAjpConnectorText().getText();
    }

    public void setDirectorPort(String port)
    {
        getDirectorConnectorText().setText(port);
    }

    public String getDirectorPort()
    {
        return getDirectorConnectorText().getText();
    }

    /**
     * Calling setSelected from code fires no action event, so this method enables or disables the
     * label and field itself; without these two lines the field would stay out of step with the
     * box.
     */
    public void setHttpChecked(boolean checked)
    {
        getHttpConnector().setSelected(checked);
        httpConnectorLabel.setEnabled(getHttpConnector().isSelected());
        getHttpConnectorText().setEnabled(getHttpConnector().isSelected());
    }

    public boolean getHttpChecked()
    {
        return getHttpConnector().isSelected();
    }

    public void setSslHttpChecked(boolean checked)
    {
        getSslHTTPConnector().setSelected(checked);
        sslHTTPConnectorLabel.setEnabled(getSslHTTPConnector().isSelected());
        getSslHTTPConnectorText().setEnabled(getSslHTTPConnector().isSelected());
    }

    public boolean getSslHttpChecked()
    {
        return getSslHTTPConnector().isSelected();
    }

    public void setAjpChecked(boolean checked)
    {
        getAjpConnector().setSelected(checked);
        ajpConnectorLabel.setEnabled(getAjpConnector().isSelected());
        getAjpConnectorText().setEnabled(getAjpConnector().isSelected());
    }

    public boolean getAjpChecked()
    {
        return getAjpConnector().isSelected();
    }

    public void setDirectorChecked(boolean checked)
    {
        getDirectorConnector().setSelected(checked);
        directorConnectorLabel.setEnabled(getDirectorConnector().isSelected());
        getDirectorConnectorText().setEnabled(getDirectorConnector().isSelected());
    }

    public boolean getDirectorChecked()
    {
        return getDirectorConnector().isSelected();
    }

    /**
     * Adapter that lets a check box use a CustomAction as its ActionListener; it only forwards the
     * event.
     */
    private class CustomActionListener implements ActionListener {
    
	protected AbstractAction action;
	
	public CustomActionListener(){
	   action = new CustomAction(ConnectorConfigurationPanel.this);
	}
	 
	public void actionPerformed(ActionEvent evt){
	   action.actionPerformed(evt);
	}
    }

    /**
     * Static, so it holds the panel explicitly; because it is nested, it can still reach the
     * panel's private labels and lazy getters.
     */
    private static class CustomAction extends AbstractAction {
    
	private final ConnectorConfigurationPanel panel;
	 
	private CustomAction(ConnectorConfigurationPanel p){
	    this.panel = p;
	}
	 
	/**
	 * Dispatch is by action command, which for these check boxes is their text. A command matching
	 * none of the four strings does nothing. For a ticked AJP box the AJP label and field become
	 * enabled, and unticking disables both.
	 */
	public void actionPerformed(ActionEvent evt){
	    String s = evt.getActionCommand();
	    if("non-SSL HTTP Connector".equals(s)){
		panel.httpConnectorLabel.setEnabled(panel.getHttpConnector().isSelected());
		panel.getHttpConnectorText().setEnabled(panel.getHttpConnector().isSelected());
	    }
	    else if("SSL HTTP Connector".equals(s)){
		panel.sslHTTPConnectorLabel.setEnabled(panel.getSslHTTPConnector().isSelected());
		panel.getSslHTTPConnectorText().setEnabled(panel.getSslHTTPConnector().isSelected());
	    }
	    else if("AJP Connector".equals(s)){
		panel.ajpConnectorLabel.setEnabled(panel.getAjpConnector().isSelected());
		panel.getAjpConnectorText().setEnabled(panel.getAjpConnector().isSelected());
	    }
	    else if("Director Connector".equals(s)){
		panel.directorConnectorLabel.setEnabled(panel.getDirectorConnector().isSelected());
		panel.getDirectorConnectorText().setEnabled(panel.getDirectorConnector().isSelected());
	    }
	} 
    }
}
