/*
 * Publishes the locally edited copy of a server file back to the server and then ends its
 * checkout. updateFieldsFromSelection makes the comment field editable only for a versioned item.
 * onOK reads both fields and calls performCheckin. performCheckin checks the local copy that
 * CheckoutDlg.localFileFor names, PUTs it through sendWithAuth, sends an UNLOCK, and reports the
 * result in the status line or an ErrorDlg. Whether a file counts as versioned comes from the list
 * item whose URL matches the field's text.
 */
package netscape.webpublisher;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import netscape.i18n.application.i18nApplication;
import netscape.net.WPStatus;
import netscape.net.WPVersionInfo;
import netscape.net.WebPubComponent;

//// Publish (check-in) dialog code

public class CheckinDlg extends DialogWindow {

    DlgEditURLField fileURLField;       // Server file to publish
    DlgEditField    commentField;       // Comment for a versioned file

    final int contentWidth = 450;
    final int contentHeight = DialogWindow.editFieldHeight * 3 + 20;


    //// METHODS

    // Constructor -- creates dialog & contained widgets.
    //
    CheckinDlg(WebPubView rootView, URL docURL, URL baseURL)
    {
        super.init(rootView);
        setBaseURL(baseURL);
        prepareForContentSize(contentWidth, contentHeight);
        setTitle(i18nApplication.getUIString("publishDlgTitle"));
        okButton.setTitle(i18nApplication.getUIString("publishOkButtonTitle"));
        setResizable(false);
        addBaseURL(contentWidth, contentHeight);

        String labels[] = { i18nApplication.getUIString("publishTitle"),
                            i18nApplication.getUIString("publishCommentLabel") };
        // One width is taken for both labels, so the URL field and the comment field start at the
        // same x.
        int headingFieldWidth = labelWidth(labels);
        addLabel(labels[0], 13, headingFieldWidth);
        fileURLField = addURLField(13, headingFieldWidth, contentWidth, true);
        fileURLField.setStringValue(docURL.toString());

        addLabel(labels[1], 13 + editFieldHeight + 13, headingFieldWidth);
        // The comment field borrows the URL field's x and width so the two line up, one field
        // height plus 13 below the first row.
        commentField = new DlgEditField(fileURLField.bounds.x, 13 + editFieldHeight + 13, fileURLField.width());
        contentView().addSubview(commentField);

        setUpdatedURLField(fileURLField);
        setFocusField(commentField);
        commentField.setButtonToClick(okButton);
    }

    // updateFieldsFromSelection -- The comment is asked only for a versioned file
    //
    public void updateFieldsFromSelection()
    {
        super.updateFieldsFromSelection();
        ComboListItem item = (ComboListItem) mainView().comboListView.selectedItem();
        // With no selection, or a plain file, the field is read-only and shows the not-needed
        // text; onOK still passes that text, but performCheckin only uses the comment for a
        // versioned file.
        boolean versioned = item != null && item.hasVersions();
        commentField.setEditable(versioned);
        commentField.setStringValue(versioned ? ""
                : i18nApplication.getUIString("publishCommentNotNeededString"));
    }


    // onOK -- Publish the file named in the dialog
    //
    public void onOK(Object sender)
    {
        hide();
        String fileURLString = fileURLField.urlStringValue();
        // Versioning is judged from the list item matching the typed URL, not from the selection,
        // so a URL that is not in the list publishes as unversioned.
        ComboListItem item = CheckoutDlg.itemFor(mainView(), fileURLString);
        mainView().startWaitCursor();
        performCheckin(fileURLString, item != null && item.hasVersions(), commentField.stringValue());
        mainView().stopWaitCursor();
    }


