package netscape.webpublisher;

import java.net.URL;

import netscape.net.WPStatus;
import netscape.net.WebPubComponent;

/**
 * Locks the selected file (LOCK); a file another user holds is refused and its holder named.
 */
public class LockDlg extends DialogWindow {

    public void init(WebPubView baseView, URL docURL) {
        initFileDialog(baseView, docURL, "lock", null);
    }

    public void onOK(Object sender) {
        ComboListItem item = selectedItem;
        // Stops here when lockedByOther reports another user.
        if (lockedByOther(item, "lockDlgTitle", "lockErrorDlgLine1")) {
            return;
        }
        if (performOperation("lock", "lockStartingStatusLineHead", item.getURL())) {
            // The item is marked locked only after the server call succeeds.
            item.setLocked(WebPubView.userName());
            itemChanged(item);
        }
    }

    WPStatus serverOperation(WebPubComponent component) {
        return component.lock();
    }
}
