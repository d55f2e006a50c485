package netscape.webpublisher;

import java.util.Base64;

import netscape.application.FontMetrics;
import netscape.i18n.application.i18nApplication;

/**
 * Asks for the password of the known user name, or for a user ID and password when no name is
 * known, after the server answered 401.
 */
public class UserIDDlg extends DialogWindow {

    DlgEditField userIDField;
    DlgEditField passwordField;
    String userID;

    final int contentWidth = 360;

    /**
     * Builds the dialog: a password field for the view's user name, or with no name known a user
     * ID field too. Nothing here can fail; the callers then test okWasPressed().
     */
    public boolean initAndGetUserNameIfNeeded(WebPubView baseView) {
        super.init(baseView);
        setTitle(i18nApplication.getUIString("userDlgTitle"));
        setResizable(false);
        FontMetrics fontMetrics = plainFont().fontMetrics();
        userID = WebPubView.userName();
        String passwordLabel = i18nApplication.getUIString("userPasswordLabel");
        String idLabel = i18nApplication.getUIString("userIDLabel");
        // One width for both labels, so the password field lines up whichever rows are shown.
        int labelWidth = Math.max(fontMetrics.stringWidth(passwordLabel), fontMetrics.stringWidth(idLabel)) + 5;
        int top = 13;

        // Two rows are shown either way: the ID field or the known name, then the password.
        prepareForContentSize(contentWidth, 2 * editFieldHeight + 13 + 5 + 13);
        // An empty name is treated like no name and asks for a user ID.
        if (userID == null || userID.length() == 0) {
            addLabel(idLabel, top, labelWidth);
            userIDField = new DlgEditField(13 + labelWidth + 5, top, contentWidth - 26 - labelWidth - 5);
            contentView().addSubview(userIDField);
            setFocusField(userIDField);
            top += editFieldHeight + 5;
        } else {
            // A known name is shown in a label and can't be edited here.
            addLabel(i18nApplication.getUIString("userPasswordOnlyLabel") + userID, top, contentWidth - 26);
            top += editFieldHeight + 5;
        }
        addLabel(passwordLabel, top, labelWidth);
        passwordField = new DlgEditField(13 + labelWidth + 5, top, contentWidth - 26 - labelWidth - 5);
        passwordField.setEchoCharacter('*');
        contentView().addSubview(passwordField);
        // Focus goes to the password only when there is no ID field to start in.
        if (userIDField == null) {
            setFocusField(passwordField);
        }
        passwordField.setButtonToClick(okButton);
        okButton.setTitle(i18nApplication.getUIString("userOKButtonTitle"));
        return true;
    }

    /**
     * A typed user ID becomes the view's user name.
     */
    public void onOK(Object sender) {
        if (userIDField != null) {
            userID = userIDField.stringValue();
            // A typed ID replaces the view's user name; with a known name, userID stays as read at
            // init.
            mainView().setUserNameString(userID);
        }
    }

    public String password() {
        return passwordField.stringValue();
    }

    /**
     * The Authorization value: "Basic " and base64 of "user:password".
     */
    public String basicAuthString() {
        String userPassword = userID + ":" + password();
        // getBytes() uses the platform's default charset. For example "a:b" becomes "Basic YTpi".
        return "Basic " + Base64.getEncoder().encodeToString(userPassword.getBytes());
    }
}
