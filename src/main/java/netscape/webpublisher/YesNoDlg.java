/*
 * Shows a modal question with two lines of text and records whether the OK action ran. The dialog
 * grows to fit the longer message, within fixed lower and upper widths. An invisible zero-size
 * field holds the keyboard focus.
 */
package netscape.webpublisher;

import netscape.application.FontMetrics;
import netscape.application.TextField;
import netscape.i18n.application.i18nApplication;

/**
 * Callers read wasOK after the dialog is dismissed.
 */
public class YesNoDlg extends DialogWindow {

    TextField messageField1;
    TextField messageField2;
    DlgEditURLField hiddenEditField;
    /**
     * Stays false until onOK runs.
     */
    boolean okHit;

    /**
     * Width bounds in pixels for the content area.
     */
    final int defaultWidth = 250;
    final int maximumWidth = 800;

    YesNoDlg(WebPubView baseView, String title, String message, String long_message) {
        super.init(baseView);
        setTitle(title);

        FontMetrics fontMetrics = DialogWindow.plainFont().fontMetrics();

        int contentWidth = defaultWidth;
        // The 26 is a 13-pixel margin on each side, which matches the fields' x of 13 and width of
        // contentWidth - 26.
        int requiredMsgWidth = fontMetrics.stringWidth(message) + 26;
        int requiredLongMsgWidth = fontMetrics.stringWidth(long_message) + 26;
        // Example: messages that are 300 and 100 pixels wide need 326 and 126, so the width
        // becomes max(326, 250) = 326, which is below 800 and stays 326.
        contentWidth = Math.max(requiredMsgWidth, contentWidth);
        contentWidth = Math.max(requiredLongMsgWidth, contentWidth);
        contentWidth = Math.min(contentWidth, maximumWidth);
        // Height fits two field rows, a 13-pixel top margin and 15 more pixels; the second row
        // starts 5 pixels below the first.
        int contentHeight = (2 * DialogWindow.editFieldHeight) + 13 + 15;

        prepareForContentSize(contentWidth, contentHeight);
        setResizable(false);

        messageField1 = new DlgTextField(13, 13, contentWidth - 26);
        messageField1.setStringValue(message);
        contentView().addSubview(messageField1);
        
        messageField2 = new DlgTextField(13, 13+DialogWindow.editFieldHeight+5, contentWidth - 26);
        messageField2.setStringValue(long_message);
        contentView().addSubview(messageField2);
        
        
        // invisible field that takes the keyboard focus
        hiddenEditField = new DlgEditURLField(0, 0, 0, 0);
        contentView().addSubview(hiddenEditField);
        // Putting focus on the hidden field keeps it off the visible message fields.
        setFocusField(hiddenEditField);

        okButton.setTitle(i18nApplication.getUIString("yesnodlgOkButtonTitle"));
        cancelButton.setTitle(i18nApplication.getUIString("yesnodlgCancelButtonTitle"));
        okHit = false;
    }
    
    /**
     * Only the titles are swapped; the buttons and onOK are left as they are.
     */
    public void setNoAsDefault() {
        okButton.setTitle(i18nApplication.getUIString("yesnodlgCancelButtonTitle"));
        cancelButton.setTitle(i18nApplication.getUIString("yesnodlgOkButtonTitle"));
    }
    
    /**
     * Records the OK action.
     */
    public void onOK(Object sender) {
        okHit = true;
    }
    
    public boolean wasOK() {
        return okHit;
    }

}
