/*
 * Swing panel with one text field for an RMI/JRMP adaptor port, prefilled with 1099. Callers load
 * a value with setRmiPort, read it back with getRmiPort, and call checkEntries before using it.
 * When the text is not a whole number, checkEntries pops up an error dialog and returns false.
 */
package org.enhydra.base.tool;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class AdaptorConfigurationPanel extends JPanel{

	private JLabel headLabel = null;
	private JLabel rmiAdaptorLabel = null;
	private JTextField rmiAdaptorText = null;
	private JLabel protocolLabel = null;

	public AdaptorConfigurationPanel() {
        super();
        initialize();
    }

    private void initialize() {
        protocolLabel = new JLabel();
        headLabel = new JLabel();
        rmiAdaptorLabel = new JLabel();
        this.setPreferredSize(new java.awt.Dimension(300,150));
        this.setSize(300, 150);
        headLabel.setText("");
        headLabel.setPreferredSize(new java.awt.Dimension(300,50));
        headLabel.setName("headLabel");
        rmiAdaptorLabel.setText("Port:");
        rmiAdaptorLabel.setPreferredSize(new java.awt.Dimension(30,16));
        protocolLabel.setText("RMI/JRMP Protocol");
        protocolLabel.setPreferredSize(new java.awt.Dimension(175,16));
        this.add(headLabel, null);
        this.add(protocolLabel, null);
        this.add(rmiAdaptorLabel, null);
        this.add(getRmiAdaptorText(), null);
       
    }

    /**
     * Creates the field on the first call and returns the same instance afterwards, so initialize,
     * the setter, the getter and checkEntries all work on one component.
     */
    private JTextField getRmiAdaptorText() {
        if (rmiAdaptorText == null) {
        	rmiAdaptorText = new JTextField();
            rmiAdaptorText.setName("rmiAdaptorText");
            rmiAdaptorText.setPreferredSize(new java.awt.Dimension(75,20));
            rmiAdaptorText.setText("1099");
        }
        return rmiAdaptorText;
    } 

    public void setRmiPort(String port)
    {
        getRmiAdaptorText().setText(port);
    }

    public String getRmiPort()
    {
        return getRmiAdaptorText().getText();
    }

    /**
     * Accepts any text that Integer.parseInt takes: '1099' passes, while '10a9' or an empty field
     * shows one dialog and returns false.
     */
    public boolean checkEntries()
    {
        boolean valid = true;
		try{
			Integer.parseInt(rmiAdaptorText.getText());
		}
		catch(NumberFormatException nfe){
		    displayErrorMessage("RMI/JRMP Adaptor Port");
		    valid = false;
		}
		return valid;
    }

    private void displayErrorMessage(String fieldName)
    {
        // Modal dialog with no parent window; for 'RMI/JRMP Adaptor Port' the message reads Check
        // 'RMI/JRMP Adaptor Port' Field Setting!
        javax.swing.JOptionPane.showMessageDialog(null, new StringBuffer("Check '").append(fieldName).append("' Field Setting!").toString(), "Enhydra Configuration Tool - Houston, we have a problem!", javax.swing.JOptionPane.ERROR_MESSAGE);
    }
}
