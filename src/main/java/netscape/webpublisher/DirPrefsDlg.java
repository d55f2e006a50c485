/*
 * Edits the two local folders kept on WebPubView: the default local folder and the editing folder.
 * Each time the dialog shows, the fields are refilled from the view. On OK the values go back to
 * the view and the settings are saved. The editing folder can only change while no edited file is
 * waiting to be published.
 */
package netscape.webpublisher;

import netscape.i18n.application.i18nApplication;

//// Local-folder preferences dialog code

public class DirPrefsDlg extends DialogWindow {

    DlgEditField    localDirField;      // Folder for upload & download
    DlgEditField    editDirField;       // Folder for files during editing

    final int contentWidth = 450;
    /**
     * Two rows, at tops 13 and 40, each 22 high, end at 13 + 22 + 5 + 22 = 62.
     */
    final int contentHeight = DialogWindow.editFieldHeight * 2 + 13 + 5;


    //// METHODS

    // Constructor -- creates dialog & contained widgets.
    //
    DirPrefsDlg(WebPubView rootView)
    {
        super.init(rootView);
        prepareForContentSize(contentWidth, contentHeight);
        setTitle(i18nApplication.getUIString("dirPrefsDlgTitle"));
        okButton.setTitle(i18nApplication.getUIString("dirPrefsOkButtonTitle"));
        setResizable(false);

        String labels[] = { i18nApplication.getUIString("dirPrefsLocalLabel"),
                            i18nApplication.getUIString("dirPrefsSandboxLabel") };
        int headingFieldWidth = labelWidth(labels);
        // Uses the same left edge that addURLField gives its fields, so these rows line up with
        // other dialogs.
        int fieldLeft = 13 + headingFieldWidth + 5;

        addLabel(labels[0], 13, headingFieldWidth);
        // Width leaves a 13-pixel right margin.
        localDirField = new DlgEditField(fieldLeft, 13, contentWidth - fieldLeft - 13);
        contentView().addSubview(localDirField);

        addLabel(labels[1], 13 + editFieldHeight + 5, headingFieldWidth);
        editDirField = new DlgEditField(fieldLeft, 13 + editFieldHeight + 5, contentWidth - fieldLeft - 13);
        contentView().addSubview(editDirField);

        setFocusField(localDirField);
        // Focus starts in the first field; Return in the second field clicks OK.
        editDirField.setButtonToClick(okButton);
    }

    // updateFieldsFromSelection -- Shows the folders in use
    //
    public void updateFieldsFromSelection()
    {
        localDirField.setStringValue(mainView().defaultLocalDir);
        editDirField.setStringValue(mainView().editDir);
    }


    // onOK -- Set the folders; the edit folder stays while edited files are unpublished
    //
    public void onOK(Object sender)
    {
        // The local folder is taken as typed, with no check.
        mainView().defaultLocalDir = localDirField.stringValue();
        String newEditDir = editDirField.stringValue();
        if (!newEditDir.equals(mainView().editDir)) {
            // Any edited item still unpublished blocks the change, and the old editing folder
            // stays.
            if (PublishAllDlg.editedItems(mainView()).size() > 0) {
                // The dialog is hidden before the error shows; performCommand hides it again after
                // onOK returns.
                hide();
                ErrorDlg dlg = new ErrorDlg(mainView(),
                        i18nApplication.getUIString("dirPrefsDlgTitle"),
                        i18nApplication.getUIString("dirPrefsCantChangeSandbox1"),
                        i18nApplication.getUIString("dirPrefsCantChangeSandbox2"),
                        i18nApplication.getUIString("dirPrefsCantChangeSandbox3"));
                dlg.becomeVisible();
            } else {
                mainView().editDir = newEditDir;
            }
        }
        // Runs even when the editing folder change was refused, so a new local folder is still
        // saved.
        mainView().saveUserSettings();
    }
}
