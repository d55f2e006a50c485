/*
 * Builds a two-row dialog: the selected item's URL, read-only, and an editable target path below
 * it. becomeVisible fills both rows from the list's selection. onOK checks the typed target,
 * completes it and stores it in destURL. performOperation then calls serverOperation, which reads
 * that field, so destURL must be set before the request runs.
 */
package netscape.webpublisher;

import java.net.URL;

import netscape.i18n.application.i18nApplication;
import netscape.net.WPStatus;
import netscape.net.WebPubComponent;

/**
 * Copies the selected file or folder to the typed server path (COPY); a target ending in "/"
 * takes the item's own name. A folder can't be copied below itself.
 */
public class CopyDlg extends DialogWindow {

    DlgTextField fileLabel;
    DlgTextField toLabel;
    DlgEditURLField toField;
    URL destURL;

    public void init(WebPubView baseView, URL docURL) {
        String to = i18nApplication.getUIString("copyFileToLabel");
        fileLabel = initFileDialog(baseView, docURL, "copy", to);
        // The second row sits below the first: 13 + 22 + 8 = 43. This matches the height
        // initFileDialog reserves when given a second label.
        int toTop = 13 + editFieldHeight + 8;
        // fileLabel already has the width of the wider of the two labels, so both labels and
        // fields line up.
        toLabel = addLabel(to, toTop, fileLabel.width());
        toField = addURLField(toTop, fileLabel.width(), fileDialogWidth, true);
        toField.setStringValue(docURL.toString());
        setFocusField(toField);
        toField.setButtonToClick(okButton);
    }

    /**
     * The target starts as the item itself, the labels say file or folder.
     */
    public void updateFieldsFromSelection() {
        super.updateFieldsFromSelection();
        if (selectedItem != null) {
            toField.setStringValue(selectedItem.getURL().toString());
            String kind = selectedItem.isDir() ? "Dir" : "File";
            fileLabel.setStringValue(i18nApplication.getUIString("copyFile" + kind + "Label"));
            toLabel.setStringValue(i18nApplication.getUIString("copyFile" + kind + "ToLabel"));
        }
    }

    public void onOK(Object sender) {
        String title = i18nApplication.getUIString("copyDlgTitle");
        String dest = toField.urlStringValue();
        // The empty and colon checks look only at the typed text, because the base URL in front of
        // it holds the scheme's colon. The legal-character check covers the whole target.
        if (!stringIsNotEmpty(toField.fieldStringValue(), title)
                || !stringIsColonFree(toField.fieldStringValue(), title)
                || !stringCharsAreLegal(dest, title)) {
            return;
        }
        // Example: selecting "/docs/a.html" and typing "backup/" gives base + "backup/a.html".
        if (dest.endsWith("/")) {
            dest = dest + fileString(selectedItem.getFullPath());
        }
        // The below-itself check runs after the name is appended, on the full target.
        if (belowItself(selectedItem, dest, "copy")) {
            return;
        }
        // A null URL already showed its own error dialog, so nothing is sent.
        destURL = newURL(dest, "copy");
        if (destURL != null && performOperation("copy", "copyStartingStatusLineHead", selectedItem.getURL())) {
            reloadList("copy", destURL);
        }
    }

    /**
     * After a 401 and the password dialog this runs a second time, with the same destURL.
     */
    WPStatus serverOperation(WebPubComponent component) {
        return component.copy(destURL);
    }
}
