/*
 * Asks for confirmation with three text lines and, on OK, sends UNLOCK through sendWithAuth for
 * the item selected in the main list. A 200 or 201 answer marks the item unlocked, redraws its row
 * and refreshes what the menus and Publish All allow. Any other code is logged and shown in an
 * ErrorDlg.
 */
package netscape.webpublisher;

import java.net.HttpURLConnection;

import netscape.application.FontMetrics;
import netscape.i18n.application.i18nApplication;
import netscape.net.WPStatus;
import netscape.net.WebPubComponent;

//// Cancel-editing dialog code

public class StopEditingDlg extends DialogWindow {

    DlgEditURLField hiddenEditField;


    //// METHODS

    // Constructor -- creates the three-line confirmation
    //
    StopEditingDlg(WebPubView rootView)
    {
        super.init(rootView);
        setTitle(i18nApplication.getUIString("stopEditDlgTitle"));

        FontMetrics fontMetrics = plainFont().fontMetrics();
        int contentWidth = 26 + Math.max(fontMetrics.stringWidth(i18nApplication.getUIString("stopEditDlgLine1")),
                                Math.max(fontMetrics.stringWidth(i18nApplication.getUIString("stopEditDlgLine2")),
                                         fontMetrics.stringWidth(i18nApplication.getUIString("stopEditDlgLine3"))));
        // Rows start at 13, 13+h+5 and 13+2h+10, so the third line ends at 3h+23 and leaves 10
        // pixels below.
        int contentHeight = 3 * editFieldHeight + 13 + 20;
        prepareForContentSize(contentWidth, contentHeight);
        setResizable(false);
        okButton.setTitle(i18nApplication.getUIString("stopEditOkButtonTitle"));

        addLabel(i18nApplication.getUIString("stopEditDlgLine1"), 13, contentWidth - 26);
        addLabel(i18nApplication.getUIString("stopEditDlgLine2"), 13 + editFieldHeight + 5, contentWidth - 26);
        addLabel(i18nApplication.getUIString("stopEditDlgLine3"), 13 + 2 * (editFieldHeight + 5), contentWidth - 26);

        // invisible field that takes the keyboard focus
        hiddenEditField = new DlgEditURLField(0, 0, 0, 0);
        contentView().addSubview(hiddenEditField);
        setFocusField(hiddenEditField);
    }


    // onOK -- UNLOCK the selected file, which ends its checkout
    //
    public void onOK(Object sender)
    {
        hide();
        ComboListItem item = (ComboListItem) mainView().comboListView.selectedItem();
        // With nothing selected the dialog just closes, with no request and no status change.
        if (item == null) {
            return;
        }
        mainView().showStatus(i18nApplication.getUIString("stopEditStartingStatusLineHead"));
        mainView().startWaitCursor();
        // The lambda builds a WebPubComponent for the item's URL with the current authCode and
        // unlocks it. A null result clears the status line and leaves the item as it was.
        WPStatus status = sendWithAuth(() -> new WebPubComponent(item.getURL(), WebPubView.authCode()).unlock(), null);
        mainView().stopWaitCursor();
        if (status == null) {
            mainView().showStatus("");
            return;
        }

        // Only 200 OK and 201 Created count as success.
        if (status.getStatusCode() == HttpURLConnection.HTTP_OK || status.getStatusCode() == HttpURLConnection.HTTP_CREATED) {
            item.setUnlocked();
            // Only the item's own row is marked for redraw.
            mainView().comboListView.addDirtyRect(mainView().comboListView.rectForItem(item));
            mainView().enableItemsForFileSelected(item);
            // Publish All's enabling is refreshed too, because the item's lock state has changed.
            mainView().enablePublishAll();
            mainView().showStatus(i18nApplication.getUIString("stopEditCompleteStatusLine"));
        } else {
            WebPubView.debugPrint(1, "Error " + status.getStatusCode() + " unlocking '" + item.getURL() + "'");
            mainView().showStatus("");
            ErrorDlg dlg = new ErrorDlg(mainView(),
                    i18nApplication.getUIString("stopEditDlgTitle"),
                    i18nApplication.getUIString("stopEditErrDlgLine1"),
                    item.getURL().toString(),
                    ErrorDlg.stringFromReturnCode(status.getStatusCode()));
            dlg.becomeVisible();
        }
    }
}
