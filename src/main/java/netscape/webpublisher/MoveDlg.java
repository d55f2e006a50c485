/*
 * Moves the selected server item into another server folder. init reuses the common file dialog
 * layout and adds a target-folder field below it. updateFieldsFromSelection fills that field with
 * the folder holding the item. onOK builds the destination from that folder and fileString of the
 * item's path, stores it in destURL, and runs the operation on the item's own URL. serverOperation
 * reads destURL, so it holds only what the latest onOK set.
 */
package netscape.webpublisher;

import java.net.URL;

import netscape.i18n.application.i18nApplication;
import netscape.net.WPStatus;
import netscape.net.WebPubComponent;

/**
 * Moves the selected file or folder into the typed server folder (MOVE); a folder can't be moved
 * below itself.
 */
public class MoveDlg extends DialogWindow {

    DlgEditURLField toField;
    URL destURL;

    public void init(WebPubView baseView, URL docURL) {
        String toLabel = i18nApplication.getUIString("moveFileToLabel");
        int labelWidth = initFileDialog(baseView, docURL, "move", toLabel).width();
        int toTop = 13 + editFieldHeight + 8;
        addLabel(toLabel, toTop, labelWidth);
        toField = addURLField(toTop, labelWidth, fileDialogWidth, true);
        toField.setStringValue(dirString(docURL));
        setFocusField(toField);
        toField.setButtonToClick(okButton);
    }

    /**
     * The target folder starts as the one holding the item.
     */
    public void updateFieldsFromSelection() {
        super.updateFieldsFromSelection();
        if (selectedItem != null) {
            toField.setStringValue(dirString(selectedItem.getURL()));
        }
    }

    public void onOK(Object sender) {
        String title = i18nApplication.getUIString("moveDlgTitle");
        String dir = toField.urlStringValue();
        if (!dir.endsWith("/")) {
            dir = dir + "/";
        }
        String dest = dir + fileString(selectedItem.getFullPath());
        if (!stringIsColonFree(toField.fieldStringValue(), title)
                || !stringCharsAreLegal(dest, title)
                || belowItself(selectedItem, dest, "move")) {
            return;
        }
        // Stored in a field because serverOperation needs the destination, while performOperation
        // is given only the source URL.
        destURL = newURL(dest, "move");
        if (destURL != null && performOperation("move", "moveStartingStatusLineHead", selectedItem.getURL())) {
            reloadList("move", destURL);
        }
    }

    WPStatus serverOperation(WebPubComponent component) {
        return component.move(destURL);
    }
}
