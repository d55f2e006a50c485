/*
 * Turns command strings from menus, buttons and dialogs into actions on the shared WebPubView.
 * performCommand first reads the list selection into a full path, URL, folder path and row index,
 * then picks a branch by prefix ("file", "edit", "view", "services", "test") and, within it, by
 * exact name. Most branches create a dialog once, keep it on mainView, and show it again on later
 * calls. Other branches build a URL on the server from the base URL's protocol, host and port and
 * open it with showDocument. The two version-control commands go through setFileVersioning, which
 * sends one server request and retries once with new credentials. getUserURL and writeToBrowser
 * reach the window that opened the applet through JSObject.
 */
package netscape.webpublisher;

import java.applet.Applet;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import netscape.application.AWTCompatibility;
import netscape.application.FontChooser;
import netscape.application.Rect;
import netscape.application.Target;
import netscape.i18n.application.i18nApplication;
import netscape.javascript.JSObject;
import netscape.net.HTTPCouldNotConnectException;
import netscape.net.HTTPPostRequest;
import netscape.net.WPStatus;
import netscape.net.WPVersionInfo;
import netscape.net.WebPubComponent;

/**
* This handles all the commands (menu items, alert buttons, etc.) in one class.
* Even the seemingly simple ones, like parsing the "setUser" action for the user name
* dialog end up here.
*/
public class CmdHandler implements Target {
    /**
     * The view every command reads and changes: the selection list, user preferences, the lazily
     * created dialogs and the status line all live on it.
     */
    WebPubView mainView;
    /**
     * Replaced at the start of every performCommand call with the applet that AWTCompatibility
     * reports.
     */
    Applet theApplet;

    // Whether to ask for confirmation on delete and drag-and-drop commands.
    boolean confirmDeleteCmd, confirmDragAndDrop;

    /**
     * Both confirmation flags start true. The lock, unlock and delete branches of performCommand
     * read mainView.userPrefs, not these fields, to decide whether to confirm.
     */
    CmdHandler(WebPubView newView) {
        mainView = newView;
        confirmDeleteCmd = true;
        confirmDragAndDrop = true;
    }

