/*
 * Swing panel for the optional creation of a new Enhydra base directory: a check box, a service
 * name field, and a path field with a Browse button. The inputs start disabled and follow the
 * check box, through CustomAction on a click or through setBaseChecked from code. Browse opens a
 * directory chooser that writes the chosen absolute path into the path field. checkEntries
 * validates both fields only when the box is ticked, and it replaces spaces in the service name
 * with underscores.
 */
package org.enhydra.base.tool;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class EnhydraBasePanel extends JPanel{

	/**
	 * createNew controls the enabled state of serviceLabel, serviceText, pathLabel, pathText and
	 * browseButton; all five are disabled at build time to match its unticked default.
	 */
	private JCheckBox createNew = null;
	private JLabel createNewSpacer = null;
	private JLabel serviceLabel = null;
	private JTextField serviceText = null;
	private JLabel pathLabel = null;
	private JTextField pathText = null;
	private JButton browseButton = null;
	private JLabel serviceSpacer = null;
	private JLabel pathSpacer = null;

	public EnhydraBasePanel() {
        super();
        initialize();
    }

    /**
     * Spacer labels 300 pixels wide act as row breaks in the panel's default flow layout, putting
     * the check box, the service row and the path row on separate lines.
     */
    private void initialize() {
        pathSpacer = new JLabel();
        serviceLabel = new JLabel();
        serviceSpacer = new JLabel();
        pathLabel = new JLabel();
        createNewSpacer = new JLabel();
        this.setPreferredSize(new java.awt.Dimension(300,150));
        this.setSize(300, 150);
        createNewSpacer.setText("");
        createNewSpacer.setPreferredSize(new java.awt.Dimension(300,16));
        serviceLabel.setText("Service Name:");
        serviceLabel.setName("serviceLabel");
        serviceLabel.setEnabled(false);
        pathLabel.setText("Path to Enhydra Base Directory:");
        pathLabel.setEnabled(false);
        pathLabel.setName("pathLabel");
        pathLabel.setPreferredSize(new java.awt.Dimension(281,16));
        serviceSpacer.setText("");
        // Spacer after the service field. The 300-pixel-wide pathSpacer added next always takes a row
        // of its own, so the path section starts on a fresh row.
        serviceSpacer.setPreferredSize(new java.awt.Dimension(80,10));
        pathSpacer.setText("");
        pathSpacer.setPreferredSize(new java.awt.Dimension(300,5));

        this.add(getCreateNew(), null);
        this.add(createNewSpacer, null);
        this.add(serviceLabel, null);
        this.add(getServiceText(), null);
        this.add(serviceSpacer, null);
        this.add(pathSpacer, null);
        this.add(pathLabel, null);
        this.add(getPathText(), null);
        this.add(getBrowseButton(), null);
    }

    /**
     * Its text 'Create New Enhydra Base Directory' is also its action command, which CustomAction
     * compares against; the two strings must change together.
     */
    private JCheckBox getCreateNew() {
        if (createNew == null) {
            createNew = new JCheckBox();
            createNew.setSelected(false);
            createNew.setName("createNew");
            createNew.setText("Create New Enhydra Base Directory");
            createNew.setPreferredSize(new java.awt.Dimension(300,24));
            createNew.addActionListener(new CustomActionListener());
        }
        return createNew;
    }

    private JTextField getServiceText() {
        if (serviceText == null) {
        	serviceText = new JTextField();
            serviceText.setName("serviceText");
            serviceText.setPreferredSize(new java.awt.Dimension(110,20));
            serviceText.setEnabled(false);
        }
        return serviceText;
    } 

    private JTextField getPathText() {
        if (pathText == null) {
        	pathText = new JTextField();
            pathText.setPreferredSize(new java.awt.Dimension(196,20));
            pathText.setEnabled(false);
            pathText.setName("pathText");
        }
        return pathText;
    } 

    /**
     * The button text 'Browse' is its action command, and its listener creates a CustomAction
     * bound to this panel, just as the check box's listener does.
     */
    private JButton getBrowseButton() {
        if (browseButton == null) {
            browseButton = new JButton();
            browseButton.setText("Browse");
            browseButton.setEnabled(false);
            browseButton.setName("browseButton");
            browseButton.setPreferredSize(new java.awt.Dimension(80,26));
            browseButton.addActionListener(new CustomActionListener());
        }
        return browseButton;
    }

    public void setServiceName(String serviceName)
    {
        getServiceText().setText(serviceName);
    }

    public String getServiceName()
    {
        return getServiceText().getText();
    }

    public void setBasePath(String basePath)
    {
        getPathText().setText(basePath);
    }

    public String getBasePath()
    {
        return getPathText().getText();
    }

    /**
     * Calling setSelected from code fires no action event, so the five dependent components are
     * enabled or disabled here; the direct field reads rely on initialize having built them.
     */
    public void setBaseChecked(boolean checked)
    {
        getCreateNew().setSelected(checked);
	serviceLabel.setEnabled(getCreateNew().isSelected());
        serviceText.setEnabled(getCreateNew().isSelected());
	pathLabel.setEnabled(getCreateNew().isSelected());
        pathText.setEnabled(getCreateNew().isSelected());
        browseButton.setEnabled(getCreateNew().isSelected());
    }

    public boolean getBaseChecked()
    {
        return getCreateNew().isSelected();
    }

    /**
     * When the box is ticked, both fields are checked and each failure shows its own dialog; when
     * it is not, the method returns true without looking at them. A valid service name is
     * rewritten in the field, so 'my base service' becomes 'my_base_service' and getServiceName
     * returns the new text afterwards. The path is only tested for being non-empty.
     */
    public boolean checkEntries()
    {
        boolean valid = true;
	if(createNew.isSelected()){
	    if(("".equals(serviceText.getText())) || (null ==serviceText.getText())){
			displayErrorMessage("Service Name");
			valid = false;
		}
		else{
			serviceText.setText(serviceText.getText().replace(' ', '_'));
		}
	    if(("".equals(pathText.getText())) || (null ==pathText.getText())){
			displayErrorMessage("Path to Enhydra Base Directory");
			valid = false;
		}
	}
	return valid;
    }

    private void displayErrorMessage(String fieldName)
    {
        javax.swing.JOptionPane.showMessageDialog(null, new StringBuffer("Check '").append(fieldName).append("' Field Setting!").toString(), "Enhydra Configuration Tool - Houston, we have a problem!", javax.swing.JOptionPane.ERROR_MESSAGE);
    }

    private class CustomActionListener implements ActionListener {
    
	protected AbstractAction action;
	
	public CustomActionListener(){
	   action = new CustomAction(EnhydraBasePanel.this);
	}
	 
	public void actionPerformed(ActionEvent evt){
	   action.actionPerformed(evt);
	}
    }

    private static class CustomAction extends AbstractAction {
    
	private final EnhydraBasePanel panel;
	 
	private CustomAction(EnhydraBasePanel p){
	    this.panel = p;
	}
	 
	/**
	 * Commands other than the check box text and 'Browse' are ignored.
	 */
	public void actionPerformed(ActionEvent evt){
	    String s = evt.getActionCommand();
	    if("Create New Enhydra Base Directory".equals(s)){
		panel.serviceLabel.setEnabled(panel.getCreateNew().isSelected());
        	panel.serviceText.setEnabled(panel.getCreateNew().isSelected());
	      	panel.pathLabel.setEnabled(panel.getCreateNew().isSelected());
        	panel.pathText.setEnabled(panel.getCreateNew().isSelected());
        	panel.browseButton.setEnabled(panel.getCreateNew().isSelected());
	    }
	    else if("Browse".equals(s)){
		JFileChooser theChooser = new JFileChooser();
		theChooser.setDialogTitle("Choose Enhydra Base Path!!!");
		theChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		// Only an approved choice updates the path; cancelling or closing the chooser leaves the
		// field as it was. The chooser has no parent window and allows only directories.
		if(theChooser.showOpenDialog(null) == javax.swing.JFileChooser.APPROVE_OPTION){
			panel.pathText.setText(theChooser.getSelectedFile().getAbsolutePath());
		}
	    }
	} 
    }
}
