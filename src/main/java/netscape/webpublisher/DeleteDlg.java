package netscape.webpublisher;

import java.net.URL;

import netscape.i18n.application.i18nApplication;
import netscape.net.WPStatus;
import netscape.net.WebPubComponent;

/**
 * Deletes the selected file or folder (DELETE); the list is read again afterwards.
 */
public class DeleteDlg extends DialogWindow {

    DlgEditURLField fileField;

    final int contentWidth = 450;
    final int contentHeight = editFieldHeight + 13;

    public void init(WebPubView baseView, URL docURL) {
        super.init(baseView);
        setTitle(i18nApplication.getUIString("deleteDlgTitle"));
        prepareForContentSize(contentWidth, contentHeight);
        setResizable(false);
        String label = i18nApplication.getUIString("deleteFileLabel");
        int labelWidth = labelWidth(new String[] { label });
        addLabel(label, 13, labelWidth);
        fileField = addURLField(13, labelWidth, contentWidth, false);
        fileField.setStringValue(docURL.toString());
        setUpdatedURLField(fileField);
        okButton.setTitle(i18nApplication.getUIString("deleteOkButtonTitle"));
    }

    public void onOK(Object sender) {
        ComboListItem item = selectedItem;
        String startingHead = item.isDir() ? "deleteDirStartingStatusLineHead" : "deleteStartingStatusLineHead";
        if (performOperation("delete", startingHead, item.getURL())) {
            reloadList("delete", null);
        }
    }

    WPStatus serverOperation(WebPubComponent component) {
        return component.delete();
    }
}
