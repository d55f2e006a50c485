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

    DlgEditURLField fileField;
    DlgEditField nameField;
    URL destURL;

    final int contentWidth = 450;
    final int contentHeight = 2 * editFieldHeight + 13 + 8;

    public void init(WebPubView baseView, URL docURL) {
        super.init(baseView);
        setTitle(i18nApplication.getUIString("renameDlgTitle"));
        prepareForContentSize(contentWidth, contentHeight);
        setResizable(false);
        addBaseURL(contentWidth, contentHeight);
        String fileLabel = i18nApplication.getUIString("renameFileLabel");
        String toLabel = i18nApplication.getUIString("renameFileToLabel");
        int labelWidth = labelWidth(new String[] { fileLabel, toLabel });
        addLabel(fileLabel, 13, labelWidth);
        fileField = addURLField(13, labelWidth, contentWidth, false);
        fileField.setStringValue(docURL.toString());
        int toTop = 13 + editFieldHeight + 8;
        addLabel(toLabel, toTop, labelWidth);
        nameField = new DlgEditField(fileField.bounds.x, toTop, fileField.width());
        contentView().addSubview(nameField);

        setUpdatedURLField(fileField);
        setFocusField(nameField);
        nameField.setButtonToClick(okButton);
        okButton.setTitle(i18nApplication.getUIString("renameOkButtonTitle"));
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
        String dest = dirString(selectedItem.getURL()) + name;
        if (!stringIsNotEmpty(name, title)
                || !stringIsColonFree(name, title)
                || !stringCharsAreLegal(dest, title)
                || belowItself(selectedItem, dest, "rename")) {
            return;
        }
        destURL = newURL(dest, "rename");
        if (destURL != null && performOperation("rename", "renameStartingStatusLineHead", selectedItem.getURL())) {
            reloadList("rename", destURL);
        }
    }

    WPStatus serverOperation(WebPubComponent component) {
        return component.move(destURL);
    }
}