    // performCheckin -- PUT the local copy of the file, then end its checkout.
    //                   Returns true when both worked.
    //
    public boolean performCheckin(String fileURLString, boolean versioned, String comment)
    {
        enableLocalPrivileges(false);
        String title = i18nApplication.getUIString("publishDlgTitle");
        URL fileurl;
        try {
            fileurl = new URL(fileURLString);
        } catch (MalformedURLException e) {
            WebPubView.debugPrint(1, "*MalformedURLException from publish URL: '" + fileURLString + "'");
            showError(title, i18nApplication.getUIString("publishErrorLine1Head"),
                      fileURLString, ErrorDlg.stringFromReturnCode(9000));
            return false;
        }
        // Uses the same path rule as the EDIT in CheckoutDlg, so this is the file the editor
        // changed.
        File localFile = CheckoutDlg.localFileFor(mainView(), fileurl);

        try {
            if (!localFile.exists()) {
                showError(title, i18nApplication.getUIString("publishLocalNotExistLine1"),
                          localFile.getPath(), i18nApplication.getUIString("publishLocalNotExistLine2"));
                return false;
            }
            if (!localFile.canRead()) {
                showError(title, i18nApplication.getUIString("publishLocalCantReadLine1"),
                          localFile.getPath(), i18nApplication.getUIString("publishLocalCantReadLine2"));
                return false;
            }
        } catch (SecurityException e) {
            showError(title, i18nApplication.getUIString("publishLocalSecurityExLine1"),
                      localFile.getPath(), i18nApplication.getUIString(WebPubView.pluginLoaded() ?
                          "publishLocalSecurityExLine2ForPlugin" : "publishLocalSecurityExLine2"));
            return false;
        }

        mainView().showStatus(i18nApplication.getUIString("publishStartingStatusLineHead") + fileURLString);
        // Only a versioned file gets version info; save then adds Content-version "head" and, with
        // label and lock null, no other version headers, while null gives a plain PUT.
        WPVersionInfo versionInfo = versioned ? new WPVersionInfo("head", null, null, comment) : null;
        WebPubView.debugPrint(1, "Publishing " + localFile.getPath() + " to " + fileURLString);
        // Each time sendWithAuth runs the lambda, it builds a new component with the current
        // authCode(); a null result ends the publish with the status line cleared and no dialog
        // here.
        WPStatus status = sendWithAuth(() -> new WebPubComponent(fileurl, WebPubView.authCode(), versionInfo).save(localFile),
                                       "Publishing (retry) " + fileURLString);
        if (status == null) {
            mainView().showStatus("");
            return false;
        }
        // The PUT leaves the checkout in place; UNLOCK ends it.
        if (status.getStatusCode() == HttpURLConnection.HTTP_OK || status.getStatusCode() == HttpURLConnection.HTTP_CREATED) {
            // The UNLOCK's status replaces the PUT's, so the checks below judge the UNLOCK. PUT
            // 201 then UNLOCK 200 reloads and returns true; PUT 201 then UNLOCK 403 shows the 403
            // error and returns false although the PUT succeeded. A failed PUT skips the UNLOCK.
            status = new WebPubComponent(fileurl, WebPubView.authCode(), versionInfo).unlock();
        }

        if (status.getStatusCode() == HttpURLConnection.HTTP_OK || status.getStatusCode() == HttpURLConnection.HTTP_CREATED) {
            // Reload the server pane: the file's new size and date, its checkout ended
            mainView().paneHandler.reload();
            mainView().showStatus(i18nApplication.getUIString(
                    versioned ? "publishCompleteStatusLine" : "publishNvCompleteStatusLine"));
            return true;
        } else if (status.getStatusCode() >= HttpURLConnection.HTTP_MOVED_PERM && status.getStatusCode() <= HttpURLConnection.HTTP_SEE_OTHER) {
            // For 301 to 303 the URL from getNewURL is shown with the "user" target; that URL is
            // null when the reply had no usable Location.
            mainView().showDocument(status.getNewURL(), "user");
            return false;
        }
        // Any other code ends here, including 600 when no connection could be made.
        WebPubView.debugPrint(1, "Error " + status.getStatusCode() + " publishing '" + fileURLString + "'");
        mainView().showStatus("");
        showError(title, i18nApplication.getUIString("publishErrorLine1Head") + fileString(fileurl.getFile()),
                  fileURLString, ErrorDlg.stringFromReturnCode(status.getStatusCode()));
        return false;
    }

    private void showError(String title, String line1, String line2, String line3)
    {
        ErrorDlg dlg = new ErrorDlg(mainView(), title, line1, line2, line3);
        dlg.becomeVisible();
    }
}
