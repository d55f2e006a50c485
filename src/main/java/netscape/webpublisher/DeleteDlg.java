/*
 * Shows the selected item's URL in one read-only row; on OK performOperation sends DELETE through
 * serverOperation.
 */
package netscape.webpublisher;

import java.net.URL;

import netscape.net.WPStatus;
import netscape.net.WebPubComponent;

/**
 * Deletes the selected file or folder (DELETE); the list is read again afterwards.
 */
public class DeleteDlg extends DialogWindow {

    public void init(WebPubView baseView, URL docURL) {
        initFileDialog(baseView, docURL, "delete", null);
    }

    public void onOK(Object sender) {
        ComboListItem item = selectedItem;
        // Folders and files get different starting status texts.
        String startingHead = item.isDir() ? "deleteDirStartingStatusLineHead" : "deleteStartingStatusLineHead";
        if (performOperation("delete", startingHead, item.getURL())) {
            // There is no new item to select afterwards, hence null.
            reloadList("delete", null);
        }
    }

    WPStatus serverOperation(WebPubComponent component) {
        return component.delete();
    }
}
