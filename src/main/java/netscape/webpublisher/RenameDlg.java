/*
 * Builds a file dialog for renaming and seeds the name field from the selection. On OK it
 * validates the new name, builds the destination in the same folder and runs a MOVE to it.
 */
package netscape.webpublisher;

import java.net.URL;

import netscape.i18n.application.i18nApplication;
import netscape.net.WPStatus;
import netscape.net.WebPubComponent;

/**
 * Gives the selected file or folder the typed name in its folder (MOVE); a folder can't be
 * renamed to below itself.
 */
public class RenameDlg extends DialogWindow {

    DlgEditField nameField;
    URL destURL;

    public void init(WebPubView baseView, URL docURL) {
        String toLabel = i18nApplication.getUIString("renameFileToLabel");
        int labelWidth = initFileDialog(baseView, docURL, "rename", toLabel).width();
        int toTop = 13 + editFieldHeight + 8;
        addLabel(toLabel, toTop, labelWidth);
        nameField = new DlgEditField(13 + labelWidth + 5, toTop, fileDialogWidth - 26 - labelWidth - 5);
        contentView().addSubview(nameField);
        setFocusField(nameField);
        nameField.setButtonToClick(okButton);
    }

    /**
     * The new name starts as the item's own.
     */
    public void updateFieldsFromSelection() {
        super.updateFieldsFromSelection();
        if (selectedItem != null) {
            nameField.setStringValue(fileString(selectedItem.getFullPath()));
        }
    }

    public void onOK(Object sender) {
        String title = i18nApplication.getUIString("renameDlgTitle");
        String name = nameField.stringValue();
        // The destination is dirString of the selected URL with the typed name appended as it was
        // entered.
        String dest = dirString(selectedItem.getURL()) + name;
        // The checks run in order and stop at the first one that fails, so the later checks never
        // see a rejected name.
        if (!stringIsNotEmpty(name, title)
                || !stringIsColonFree(name, title)
                || !stringCharsAreLegal(dest, title)
                || belowItself(selectedItem, dest, "rename")) {
            return;
        }
        // destURL is stored before performOperation because serverOperation reads it from this
        // field; a null URL skips the move.
        destURL = newURL(dest, "rename");
        if (destURL != null && performOperation("rename", "renameStartingStatusLineHead", selectedItem.getURL())) {
            reloadList("rename", destURL);
        }
    }

    WPStatus serverOperation(WebPubComponent component) {
        return component.move(destURL);
    }
}
