package netscape.webpublisher;

import netscape.application.FontMetrics;
import netscape.i18n.application.i18nApplication;

//// Local-folder preferences dialog code

public class DirPrefsDlg extends DialogWindow {

    DlgTextField    localHeadingField;
    DlgTextField    editHeadingField;
    DlgEditField    localDirField;      // Folder for upload & download
    DlgEditField    editDirField;       // Folder for files during editing

    final int contentWidth = 450;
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

        FontMetrics plainFontMets = plainFont().fontMetrics();
        int headingFieldWidth =
            Math.max(plainFontMets.stringWidth(i18nApplication.getUIString("dirPrefsLocalLabel")),
                     plainFontMets.stringWidth(i18nApplication.getUIString("dirPrefsSandboxLabel"))) + 5;
        int fieldLeft = 13 + headingFieldWidth + 5;

        localHeadingField = new DlgTextField(13, 13, headingFieldWidth);
        localHeadingField.setStringValue(i18nApplication.getUIString("dirPrefsLocalLabel"));
        contentView().addSubview(localHeadingField);
        localDirField = new DlgEditField(fieldLeft, 13, contentWidth - fieldLeft - 13);
        contentView().addSubview(localDirField);

        editHeadingField = new DlgTextField(13, 13 + editFieldHeight + 5, headingFieldWidth);
        editHeadingField.setStringValue(i18nApplication.getUIString("dirPrefsSandboxLabel"));
        contentView().addSubview(editHeadingField);
        editDirField = new DlgEditField(fieldLeft, editHeadingField.bounds.y, contentWidth - fieldLeft - 13);
        contentView().addSubview(editDirField);

        setFocusField(localDirField);
        localDirField.setTabField(editDirField);
        localDirField.setBacktabField(editDirField);
        editDirField.setTabField(localDirField);
        editDirField.setBacktabField(localDirField);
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
        mainView().defaultLocalDir = localDirField.stringValue();
        String newEditDir = editDirField.stringValue();
        if (!newEditDir.equals(mainView().editDir)) {
            if (PublishAllDlg.editedItems(mainView()).size() > 0) {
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
        mainView().saveUserSettings();
    }
}
