/*
 * Builds a fixed-size dialog with one labelled text field for the user name and a check box below
 * it. The caller reads the typed text and the box's state through userName and userNameIsDefault
 * once the dialog closes. Pressing Return in the field clicks OK, and the title changes when
 * WebPubView has no user name yet.
 */
package netscape.webpublisher;

import netscape.application.Button;
import netscape.i18n.application.i18nApplication;

/**
 * Asks for the user name, with a check box to keep it as the default name.
 */
public class UserNameDlg extends DialogWindow {

    DlgEditField editField1;
    Button defaultToggle;

    final int contentWidth = 360;
    /**
     * Room for two edit-field rows, the field and the check box, plus a 13-pixel margin above and
     * below.
     */
    final int contentHeight = 2 * editFieldHeight + 13 + 13;

    public void init(WebPubView baseView) {
        super.init(baseView);
        // At start, before any name is known, the dialog asks for one.
        if (WebPubView.userName() == null || WebPubView.userName().length() == 0) {
            setTitle(i18nApplication.getUIString("userNameStartupDlgTitle"));
        } else {
            setTitle(i18nApplication.getUIString("userNameDlgTitle"));
        }
        prepareForContentSize(contentWidth, contentHeight);
        setResizable(false);

        String label = i18nApplication.getUIString("userNameLabel");
        int labelWidth = labelWidth(new String[] { label });
        addLabel(label, 13, labelWidth);

        // The field starts 5 pixels right of the label and stops 13 pixels short of the right
        // edge: width = 360 - 26 - labelWidth - 5, so a label 60 wide leaves 269.
        editField1 = new DlgEditField(13 + labelWidth + 5, 13, contentWidth - 26 - labelWidth - 5);
        contentView().addSubview(editField1);

        defaultToggle = addCheckBox(i18nApplication.getUIString("userNameSaveQuestion"), 13 + editFieldHeight + 8);

        okButton.setTitle(i18nApplication.getUIString("userNameOKButtonTitle"));
        setFocusField(editField1);
        editField1.setButtonToClick(okButton);
    }

    public String userName() {
        return editField1.stringValue();
    }

    public boolean userNameIsDefault() {
        return defaultToggle.state();
    }
}
