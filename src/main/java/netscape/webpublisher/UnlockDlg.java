package netscape.webpublisher;

import java.net.URL;

import netscape.net.WPStatus;
import netscape.net.WebPubComponent;

/**
 * Unlocks the selected file (UNLOCK, which also ends a checkout); a file another user holds is
 * refused and its holder named.
 */
public class UnlockDlg extends DialogWindow {

    public void init(WebPubView baseView, URL docURL) {
        initFileDialog(baseView, docURL, "unlock", null);
    }

    public void onOK(Object sender) {
        ComboListItem item = selectedItem;
        // A file held by another user is refused before the server is contacted.
        if (lockedByOther(item, "unlockDlgTitle", "unlockErrorDlgLine1")) {
            return;
        }
        if (performOperation("unlock", "unlockStartingStatusLineHead", item.getURL())) {
            // The item is marked unlocked only after the server reports success.
            item.setUnlocked();
            itemChanged(item);
        }
    }

    WPStatus serverOperation(WebPubComponent component) {
        return component.unlock();
    }
}
