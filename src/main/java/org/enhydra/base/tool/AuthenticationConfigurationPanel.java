/*
 * Swing panel that collects a username and a password typed twice, prefilled with admin and
 * enhydra. setUserName and setPassword load values, the getters read them back, and checkEntries
 * validates the form before the values are used. The password is read from the first field only,
 * and the second field is used only for comparison in checkEntries. Each failed rule shows its own
 * error dialog, and the method returns false if any rule failed.
 */
package org.enhydra.base.tool;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class AuthenticationConfigurationPanel extends JPanel{

	private JLabel head = null;
	private JLabel usernameLabel = null;
	private JTextField usernameText = null;
	private JLabel passwordLabel = null;
	private JPasswordField passwordText = null;
	private JLabel confirmPasswordLabel = null;
	private JPasswordField confirmPasswordText = null;

	public AuthenticationConfigurationPanel() {
        super();
        initialize();
    }

    /**
     * Components are added in label-then-field order, so each 125-pixel label sits just before its
     * 150-pixel field below the full-width head label.
     */
    private void initialize() {
        head = new JLabel();
        usernameLabel = new JLabel();
        passwordLabel = new JLabel();
        confirmPasswordLabel = new JLabel();
        this.setPreferredSize(new java.awt.Dimension(300,150));
        this.setSize(300, 150);
        head.setText("");
        head.setName("head");
        head.setPreferredSize(new java.awt.Dimension(300,25));
        usernameLabel.setText("Username:");
        usernameLabel.setName("usernameLabel");
        usernameLabel.setPreferredSize(new java.awt.Dimension(125,16));
        passwordLabel.setText("Password (*enhydra):");
        passwordLabel.setName("passwordLabel");
        passwordLabel.setPreferredSize(new java.awt.Dimension(125,16));
        confirmPasswordLabel.setText("Confirm Password:");
        confirmPasswordLabel.setName("confirmPasswordLabel");
        confirmPasswordLabel.setPreferredSize(new java.awt.Dimension(125,16));

        this.add(head, null);
        this.add(usernameLabel, null);
        this.add(getUsernameText(), null);
        this.add(passwordLabel, null);
        this.add(getPasswordText(), null);
        this.add(confirmPasswordLabel, null);
        this.add(getConfirmPasswordText(), null);
        
    }

    /**
     * Lazy getters build each field once with its default text and then reuse it, so the accessors
     * and checkEntries act on the components placed by initialize.
     */
    private JTextField getUsernameText() {
        if (usernameText == null) {
        	usernameText = new JTextField();
            usernameText.setName("usernameText");
            usernameText.setPreferredSize(new java.awt.Dimension(150,20));
            usernameText.setText("admin");
        }
        return usernameText;
    } 

    private JPasswordField getPasswordText() {
        if (passwordText == null) {
        	passwordText = new JPasswordField();
            passwordText.setName("passwordText");
            passwordText.setPreferredSize(new java.awt.Dimension(150,20));
            passwordText.setText("enhydra");
        }
        return passwordText;
    }

    private JPasswordField getConfirmPasswordText() {
        if (confirmPasswordText == null) {
        	confirmPasswordText = new JPasswordField();
            confirmPasswordText.setPreferredSize(new java.awt.Dimension(150,20));
            confirmPasswordText.setText("enhydra");
            confirmPasswordText.setName("confirmPasswordText");
        }
        return confirmPasswordText;
    } 

    public void setUserName(String userName)
    {
        getUsernameText().setText(userName);
    }

    public String getUserName()
    {
        return getUsernameText().getText();
    }

    /**
     * Writes the value into both password fields, so a loaded password passes the confirmation
     * check without being retyped.
     */
    public void setPassword(String password)
    {
        getPasswordText().setText(password);
        getConfirmPasswordText().setText(password);
    }

    /**
     * Copies the characters of the first password field into a new String; the confirmation field
     * is not read.
     */
    public String getPassword()
    {
        return new String(getPasswordText().getPassword());
    }

    /**
     * Rules run in order and do not stop at the first failure, so an empty username plus a
     * mismatched confirmation yields two dialogs and false. The confirmation is compared only when
     * the password is not empty, so an empty password yields one password dialog, not two.
     */
    public boolean checkEntries()
    {
        boolean valid = true;
		if(("".equals(usernameText.getText())) || (null ==usernameText.getText())){
		    displayErrorMessage("UserName");
		    valid = false;
		}
        // Both fields are turned into Strings so they can be compared with equals; 'enhydra'
        // against 'enhydr' fails the confirmation.
        String password = new String(passwordText.getPassword());
        String confirmPassword = new String(confirmPasswordText.getPassword());
		if(("".equals(password)) || (null ==password)){
		    displayErrorMessage("Password");
		    valid = false;
		}
		else{
            if(!password.equals(confirmPassword)){
		        displayErrorMessage("Password Confirmation");
		        valid = false;
            }
        }
        return valid;
    }

    private void displayErrorMessage(String fieldName)
    {
        javax.swing.JOptionPane.showMessageDialog(null, new StringBuffer("Check '").append(fieldName).append("' Field Setting!").toString(), "Enhydra Configuration Tool - Houston, we have a problem!", javax.swing.JOptionPane.ERROR_MESSAGE);
    }
}
