package netscape.webpublisher;

import java.net.URL;

import netscape.i18n.application.i18nApplication;
import netscape.net.WPStatus;
import netscape.net.WebPubComponent;

/**
 * Unlocks the selected file (UNLOCK, which also ends a checkout); a file another user holds is
 * refused and its holder named.
 */
public class UnlockDlg extends DialogWindow {

    DlgEditURLField fileField;

    final int contentWidth = 450;
    final int contentHeight = editFieldHeight + 13;

    public void init(WebPubView baseView, URL docURL) {
        super.init(baseView);
        setTitle(i18nApplication.getUIString("unlockDlgTitle"));
        prepareForContentSize(contentWidth, contentHeight);
        setResizable(false);
        String label = i18nApplication.getUIString("unlockFileLabel");
        int labelWidth = labelWidth(new String[] { label });
        addLabel(label, 13, labelWidth);
        fileField = addURLField(13, labelWidth, contentWidth, false);
        fileField.setStringValue(docURL.toString());
        setUpdatedURLField(fileField);
        okButton.setTitle(i18nApplication.getUIString("unlockOkButtonTitle"));
    }

    public void onOK(Object sender) {
        ComboListItem item = selectedItem;
        if (lockedByOther(item, "unlockDlgTitle", "unlockErrorDlgLine1")) {
            return;
        }
        if (performOperation("unlock", "unlockStartingStatusLineHead", item.getURL())) {
            item.setUnlocked();
            itemChanged(item);
        }
    }

    WPStatus serverOperation(WebPubComponent component) {
        return component.unlock();
    }
}