    /**
    * This actually performs a command.  This method presumes it's called in the same event-handling
    * thread as are the rest of the UI operations.
    */
    public void performCommand(String theCmd, Object theData) {
        // Defaults used when nothing is selected: destURL stays null, both path strings stay "??",
        // and the index stays -1. Branches that run without a selection see these values.
        URL destURL = null;
        String curDirString = "??";
        String curName = "??";
        Object curPane = null;
        int curFileIndex = -1;
        // Refreshed on each call so the field holds the applet that is current when the command
        // runs.
        theApplet = AWTCompatibility.awtApplet();

        // Null when the list has no selection. In that case the block below is skipped and the
        // defaults above remain.
        ComboListItem selectedFile = (ComboListItem) (mainView.comboListView.selectedItem());

        if (selectedFile != null) {
            // The full path is the key for the folder logic below. A directory is its own folder,
            // and a file uses the folder that DialogWindow.dirString derives from it.
            curName = selectedFile.getFullPath();
            destURL = selectedFile.getURL();
            // The selected row number. editSelectPrev and editSelectNext move from it.
            curFileIndex = mainView.comboListView.selectedIndex();
            // Use curName as the directory string if it's a dir, else the file's folder:
            if (selectedFile.isDir()) {
                curDirString = curName;
            } else {
                curDirString = DialogWindow.dirString(curName);
            }
        }

        // --------------------------------------------------------------------
        // BEGIN CMD STRING MATCHING
        // --------------------------------------------------------------------

        // File menu:

        if (theCmd.startsWith("file")) {
            // Dispatch is two steps: the prefix test picks the menu group, then exact equals picks
            // the action. Any "file..." command that matches nothing here reaches the debug
            // message at the end of the group.
            if (theCmd.equals("fileNewFolder")) {
                // The dialog is built and given the base URL and the destURL of the selection at
                // that moment only on the first call. Later calls show the same instance again.
                if (mainView.mkdirDlg == null) {
                    mainView.mkdirDlg = new MkdirDlg();
                    mainView.mkdirDlg.setBaseURL(mainView.baseURL());
                    mainView.mkdirDlg.init(mainView, destURL);
                }
                mainView.mkdirDlg.becomeVisible();
            } else if (theCmd.equals("fileOpenFolder")) {
                // Opening a folder and opening a file both take the same path as a double-click in
                // the list.
                mainView.paneHandler.doubleClickedFile();
            } else if (theCmd.equals("fileOpenFile")) {
                mainView.paneHandler.doubleClickedFile();
            } else if (theCmd.equals("fileEditPage")) {
                // Does nothing when there is no selection or the selection is a folder. Only a
                // plain file can be edited.
                if (selectedFile != null && !selectedFile.isDir()) {
                    // Possibly the first time the clicked, so create the check-out dlg:
                    if (mainView.checkoutDlg == null) {
                        // The checkout dialog is created once with the first destURL.
                        // performCheckout is given the current selection's URL explicitly, so
                        // reuse does not act on a stale item.
                        mainView.checkoutDlg = new CheckoutDlg(mainView, destURL, mainView.baseURL());
                    }
                    // needsCheckout is false when the item is already checked out. The local copy
                    // is then opened again without a new checkout, for example on a second "Edit
                    // Page" of the same file.
                    boolean needsCheckout = !(selectedFile.checkedOut());
                    if (needsCheckout) {
                        if (selectedFile.hasVersions()) {
                            mainView.debugPrint(1, "Checking out file (with versions): " + selectedFile.getURL().toString());
                        } else {
                            mainView.debugPrint(1, "Checking out file (not version controlled): " + selectedFile.getURL().toString());
                        }
                    } else {
                        mainView.debugPrint(1, "Editing local file again (not checking out): " + selectedFile.getURL().toString());
                    }
                    // The wait cursor brackets the checkout call, which runs on this event thread
                    // before the cursor is restored.
                    mainView.startWaitCursor();
                    mainView.checkoutDlg.performCheckout(selectedFile.getURL().toString(), needsCheckout, true);
                    mainView.stopWaitCursor();
                }
            } else if (theCmd.equals("fileAbandonEdit")) {
                // Possibly the first time the clicked, so create the stop-editing dlg:
			    if (mainView.stopEditingDlg == null) {
                    // Created once and reused. Unlike the checkout dialog, it is built from the
                    // view alone, with no URL.
                    mainView.stopEditingDlg = new StopEditingDlg(mainView);
                }
                mainView.stopEditingDlg.becomeVisible();
            } else if (theCmd.equals("filePublishVer")) {
                // Possibly the first time the clicked, so create the check-in dlg:
                if (mainView.checkinDlg == null) {
                    // The check-in dialog gets the destURL and base URL of the selection at its
                    // first creation and is reused afterward.
                    mainView.checkinDlg = new CheckinDlg(mainView, destURL, mainView.baseURL());
                }
                mainView.checkinDlg.becomeVisible();
            } else if (theCmd.equals("filePublishAll")) {
                // Possibly the first time the clicked, so create the publish-all dlg:
                if (mainView.publishAllDlg == null) {
                    // Publish-all works from the base URL only, so the current selection plays no
                    // part in building it.
                    mainView.publishAllDlg = new PublishAllDlg(mainView, mainView.baseURL());
                }
                mainView.publishAllDlg.becomeVisible();
            } else if (theCmd.equals("fileUpload")) {
                if (mainView.uploadDlg == null) {
                    // The upload dialog and the upload-done dialog are both created here, so the
                    // view holds both before the upload dialog is first shown.
                    mainView.uploadDlg = new UploadDlg(mainView, destURL, mainView.baseURL());
                }
                if (mainView.uploadDoneDlg == null) {
                    mainView.uploadDoneDlg = new UploadDoneDlg(mainView);
                }
                mainView.uploadDlg.becomeVisible();
            } else if (theCmd.equals("fileDownload")) {
                // Picks the single-file or whole-folder download dialog by the selection type.
                // Each kind keeps its own lazily created instance on the view.
                if (!selectedFile.isDir()) {
                    if (mainView.downloadDlg == null) {
                        mainView.downloadDlg = new DownloadDlg(mainView, destURL, mainView.baseURL());
                    }
                    mainView.downloadDlg.becomeVisible();
                } else {
                    if (mainView.downloadDirDlg == null) {
                        mainView.downloadDirDlg = new DownloadDirDlg(mainView, destURL, mainView.baseURL());
                    }
                    mainView.downloadDirDlg.becomeVisible();
                }
            } else if (theCmd.equals("fileFindDisplayedDoc")) {
                // getUserURL returns either the opener window's URL or an error text that begins
                // with "?". The branches below tell the two apart by that marker.
                String mainNavURLString = getUserURL();
                mainView.debugPrint(1, "Find file: main Navigator URL is " + mainNavURLString);
                mainView.debugPrint(1, "mainView.baseURL().toString(): " + mainView.baseURL().toString());
                if (mainNavURLString.startsWith(mainView.baseURL().toString())) {
                    try {
                        URL finderURL = new URL(mainNavURLString);
                        // Adds the found document to the list, knowing only its URL. The empty
                        // strings and false flags supply no other details.
                        mainView.paneHandler.addFileItem(finderURL, "", "", false, false, false, "", "");
                    } catch (MalformedURLException e) {
                        mainView.debugPrint(1, "MalformedURLException getting URL for main Navigator window!  Got: ");
                        mainView.debugPrint(1, mainNavURLString);
                    }
                } else {
                    // A URL outside the base gets a dialog that quotes that URL. A "?"-marked
                    // JavaScript failure gets a dialog that quotes the error text instead.
                    if (!mainNavURLString.startsWith("?")) {
                        mainView.debugPrint(1, "File to find not under base URL of this applet -- cannot display!");
                        // The second line of the dialog shows the rejected URL itself, so the user
                        // sees which page could not be located.
                        ErrorDlg errDlg = new ErrorDlg(
                            mainView,
                            i18nApplication.getUIString("getMainURLErrorDlgTitle"),
                            i18nApplication.getUIString("getMainURLErrorDlgLine1"),
                            mainNavURLString,
                            i18nApplication.getUIString("getMainURLErrorDlgLine3")
                        );
                        errDlg.becomeVisible();
                    } else {
                        mainView.debugPrint(1, "Did not get a valid URL string from the main Navigator at all!");
                        mainView.debugPrint(1, "Error string: " + mainNavURLString);
                        // The last argument drops the leading "?" marker, so only the localized
                        // error message appears in the dialog.
                        ErrorDlg errDlg = new ErrorDlg(
                            mainView,
                            i18nApplication.getUIString("getMainURLErrorDlgTitle"),
                            i18nApplication.getUIString("getMainURLErrorDlgLine1"),
                            i18nApplication.getUIString("getMainURLErrorJSDlgLine2"),
                            mainNavURLString.substring(1) // Remove "?"
                        );
                        errDlg.becomeVisible();
                    }
                }
            } else if (theCmd.equals("fileExit")) {
                // Hides the external window first, then disposes it, which ends the session.
                mainView.rootView().externalWindow().hide();
                mainView.rootView().externalWindow().dispose();
            } else {
                // Reached for any command that starts with "file" but matches none of the names
                // above.
                mainView.debugPrint(1, "WebPubView.performCommand() unknown file cmd: \'" + theCmd + "\'");
            }
        } else {

            // Edit menu:

            if (theCmd.startsWith("edit")) {
                // Edit group. Lock and unlock both follow the create-once pattern, and both decide
                // between confirming and acting directly from the same confirmLock preference.
                if (theCmd.equals("editLock")) {
                    // Possibly the first time the clicked, so create the lock dlg:
                    if (mainView.lockDlg == null) {
                        // Built with the base URL and destURL of the selection at first use. The
                        // direct path below refreshes its fields from the current selection.
                        mainView.lockDlg = new LockDlg();
                        mainView.lockDlg.setBaseURL(mainView.baseURL());
                        mainView.lockDlg.init(mainView, destURL);
                    }
                    // Without confirmation, the dialog does the work directly:
                    if (mainView.userPrefs.confirmLock()) {
                        // With confirmation on, the dialog is shown and the user's OK does the
                        // work.
                        mainView.lockDlg.becomeVisible();
                    } else {
                        // With confirmation off, the dialog loads the current selection into its
                        // fields and onOK(null) runs the lock without ever being shown.
                        mainView.lockDlg.updateFieldsFromSelection();
                        mainView.lockDlg.onOK(null);
                    }
                } else if (theCmd.equals("editUnlock")) {
                    // Possibly the first time the clicked, so create the unlock dlg:
                    if (mainView.unlockDlg == null) {
                        // Same pattern as the lock dialog: built once, then either shown or run
                        // directly through updateFieldsFromSelection and onOK(null).
                        mainView.unlockDlg = new UnlockDlg();
                        mainView.unlockDlg.setBaseURL(mainView.baseURL());
                        mainView.unlockDlg.init(mainView, destURL);
                    }
                    // Without confirmation, the dialog does the work directly:
                    if (mainView.userPrefs.confirmLock()) {
                        mainView.unlockDlg.becomeVisible();
                    } else {
                        mainView.unlockDlg.updateFieldsFromSelection();
                        mainView.unlockDlg.onOK(null);
                    }
                } else if (theCmd.equals("editVersionControlStart")) {
                    // The server change comes first. The local item is marked versioned, given an
                    // owner and repainted only when setFileVersioning returns true.
                    if (selectedFile != null) {
                        if (setFileVersioning(mainView, destURL, true)) {
                            selectedFile.setHasVersions();
                            String ownerStr = selectedFile.getFileOwnerName();
                            // A null or empty owner is replaced with the current user name. An
                            // owner that is already set is kept.
                            if (ownerStr == null || ownerStr.length() == 0) {
                                selectedFile.setFileOwnerName(mainView.userName());
                            }
                            // Only the row of this item is marked dirty and redrawn. Menu and
                            // toolbar items are then re-enabled to match the item's new versioned
                            // state.
                            Rect r = mainView.comboListView.rectForItem(selectedFile);
                            // Force a redraw of the item:
                            mainView.comboListView.addDirtyRect(r);
                            mainView.enableItemsForFileSelected(selectedFile);
                            mainView.debugPrint(1, "Starting version control for " + selectedFile.getFullPath());
                        } else {
                            mainView.debugPrint(1, "ERROR: Starting version control for " + selectedFile.getFullPath());
                        }
                    }
                } else if (theCmd.equals("editVersionControlStop")) {
                    // Asks before turning versioning off. No is the default button, so pressing
                    // Enter does not pick Yes.
                    YesNoDlg yesNoDlg = new YesNoDlg(
                            mainView,
                            i18nApplication.getUIString("stopversionDlgTitle"),
                            i18nApplication.getUIString("stopversionStr1"),
                            i18nApplication.getUIString("stopversionStr2")
                            );
                    yesNoDlg.setNoAsDefault();
                    yesNoDlg.becomeVisible();
                    // The stop request runs only when wasOK() returns false. On success the item
                    // is reset with setPlain, its row is redrawn and menu items are re-enabled.
                    if (!yesNoDlg.wasOK()) {
                        if (setFileVersioning(mainView, destURL, false)) {
                            selectedFile.setPlain();
                            Rect r = mainView.comboListView.rectForItem(selectedFile);
                            // Force a redraw of the item:
                            mainView.comboListView.addDirtyRect(r);
                            mainView.enableItemsForFileSelected(selectedFile);
                            mainView.debugPrint(1, "Stopping version control for " + selectedFile.getFullPath());
                        } else {
                            mainView.debugPrint(1, "ERROR: Stopping version control for " + selectedFile.getFullPath());
                        }
                    }
                } else if (theCmd.equals("editCopy")) {
                    // Possibly the first time the clicked, so create the copy dlg:
                    if (mainView.copyDlg == null) {
                        // Copy, rename and move each use the same sequence: create the dialog, set
                        // the base URL, init it with the selection at that moment, then show it on
                        // every call.
                        mainView.copyDlg = new CopyDlg();
                        mainView.copyDlg.setBaseURL(mainView.baseURL());
                        mainView.copyDlg.init(mainView, destURL);
                    }
                    mainView.copyDlg.becomeVisible();
                } else if (theCmd.equals("editRename")) {
                    // Possibly the first time the clicked, so create the rename dlg:
                    if (mainView.renameDlg == null) {
                        // Same create-once sequence as copy, with its own RenameDlg instance.
                        mainView.renameDlg = new RenameDlg();
                        mainView.renameDlg.setBaseURL(mainView.baseURL());
                        mainView.renameDlg.init(mainView, destURL);
                    }
                    mainView.renameDlg.becomeVisible();
                } else if (theCmd.equals("editMove")) {
                    // Possibly the first time the clicked, so create the move dlg:
                    if (mainView.moveDlg == null) {
                        // Same create-once sequence as copy, with its own MoveDlg instance.
                        mainView.moveDlg = new MoveDlg();
                        mainView.moveDlg.setBaseURL(mainView.baseURL());
                        mainView.moveDlg.init(mainView, destURL);
                    }
                    mainView.moveDlg.becomeVisible();
                } else if (theCmd.equals("editCalcBadLinks")) {
                    // Two steps against the server: a POST asks it to check the links under the
                    // selection, then its report page opens in the "user" window. The status line
                    // names the path while this runs.
                    mainView.startWaitCursor();
                    mainView.showStatus(i18nApplication.getUIString("calcBadLinksPageLineHead") + destURL.getFile());
                    String linkChallengeURLStr = null,
                        linkVerifyReportURLStr = null;
                    try {

                        String destURLStr = destURL.toString();
                        if (selectedFile.isDir()) {
                           destURLStr = destURLStr + "/"; // Do this in case we'll be accessing "/head/foo/" rather than "/head/foo"
                        }
                        linkChallengeURLStr = destURLStr + "?wp-verify-link";
                        linkVerifyReportURLStr = destURLStr + "?wp-link-info";

                        URL linkChallengeURL = new URL(linkChallengeURLStr);
                        URL linkVerifyReportURL = new URL(linkVerifyReportURLStr);

                        mainView.debugPrint(1, "going to POST : " + linkChallengeURLStr);
                        // The POST carries the current auth code. makeRequest can throw
                        // HTTPCouldNotConnectException, which is handled by the error dialog
                        // below.
                        HTTPPostRequest request = new HTTPPostRequest(linkChallengeURL, mainView.authCode());
                        request.makeRequest();
                        mainView.debugPrint(1, "Calling showDocument() on " + linkVerifyReportURLStr);
                        // Now show the user the report:
                        mainView.showDocument(linkVerifyReportURL, "user");

                        // The success path and the malformed-URL path each restore the cursor
                        // before leaving the try.
                        mainView.stopWaitCursor();

                    } catch (MalformedURLException e) {
                        mainView.stopWaitCursor();
                        mainView.debugPrint(1, "Unexpected MalformedURLException from link-management URL string:");
                        mainView.debugPrint(1, linkVerifyReportURLStr);
                    } catch (HTTPCouldNotConnectException e) {
                        // A failed connection is reported against the selected URL. The message
                        // text comes from ErrorDlg.stringFromReturnCode(600).
                        ErrorDlg errDlg = new ErrorDlg(
                            mainView,
                            i18nApplication.getUIString("calcBadLinksDlgTitle"),
                            i18nApplication.getUIString("calcBadLinksDlgLine1"),
                            destURL.toString(),
                            ErrorDlg.stringFromReturnCode(600)
                        );
                        errDlg.becomeVisible();
                    }
                    // Clears the status line after every outcome of the link check.
                    mainView.showStatus("");

                } else if (theCmd.equals("editFindBadLinks")) {

                    URL baseHostAndPortURL = mainView.baseURL();
                    String urlStr = baseHostAndPortURL.getProtocol() + "://" + baseHostAndPortURL.getHost();
                    int hostPort = baseHostAndPortURL.getPort();

                    if (hostPort > 0 && hostPort != 80) {
                        urlStr = urlStr + ":" + hostPort + "/";
                    } else {
                        urlStr = urlStr + "/";
                    }

                    // A boolean search for documents whose URI starts with the folder AND whose
                    // Link-Status contains CM_LM_INVALID. %3c and %3e encode < and >. The folder
                    // always gets a trailing slash, so "/docs" becomes "/docs/". With no
                    // selection, "??/" is used.
                    urlStr = urlStr + "search?NS-search-page=results&NS-collection=web_htm&NS-query=(URI%3cSTARTS%3e"
                        + (curDirString.endsWith("/") ? curDirString : curDirString + "/");
                    urlStr = urlStr
                        + ")+<AND>+(Link-Status%3cCONTAINS%3eCM_LM_INVALID)"
                        + "&NS-tocrec-pat=/text/FindLinks-tocrec.pat&NS-tocstart-pat=/text/FindLinks-tocstart.pat&NS-tocend-pat=/text/FindLinks-tocend.pat&NS-search-type=NS-boolean-query";

                    // The status line shows the folder being searched before the results page
                    // opens.
                    mainView.showStatus(i18nApplication.getUIString("getBadLinksPageLineHead") + curDirString);
                    try {
                        URL findBadLinksURL = new URL(urlStr);
                        mainView.debugPrint(1, "Calling showDocument() on " + urlStr);
                        mainView.showDocument(findBadLinksURL, "user");
                    } catch (MalformedURLException e) {
                        mainView.debugPrint(1, "Unexpected MalformedURLException from invalid-link search string:");
                        mainView.debugPrint(1, urlStr);
                    }

                } else if (theCmd.equals("editKeyboardDelete")) {
                    // Make sure we're not talking about deleting the root dir...
                    if ((mainView.baseURL().toString().compareTo(destURL.toString())) != 0) {
                        // Possibly the first time the clicked, so create the delete dlg:
                        if (mainView.deleteDlg == null) {
                            // The delete dialog is shared with editUnpublish. Whichever command
                            // runs first creates it with the destURL of the selection at that
                            // time.
                            mainView.deleteDlg = new DeleteDlg();
                            mainView.deleteDlg.setBaseURL(mainView.baseURL());
                            mainView.deleteDlg.init(mainView, destURL);
                        }
                        // Without confirmation, the dialog does the work directly:
                        if (mainView.userPrefs.confirmDelete()) {
                            mainView.deleteDlg.becomeVisible();
                        } else {
                            mainView.deleteDlg.updateFieldsFromSelection();
                            mainView.deleteDlg.onOK(null);
                        }
                    } else {
                        mainView.debugPrint(1, "Attempt to delete root dir!  (ignored)");
                    }
                } else if (theCmd.equals("editUnpublish")) {
                    // Make sure we're not talking about deleting the root dir...
                    if ((mainView.baseURL().toString().compareTo(destURL.toString())) != 0) {
                        // Possibly the first time the clicked, so create the delete dlg:
                        if (mainView.deleteDlg == null) {
                            mainView.deleteDlg = new DeleteDlg();
                            mainView.deleteDlg.setBaseURL(mainView.baseURL());
                            mainView.deleteDlg.init(mainView, destURL);
                        }
                        // Without confirmation, the dialog does the work directly:
                        if (mainView.userPrefs.confirmDelete()) {
                            mainView.deleteDlg.becomeVisible();
                        } else {
                            mainView.deleteDlg.updateFieldsFromSelection();
                            mainView.deleteDlg.onOK(null);
                        }
                    } else {
                        mainView.debugPrint(1, "Attempt to delete root dir!  (ignored)");
                    }
                } else if (theCmd.equals("editRestore")) {
                    mainView.debugPrint(1, "WARNING! CODE FOR RESTORING FILES NOT IMPLEMENTED YET!");
                    mainView.showStatus("WARNING! CODE FOR RESTORING FILES NOT IMPLEMENTED YET!");
                } else if (theCmd.equals("editPreferencesConfirm")) {
                    // Possibly the first time the clicked, so create the dlg:
                    if (mainView.preferencesDlg == null) {
                        // The confirmation and user-name preference commands open one shared
                        // PreferencesDlg instance.
                        mainView.preferencesDlg = new PreferencesDlg(mainView);
                    }
                    mainView.preferencesDlg.becomeVisible();
                } else if (theCmd.equals("editPreferencesUserName")) {
                    // Possibly the first time the clicked, so create the dlg:
                    if (mainView.preferencesDlg == null) {
                        // Same instance as editPreferencesConfirm, created by whichever of the two
                        // runs first.
                        mainView.preferencesDlg = new PreferencesDlg(mainView);
                    }
                    mainView.preferencesDlg.becomeVisible();
                } else if (theCmd.equals("editPreferencesDirs")) {
                    // Possibly the first time the clicked, so create the dlg:
                    if (mainView.dirPrefsDlg == null) {
                        // Directory preferences have their own dialog, created once and reused.
                        mainView.dirPrefsDlg = new DirPrefsDlg(mainView);
                    }
                    mainView.dirPrefsDlg.becomeVisible();
                } else if (theCmd.equals("editPreferencesEditors")) {
                    // Possibly the first time the clicked, so create the dlg:
                    if (mainView.editorPrefsDlg == null) {
                        // Editor preferences have their own dialog, created once and reused.
                        mainView.editorPrefsDlg = new EditorPrefsDlg(mainView);
                    }
                    mainView.editorPrefsDlg.becomeVisible();
                } else if (theCmd.equals("editPreferencesFont")) {
                    // Possibly the first time the clicked, so create the dlg:
                    if (mainView.setFontDlg == null) {
                        // First-time setup only: create the chooser, give it the current font,
                        // place it in the new SetFontDlg, show it there and make the dialog
                        // resizable.
                        mainView.fontChooser = new FontChooser();
                        mainView.setFontDlg = new SetFontDlg(mainView);
                        mainView.fontChooser.setFont(mainView.settableFont());
                        mainView.fontChooser.setWindow(mainView.setFontDlg);
                        mainView.fontChooser.show();
                        mainView.setFontDlg.setResizable(true);
                    }
                    // Make sure the current (default-most) font is shown:
                    mainView.fontChooser.setFont(mainView.settableFont());
                    // The chooser's font was set again just above, so each opening starts from the
                    // view's current settable font.
                    mainView.setFontDlg.becomeVisible();
                } else if (theCmd.equals("editSelectPrev")) {
                    // Moves up only from row 1 or higher. At row 0, or with no selection (-1),
                    // nothing changes.
                    if (curFileIndex > 0) {
                        curFileIndex--;
                        mainView.comboListView.selectItemAt(curFileIndex);
                    }
                } else if (theCmd.equals("editSelectNext")) {
                    // Moves down only while a next row exists. With no selection, -1 is below
                    // count()-1 for any non-empty list, so row 0 becomes selected.
                    if (curFileIndex < mainView.comboListView.count() - 1) {
                        curFileIndex++;
                        mainView.comboListView.selectItemAt(curFileIndex);
                    }
                } else {
                    mainView.debugPrint(1, "WebPubView.performCommand() unknown edit cmd: \'" + theCmd + "\'");
                }
            } else {

                // View menu:

                if (theCmd.startsWith("view")) {
                    if (theCmd.equals("viewPageInfo")) {
                        try {
                            mainView.showStatus(i18nApplication.getUIString("getPropertiesStatusLineHead") + destURL.toString());
                            String propertiesURLString = destURL.toString();
                            if (selectedFile.isDir() && !propertiesURLString.endsWith("/")) {
                                propertiesURLString = propertiesURLString + "/";
                            }
                            propertiesURLString = propertiesURLString + "?properties";

                            URL displayPropertiesURL = new URL(propertiesURLString);
                            mainView.debugPrint(1, "Calling showDocument() on " + displayPropertiesURL.toString());
                            mainView.showDocument(displayPropertiesURL, "user");
                        } catch (MalformedURLException e) {
                            mainView.debugPrint(1, "Got MalformedURLException creating properties URL for " + destURL.toString());
                            mainView.debugPrint(1, "Attempted to create from string:" + destURL.toString() + "?properties");
                        }
                    } else if (theCmd.equals("viewSortByName")) {
                        // Sort column 1 is name, 2 is size and 3 is date. Each sort reloads the
                        // current list so the new order is shown.
                        mainView.setSortColumn(1);
                        mainView.paneHandler.reloadCurrentComboListView();
                    } else if (theCmd.equals("viewSortBySize")) {
                        mainView.setSortColumn(2);
                        mainView.paneHandler.reloadCurrentComboListView();
                    } else if (theCmd.equals("viewSortByDate")) {
                        mainView.setSortColumn(3);
                        mainView.paneHandler.reloadCurrentComboListView();
                    } else if (theCmd.equals("viewAddToolbar") || (theCmd.equals("viewHideToolbar"))) {
                        // Both the add and hide commands toggle based on the stored preference,
                        // not on which command arrived. The toolbar is created once at 400x50 and
                        // afterward only added or removed.
                        if (mainView.userPrefs.showToolbar() == false) { // Do what menu says:
                            if (mainView.toolBar == null) {
                                mainView.toolBar = new ToolBar(0, 0, 400, 50, mainView, mainView.fasttrackMode);
                            }
                            mainView.addSubview(mainView.toolBar);
                            mainView.userPrefs.setShowToolbar(true);
                            // Showing and hiding each save the settings right away, so the choice
                            // is kept for the next session.
                            mainView.saveUserSettings();
                        } else {
                            mainView.toolBar.removeFromSuperview();
                            mainView.userPrefs.setShowToolbar(false);
                            mainView.saveUserSettings();
                        }
                        // Re-enables items for the current selection so a toolbar that was just
                        // added starts with the right buttons active.
                        if (selectedFile != null) {
                            if (selectedFile.isDir()) {
                                mainView.enableItemsForDirSelected(selectedFile);
                            } else {
                                mainView.enableItemsForFileSelected(selectedFile);
                            }
                        }
                        // Relayout and redraw with or without the toolbar:
                        mainView.didSizeBy(0,0);
                        // didSizeBy(0,0) triggers a new layout of the view at its current size.
                        // draw then repaints it with or without the toolbar.
                        mainView.draw();
                    } else if (theCmd.equals("viewRefresh")) {
                        // Refresh and reload are both passed to the pane handler, which does the
                        // work.
                        mainView.paneHandler.refresh();
                    } else if (theCmd.equals("viewReload")) {
                        mainView.paneHandler.reload();
                    } else {
                        mainView.debugPrint(1, "WebPubView.performCommand() unknown view cmd: \'" + theCmd + "\'");
                    }
                } else {

                    // Services menu:

                    if (theCmd.startsWith("services")) {
                        if (theCmd.equals("servicesAddAgent")) {
                            String agentURLString;
                            URL baseHostAndPortURL = mainView.baseURL();
                            String urlStr = baseHostAndPortURL.getProtocol() + "://" + baseHostAndPortURL.getHost();
                            int hostPort = baseHostAndPortURL.getPort();

                            if (hostPort > 0 && hostPort != 80) {
                               urlStr = urlStr + ":" + hostPort + "/";
                            } else {
                                urlStr = urlStr + "/";
                            }

                            urlStr = urlStr + "agents?";
                            urlStr = urlStr + "nsAgentClient=WEBPUB&";

                            // getFile() supplies the path and any query of the selected URL,
                            // appended exactly as it stands.
                            agentURLString =  urlStr + "nsDocURL=" + destURL.getFile();
                            if (!selectedFile.isDir()) {
                                agentURLString = agentURLString + "&nsDocIsDir=0";
                            } else {
                                agentURLString = agentURLString + "&nsDocIsDir=1";
                            }
                            mainView.debugPrint(1, "going to call showDocument : ");
                            mainView.debugPrint(1, agentURLString);
                            // The status line names the selected URL while the agent page loads.
                            mainView.showStatus(i18nApplication.getUIString("getAgentAddPageHead") + destURL);
                            try {
                                URL agentURL = new URL(agentURLString);
                                mainView.showDocument(agentURL, "user");
                            } catch (MalformedURLException e) {
                                mainView.debugPrint(1, "Unexpected MalformedURLException from agent URL string:");
                                mainView.debugPrint(1, agentURLString);
                            }
                        }
                        // This starts a new if chain rather than continuing the one above. A
                        // servicesAddAgent command matches none of these names, so each command
                        // still runs only one branch.
                        if (theCmd.equals("servicesSetAgent")) {
                            URL baseHostAndPortURL = mainView.baseURL();
                            String urlStr = baseHostAndPortURL.getProtocol() + "://" + baseHostAndPortURL.getHost();
                            int hostPort = baseHostAndPortURL.getPort();

                            if (hostPort > 0 && hostPort != 80) {
                                urlStr = urlStr + ":" + hostPort + "/";
                            } else {
                                urlStr = urlStr + "/";
                            }

                            String agentsURLString = urlStr + "agents";
                            mainView.debugPrint(1, "going to call showDocument : " + agentsURLString);
                            mainView.showStatus(i18nApplication.getUIString("getAgentListPageHead") + destURL);
                            try {
                                URL agentsURL = new URL(agentsURLString);
                                mainView.showDocument(agentsURL, "user");
                            } catch (MalformedURLException e) {
                                mainView.debugPrint(1, "Unexpected MalformedURLException from agent URL string:");
                                mainView.debugPrint(1, agentsURLString);
                            }
                        } else if (theCmd.equals("servicesAbout")) {
                            // Possibly the first time the clicked, so create the about dlg:
                            if (mainView.aboutDlg == null) {
                                // The About dialog is created once and reused.
                                mainView.aboutDlg = new AboutDlg(mainView);
                            }
                            mainView.aboutDlg.becomeVisible();
                        } else if (theCmd.equals("servicesHelp")) {
                            mainView.showStatus(i18nApplication.getUIString("getHelpPageLine"));
                            URL baseHostAndPortURL = mainView.baseURL();
                            String urlStr = baseHostAndPortURL.getProtocol() + "://" + baseHostAndPortURL.getHost();
                            int hostPort = baseHostAndPortURL.getPort();

                            if (hostPort > 0 && hostPort != 80) {
                                urlStr = urlStr + ":" + hostPort + "/";
                            } else {
                                urlStr = urlStr + "/";
                            }

                            // Help always opens "help/home.html" at the server root.
                            urlStr = urlStr + "help/home.html";

                            try {
                                URL helpURL = new URL(urlStr);
                                mainView.debugPrint(1, "going to call showDocument : " + urlStr);
                                mainView.showDocument(helpURL, "user");
                            } catch (MalformedURLException e) {
                                mainView.debugPrint(1, "Unexpected MalformedURLException from help-file URL string:");
                                mainView.debugPrint(1, urlStr);
                            }
                        } else if (theCmd.equals("servicesSetACL")) {
                            mainView.showStatus(i18nApplication.getUIString("getACLPageLineHead") + destURL.getFile());
                            URL baseHostAndPortURL = mainView.baseURL();
                            String urlStr = baseHostAndPortURL.getProtocol() + "://" + baseHostAndPortURL.getHost();
                            int hostPort = baseHostAndPortURL.getPort();

                            if (hostPort > 0 && hostPort != 80) {
                                urlStr = urlStr + ":" + hostPort + "/";
                            } else {
                                urlStr = urlStr + "/";
                            }

                            urlStr = urlStr + "oneacl" + destURL.getFile();
                            if (selectedFile.isDir() && !urlStr.endsWith("/")) {
                                urlStr = urlStr + "/";
                            }
                            try {
                                URL editACLURL = new URL(urlStr);
                                mainView.debugPrint(1, "going to call showDocument : " + urlStr);
                                mainView.showDocument(editACLURL, "user");
                            } catch (MalformedURLException e) {
                                mainView.debugPrint(1, "Unexpected MalformedURLException from ACL URL string:");
                                mainView.debugPrint(1, urlStr);
                            }
                        } else if (theCmd.equals("servicesSearch")) {                            
                            String searchLinkString = "";
                            URL baseHostAndPortURL = mainView.baseURL();
                            String urlStr = baseHostAndPortURL.getProtocol() + "://" + baseHostAndPortURL.getHost();
                            int hostPort = baseHostAndPortURL.getPort();

                            if (hostPort > 0 && hostPort != 80) {
                                urlStr = urlStr + ":" + hostPort + "/";
                            } else {
                                urlStr = urlStr + "/";
                            }

                            urlStr = urlStr + "search";

                            searchLinkString = urlStr;

                            mainView.showStatus(i18nApplication.getUIString("showingMainSearchPage"));
                            try {
                                URL searchLinkURL = new URL(searchLinkString);
                                mainView.debugPrint(1, "Calling showDocument() on " + searchLinkString);
                                mainView.showDocument(searchLinkURL, "user");
                            } catch (MalformedURLException e) {
                                mainView.debugPrint(1, "Unexpected MalformedURLException from invalid-link search string:");
                                mainView.debugPrint(1, searchLinkString);
                            }
                        }
                    } else {
                        // Any command with the "test" prefix goes to the view together with the
                        // current selection, which may be null.
                        if (theCmd.startsWith("test")) {
                            mainView.processTestCommand(theCmd, selectedFile);
                        } else {
                            // Commands with the "_IGNORE" prefix are accepted and do nothing.
                            if (theCmd.startsWith("_IGNORE")) {
                                // Ignore right now...
                            } else if (theCmd.equals("setUser")) {
                                // Prompts for the user name. The field is filled with the current
                                // name, or left empty when there is none.
                                UserNameDlg userNamePrompt = new UserNameDlg();
                                userNamePrompt.init(mainView);
                                userNamePrompt.center();
                                if (mainView.userName() != null && mainView.userName().length() > 0) {
                                    userNamePrompt.editField1.setStringValue(mainView.userName());
                                } else {
                                    userNamePrompt.editField1.setStringValue("");
                                }
                                // showModally returns only after the prompt is closed, so
                                // okWasPressed and the entered values below reflect the user's
                                // choice.
                                userNamePrompt.showModally();
                                if (userNamePrompt.okWasPressed()) {
                                    String oldUserName = mainView.userName();
                                    String newUserName = userNamePrompt.userName();
                                    mainView.setUserNameString(newUserName);
                                    boolean wasDefaultUserNameCheckboxPressed = userNamePrompt.userNameIsDefault();
                                    // The default-name flag is sticky: the OR keeps it true once
                                    // it has been set, even when the checkbox is now unchecked.
                                    mainView.userPrefs.setDefaultUserNameExists(wasDefaultUserNameCheckboxPressed || mainView.userPrefs.defaultUserNameExists());
                                    if (wasDefaultUserNameCheckboxPressed) {
                                        // Only a checked default box stores the new name as the
                                        // default.
                                        mainView.makeUserNameDefault();
                                    }
                                    // Saves after both the new name and the flag are set, so they
                                    // are written together.
                                    mainView.saveUserSettings();
                                    mainView.debugPrint(2, "Set user name to: \"" + newUserName + "\"");
                                    // Reloads the list when there was no previous name or the new
                                    // one differs. compareTo is case-sensitive, so "Ann" to "ann"
                                    // counts as a change.
                                    if (oldUserName == null || newUserName.compareTo(oldUserName) != 0) {
                                        // The user changed, so reload the current pane list:
                                        mainView.paneHandler.reload();
                                    }
                               }
                            } else {
                                // Reached by any command that matches no prefix group and is not
                                // setUser.
                                mainView.debugPrint(1, "WebPubView.performCommand() unknown cmd: \'" + theCmd + "\'");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
    * This routine assumes that it's passed a fully-formed destURL...
    * It does _NO_ fancy manipulation of the passed-in-URL to try to make it "work"...
    */
    public boolean setFileVersioning(WebPubView mainView, URL destURL, boolean wantVersions) {
        // Both branches follow the same shape. Send the request. On 401, prompt for credentials
        // and retry once. Then read the status: 200, 201 or 202 returns true; 301 through 303
        // opens the redirect target and returns false; any other code shows an error dialog and
        // returns false.
        if (wantVersions) {

            // Start up a new rev.
            mainView.showStatus(i18nApplication.getUIString("startVersionControlLineHead") + destURL.toString());
            mainView.debugPrint(1, "Adding version control to: " + destURL.toString());
            // Logs only whether an auth code exists, never its value.
            if (mainView.authCode() == null) {
                mainView.debugPrint(2, " authcode: none");
            } else {
                mainView.debugPrint(2, " authcode: present");
            }

            // The version info names the "head" revision and carries the comment that goes with
            // the request.
            WPVersionInfo versionInfo = new WPVersionInfo("head", null, null, "Version Control turned on.");
            WebPubComponent wpcomponent = new WebPubComponent(destURL, mainView.authCode(), versionInfo);
            mainView.startWaitCursor();
            // startRev runs on this thread, and its status decides everything below.
            WPStatus versionResult = wpcomponent.startRev();
            if (versionResult.getStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // Not authorized, so ask the user for credentials and retry:
                UserIDDlg uidlg = new UserIDDlg();
                // When the credential dialog cannot be set up, or cancels it, the method returns
                // false before the dialog is shown, and the cursor is restored.
                if (!uidlg.initAndGetUserNameIfNeeded(mainView)) {
                    mainView.stopWaitCursor();
                    return false; // There was an authentication (user-cancel?) error of some kind...
                }
                // The result is read as soon as becomeVisible returns.
                uidlg.becomeVisible();
                if (uidlg.okWasPressed()) {
                    mainView.startWaitCursor();
                    // The new password and basic-auth string are stored on the view so later
                    // requests reuse them. A new component is built because the auth code is given
                    // when the component is constructed.
                    mainView.setPasswordString(uidlg.password());
                    mainView.setAuthString(uidlg.basicAuthString());
                    WebPubComponent retryWPComp = new WebPubComponent(destURL, mainView.authCode(), versionInfo);
                    mainView.debugPrint(1, "Adding version control (retry) " + destURL.toString());
                    if (mainView.authCode() == null) {
                        mainView.debugPrint(2, " authcode: none");
                    } else {
                        mainView.debugPrint(2, " authcode: present");
                    }
                    // Only one retry. A second 401 is not in the success or redirect ranges, so it
                    // ends in the error dialog below.
                    versionResult = retryWPComp.startRev();
                } else {
                    mainView.stopWaitCursor();
                    return false; // User aborted call for HTTP password
                }
            }
            // The success codes are 200, 201 and 202. The status line confirms the change and the
            // method falls through to return true.
            if (versionResult.getStatusCode() == HttpURLConnection.HTTP_OK
                    || versionResult.getStatusCode() == HttpURLConnection.HTTP_CREATED
                    || versionResult.getStatusCode() == HttpURLConnection.HTTP_ACCEPTED) {
                mainView.showStatus(i18nApplication.getUIString("versionControlStartedLine"));
                mainView.stopWaitCursor();
            } else if (versionResult.getStatusCode() >= HttpURLConnection.HTTP_MOVED_PERM && versionResult.getStatusCode() <= HttpURLConnection.HTTP_SEE_OTHER) {
                // Redirected: just display the new location
                mainView.stopWaitCursor();
                // The range covers 301, 302 and 303. The new location opens in the "user" window,
                // and false keeps the caller from changing the local item.
                URL newURL = versionResult.getNewURL();
                mainView.showDocument(newURL, "user");
                return false;
            } else {
                mainView.stopWaitCursor();
                // Any other code, including a repeated 401, is logged and shown in a dialog with
                // stringFromReturnCode's text.
                int errorCode = versionResult.getStatusCode();
                mainView.debugPrint(1, "Error " + errorCode + " attempting to start version control on \'" + destURL.toString() + "\'");
                ErrorDlg errDlg = new ErrorDlg(
                    mainView,
                    i18nApplication.getUIString("startVersionCtlErrDlgTitle"),
                    i18nApplication.getUIString("startVersionCtlErrLine1"),
                    destURL.toString(),
                    ErrorDlg.stringFromReturnCode(versionResult.getStatusCode())
                );
                errDlg.becomeVisible();
                return false;
            }
            // Reached only through the success branch.
            return true;

        } else {

            // Tell the server to stop the rev for the file.
            mainView.showStatus(i18nApplication.getUIString("stopVersionControlLineHead") + destURL.toString());
            // The stop branch mirrors the start branch step for step, but calls stopRev and uses
            // the stop-version status and error strings.
            mainView.debugPrint(1, "Stopping version control on: " + destURL.toString());
            if (mainView.authCode() == null) {
                mainView.debugPrint(2, " authcode: none");
            } else {
                mainView.debugPrint(2, " authcode: present");
            }

            WPVersionInfo versionInfo = new WPVersionInfo("head", null, null, "Version Control turned on.");
            WebPubComponent wpcomponent = new WebPubComponent(destURL, mainView.authCode(), versionInfo);
            mainView.startWaitCursor();
            // stopRev runs on this thread, and its status decides the outcome, as in the start
            // branch.
            WPStatus versionResult = wpcomponent.stopRev();
            if (versionResult.getStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // Not authorized, so ask the user for credentials and retry:
                UserIDDlg uidlg = new UserIDDlg();
                // The same credential flow as above: a setup failure or cancel returns false with
                // the cursor restored.
                if (!uidlg.initAndGetUserNameIfNeeded(mainView)) {
                    mainView.stopWaitCursor();
                    return false; // There was an authentication (user-cancel?) error of some kind...
                }
                uidlg.becomeVisible();
                if (uidlg.okWasPressed()) {
                    mainView.startWaitCursor();
                    mainView.setPasswordString(uidlg.password());
                    mainView.setAuthString(uidlg.basicAuthString());
                    // The stored credentials are used by a new component for the single retry.
                    WebPubComponent retryWPComp = new WebPubComponent(destURL, mainView.authCode(), versionInfo);
                    mainView.debugPrint(1, "Stopping version control (retry) " + destURL.toString());
                    if (mainView.authCode() == null) {
                        mainView.debugPrint(2, " authcode: none");
                    } else {
                        mainView.debugPrint(2, " authcode: present");
                    }
                    versionResult = retryWPComp.stopRev();
                } else {
                    mainView.stopWaitCursor();
                    return false; // User aborted call for HTTP password
                }
            }
            // The same three success codes as the start branch.
            if (versionResult.getStatusCode() == HttpURLConnection.HTTP_OK
                    || versionResult.getStatusCode() == HttpURLConnection.HTTP_CREATED
                    || versionResult.getStatusCode() == HttpURLConnection.HTTP_ACCEPTED) {
                mainView.showStatus(i18nApplication.getUIString("versionControlStoppedLine"));
                mainView.stopWaitCursor();
            } else if (versionResult.getStatusCode() >= HttpURLConnection.HTTP_MOVED_PERM && versionResult.getStatusCode() <= HttpURLConnection.HTTP_SEE_OTHER) {
                // Redirected: just display the new location
                mainView.stopWaitCursor();
                // A redirect opens the new location and returns false, so the caller leaves the
                // item marked as versioned.
                URL newURL = versionResult.getNewURL();
                mainView.showDocument(newURL, "user");
                return false;
            } else {
                // Any other status ends in the stop-version error dialog and false.
                mainView.stopWaitCursor();
                int errorCode = versionResult.getStatusCode();
                mainView.debugPrint(1, "Error " + errorCode + " attempting to stop version control on \'" + destURL.toString() + "\'");
                ErrorDlg errDlg = new ErrorDlg(
                    mainView,
                    i18nApplication.getUIString("stopVersionCtlErrDlgTitle"),
                    i18nApplication.getUIString("stopVersionCtlErrLine1"),
                    destURL.toString(),
                    ErrorDlg.stringFromReturnCode(versionResult.getStatusCode())
                );
                errDlg.becomeVisible();
                return false;
            }
            return true;
        }
    }

    /**
    * Writes the given string into the document of the original main window via JavaScript.
    */
    public void writeToBrowser(String output_str) {
        // Wraps the text in a document.write call on the opener window. For example, "<p>hi</p>"
        // becomes window.opener.document.write("<p>hi</p>"); and is evaluated as-is.
        String write_string = "window.opener.document.write(\"";
        String javascript_cmd_string = write_string + output_str;
        javascript_cmd_string = javascript_cmd_string + "\");";
        mainView.debugPrint(1, "calling writeToBrowser( " + output_str.length() + " bytes)...");
        // The JavaScript window of the applet. When it is null, only a debug message is logged and
        // nothing is written.
        JSObject jsHandler = JSObject.getWindow(AWTCompatibility.awtApplet());
        if (jsHandler != null) {
            jsHandler.eval(javascript_cmd_string);
        } else {
            mainView.debugPrint(1, "writeToBrowser() got NULL JSObject.getWindow()!");
        }
        mainView.debugPrint(1, "Finished writeToBrowser() javascript operations");
    }
    
	/**
    * Get the current window "main Navigator" URL, if there is one...
    * Error results start with "?".
    */
 	public String getUserURL() {
        // Each failed lookup returns "?" followed by a localized message naming the step that
        // failed. performCommand checks for that prefix.
        String destURL, javascriptErrorString = "?" + i18nApplication.getUIString("getMainURLUnknownError");

        // Goes down from the applet's window to its opener and then to the opener's location. A
        // null at any level picks the error text for that level.
        JSObject jsHandler = JSObject.getWindow(AWTCompatibility.awtApplet());
        if (jsHandler!=null) {
            JSObject jsOpener = (JSObject)jsHandler.getMember("opener");
            if (jsOpener!=null) {
                JSObject jsLocation = (JSObject)jsOpener.getMember("location");
                if (jsLocation!=null) {
                    // The string form of the location object is taken as the opener's URL.
                    destURL = jsLocation.toString();
                } else {
                    destURL = "?" + i18nApplication.getUIString("getMainURLCantGetLocError"); // Couldn't get location property
                }
            } else {
                destURL = "?" + i18nApplication.getUIString("getMainURLCantGetOpenerError"); // Couldn't get opener window
            }
        } else {
            destURL = "?" + i18nApplication.getUIString("getMainURLCantGetWinError"); // Couldn't get JSObject's window
        }
        // Returns either the opener's URL or a "?"-prefixed error text, never null.
        return destURL;
    }
}
