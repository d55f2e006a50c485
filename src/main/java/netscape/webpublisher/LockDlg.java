package netscape.webpublisher;

import java.net.URL;

import netscape.i18n.application.i18nApplication;
import netscape.net.WPStatus;
import netscape.net.WebPubComponent;

/**
 * Locks the selected file (LOCK); a file another user holds is refused and its holder named.
 */
public class LockDlg extends DialogWindow {

    DlgEditURLField fileField;

    final int contentWidth = 450;
    final int contentHeight = editFieldHeight + 13;

    public void init(WebPubView baseView, URL docURL) {
        super.init(baseView);
        setTitle(i18nApplication.getUIString("lockDlgTitle"));
        prepareForContentSize(contentWidth, contentHeight);
        setResizable(false);
        String label = i18nApplication.getUIString("lockFileLabel");
        int labelWidth = labelWidth(new String[] { label });
        addLabel(label, 13, labelWidth);
        fileField = addURLField(13, labelWidth, contentWidth, false);
        fileField.setStringValue(docURL.toString());
        setUpdatedURLField(fileField);
        okButton.setTitle(i18nApplication.getUIString("lockOkButtonTitle"));
    }

    public void onOK(Object sender) {
        ComboListItem item = selectedItem;
        if (lockedByOther(item, "lockDlgTitle", "lockErrorDlgLine1")) {
            return;
        }
        if (performOperation("lock", "lockStartingStatusLineHead", item.getURL())) {
            item.setLocked(WebPubView.userName());
            itemChanged(item);
        }
    }

    WPStatus serverOperation(WebPubComponent component) {
        return component.lock();
    }
}
