/*
 * Creates a folder on the server inside a folder named in the dialog. init lays out the parent
 * folder URL field and a name field, and Enter in the name field clicks OK.
 * updateFieldsFromSelection clears the name each time the selection changes. onOK trims a trailing
 * slash, runs the shared checks, refuses names that still hold a slash, joins folder and name into
 * a URL and, when the server step succeeds, reloads the list on the new folder. serverOperation
 * supplies the MKDIR request.
 */
package netscape.webpublisher;

import java.net.MalformedURLException;
import java.net.URL;

import netscape.i18n.application.i18nApplication;
import netscape.net.WPStatus;
import netscape.net.WebPubComponent;

/**
 * Makes a new folder (MKDIR) of the typed name in the selected folder; an empty, illegal or
 * multi-level name is refused.
 */
public class MkdirDlg extends DialogWindow {

    DlgEditURLField dirField;
    DlgEditField nameField;

    final int contentWidth = 450;
    final int contentHeight = 2 * editFieldHeight + 13 + 8;

    public void init(WebPubView baseView, URL docURL) {
        super.init(baseView);
        setTitle(i18nApplication.getUIString("mkdirDlgTitle"));
        prepareForContentSize(contentWidth, contentHeight);
        setResizable(false);
        addBaseURL(contentWidth, contentHeight);
        String dirLabel = i18nApplication.getUIString("mkdirFileLabel");
        String nameLabel = i18nApplication.getUIString("mkdirNewFileLabel");
        int labelWidth = labelWidth(new String[] { dirLabel, nameLabel });
        addLabel(dirLabel, 13, labelWidth);
        dirField = addURLField(13, labelWidth, contentWidth, true);
        dirField.setStringValue(dirString(docURL));
        int nameTop = 13 + editFieldHeight + 8;
        addLabel(nameLabel, nameTop, labelWidth);
        nameField = new DlgEditField(dirField.bounds.x, nameTop, dirField.width());
        contentView().addSubview(nameField);

        setUpdatedURLField(dirField);
        setUpdateURLFieldAsDir(true);
        setFocusField(nameField);
        nameField.setButtonToClick(okButton);
        okButton.setTitle(i18nApplication.getUIString("mkdirOkButtonTitle"));
    }

    public void updateFieldsFromSelection() {
        super.updateFieldsFromSelection();
        nameField.setStringValue("");
    }

    public void onOK(Object sender) {
        String title = i18nApplication.getUIString("mkdirDlgTitle");
        String name = nameField.stringValue();
        // Only one trailing slash is dropped, so "new/" is accepted as "new", while "a/b" still
        // reaches the multi-level check.
        if (name.endsWith("/")) {
            name = name.substring(0, name.length() - 1);
        }
        // The colon check runs on the parent field's text as typed, and the character check on its
        // URL form, each with the name appended.
        if (!stringIsNotEmpty(name, title)
                || !stringIsColonFree(dirField.fieldStringValue() + name, title)
                || !stringCharsAreLegal(dirField.urlStringValue() + name, title)) {
            return;
        }
        if (name.indexOf('/') != -1) {
            ErrorDlg errDlg = new ErrorDlg(mainView(), title,
                i18nApplication.getUIString("mkdirErrorMultiLevelLine1"),
                i18nApplication.getUIString("mkdirErrorMultiLevelLine2"),
                i18nApplication.getUIString("mkdirErrorMultiLevelLine3"));
            errDlg.becomeVisible();
            return;
        }
        String dir = dirField.urlStringValue();
        if (!dir.endsWith("/")) {
            dir = dir + "/";
        }
        URL newURL = newURL(dir + name, "mkdir");
        if (newURL != null && performOperation("mkdir", "mkdirStartingStatusLineHead", newURL)) {
            reloadList("mkdir", newURL);
        }
    }

    WPStatus serverOperation(WebPubComponent component) {
        return component.mkdir();
    }
}
