/*
 * Checks a server file out for editing and opens it in the editor the user set for its extension.
 * performCheckout maps the URL to a path under the edit folder with localFileFor and makes sure
 * that folder and a file there exist. It then sends an EDIT into that file, marks the list item
 * checked out, and calls launchEditor. localFileFor and itemFor are static, so CheckinDlg finds
 * the same local file and list item for a URL. No fields are laid out; the dialog only lends its
 * title to the error dialogs.
 */
package netscape.webpublisher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import netscape.i18n.application.i18nApplication;
import netscape.net.WPStatus;
import netscape.net.WPVersionInfo;
import netscape.net.WebPubComponent;
import netscape.webpub.WebPubFile;
import netscape.webpub.WebPubFileOutputStream;

//// Edit (check-out) dialog code

public class CheckoutDlg extends DialogWindow {

    //// METHODS

    // Constructor -- the check-out works without showing the dialog; its title
    //                heads the error dialogs.
    //
    CheckoutDlg(WebPubView rootView, URL docURL, URL baseURL)
    {
        super.init(rootView);
        setBaseURL(baseURL);
        setTitle(i18nApplication.getUIString("editDlgTitle"));
    }


    // performCheckout -- EDIT the server file into the local edit folder (taking
    //                    the checkout when needsCheckout), then launch its editor.
    //
    public void performCheckout(String fileURLString, boolean needsCheckout, boolean launch)
    {
        enableLocalPrivileges(true);
        ComboListItem item = itemFor(mainView(), fileURLString);
        // A URL with no matching item in the list counts as unversioned.
        boolean versioned = item != null && item.hasVersions();
        File localFile;
        URL fileurl;
        try {
            fileurl = new URL(fileURLString);
            localFile = localFileFor(mainView(), fileurl);
        } catch (MalformedURLException e) {
            WebPubView.debugPrint(1, "*MalformedURLException from edit URL: '" + fileURLString + "'");
            showError(i18nApplication.getUIString("editDlgTitle"),
                      i18nApplication.getUIString("editErrorLine1Head"),
                      fileURLString, ErrorDlg.stringFromReturnCode(9000));
            return;
        }

        // A file already checked out by this user is reopened from its local copy.
        if (needsCheckout || !localFile.exists()) {
            mainView().showStatus(
                i18nApplication.getUIString("editStartingStatusLineHead") + fileURLString);

            // The EDIT writes into an existing, writable local file.
            try {
                File localDir = new File(localFile.getParent());
                // An existing folder is left alone; mkdirs makes every missing parent, and if it
                // returns false the checkout stops.
                if (!localDir.isDirectory() && !localDir.mkdirs()) {
                    showError(i18nApplication.getUIString("editDlgTitle"),
                              i18nApplication.getUIString("editCantMakeLocalDirLine1"),
                              localDir.getPath(),
                              i18nApplication.getUIString("editCantMakeLocalDirLine2"));
                    return;
                }
                // An empty file is made only when none exists, so an existing copy is not
                // truncated here. With the plug-in loaded, the cast relies on localFileFor having
                // returned the file cache's object.
                if (!localFile.exists()) {
                    (WebPubView.pluginLoaded() ? new WebPubFileOutputStream((WebPubFile) localFile)
                                               : new FileOutputStream(localFile)).close();
                }
            } catch (IOException e) {
                // Failing to create the empty file reuses the folder message, but names the file.
                showError(i18nApplication.getUIString("editDlgTitle"),
                          i18nApplication.getUIString("editCantMakeLocalDirLine1"),
                          localFile.getPath(),
                          i18nApplication.getUIString("editCantMakeLocalDirLine2"));
                return;
            } catch (SecurityException e) {
                showError(i18nApplication.getUIString("editDlgTitle"),
                          i18nApplication.getUIString("editSecurityExLine1"),
                          localFile.getPath(),
                          i18nApplication.getUIString("editSecurityExLine2"));
                return;
            }

            // The lock field takes the checkout; "head" asks for the newest version.
            WPVersionInfo versionInfo = new WPVersionInfo(versioned ? "head" : null, null,
                    needsCheckout ? String.valueOf(WebPubView.userName()) : null, null);
            WebPubView.debugPrint(1, "Editing " + fileURLString + " into " + localFile.getPath());
            // The version is "head" only for a versioned file, and the lock is the user name only
            // when needsCheckout. As in CheckinDlg, each run builds a fresh component with the
            // current authCode(), and a null status ends the checkout quietly.
            WPStatus status = sendWithAuth(() -> new WebPubComponent(fileurl, WebPubView.authCode(), versionInfo).edit(localFile),
                                           "Editing (retry) " + fileURLString);
            if (status == null) {
                mainView().showStatus("");
                return;
            }

            // 301 to 303 show the new location and leave the item and the editor alone; any status
            // other than 200 or 201 is an error.
            if (status.getStatusCode() >= HttpURLConnection.HTTP_MOVED_PERM && status.getStatusCode() <= HttpURLConnection.HTTP_SEE_OTHER) {
                mainView().showDocument(status.getNewURL(), "user");
                return;
            } else if (status.getStatusCode() != HttpURLConnection.HTTP_OK && status.getStatusCode() != HttpURLConnection.HTTP_CREATED) {
                WebPubView.debugPrint(1, "Error " + status.getStatusCode() + " editing '" + fileURLString + "'");
                showError(i18nApplication.getUIString("editDlgTitle"),
                          i18nApplication.getUIString("editErrorLine1Head") + fileString(fileurl.getFile()),
                          fileURLString, ErrorDlg.stringFromReturnCode(status.getStatusCode()));
                mainView().showStatus("");
                return;
            }

            // Only a checkout updates the list. setCheckedOut sets the checked-out and locked bits
            // (2 and 16) and the lock owner, and the row is redrawn. The menu items are refreshed
            // if the row is selected, and enablePublishAll is called.
            if (needsCheckout && item != null) {
                item.setCheckedOut(WebPubView.userName());
                mainView().comboListView.addDirtyRect(mainView().comboListView.rectForItem(item));
                if (item == mainView().comboListView.selectedItem()) {
                    mainView().enableItemsForFileSelected(item);
                }
                mainView().enablePublishAll();
            }
            mainView().showStatus(i18nApplication.getUIString(
                    versioned ? "editCompleteStatusLine" : "editNvCompleteStatusLine"));
        }

        // This point is reached after a successful EDIT or a skipped one; every error path above
        // returns first.
        if (launch) {
            launchEditor(localFile.getPath());
        }
    }


    // launchEditor -- Start the editor program set for the file's extension
    //
    private void launchEditor(String localPath)
    {
        String fileName = fileString(localPath.replace(File.separatorChar, '/'));
        int dotPos = fileName.lastIndexOf('.');
        // The extension is the text after the last dot, lowercased for the lookup: "Index.HTML"
        // gives "html", and a name with no dot looks up "".
        String extension = (dotPos == -1) ? "" : fileName.substring(dotPos + 1);
        String editorPath = mainView().userPrefs.editor(extension.toLowerCase());
        String line3Suffix = WebPubView.pluginLoaded() ? "forPlugin" : "";

        // No editor, or an empty path, shows the no-association message; the plug-in variant of
        // the third message line is used when the plug-in is loaded.
        if (editorPath == null || editorPath.length() == 0) {
            showError(i18nApplication.getUIString("editlaunchErrorDlgTitle"),
                      i18nApplication.getUIString("editlaunchNoAssocLine1"),
                      fileName,
                      i18nApplication.getUIString("editlaunchNoAssocLine3" + line3Suffix));
            return;
        }
        try {
            WebPubView.debugPrint(1, "Launching: " + editorPath + " " + localPath);
            // The array form passes the editor path and the file path as two whole arguments, so
            // spaces in either are not split; the process is started and not waited for.
            Runtime.getRuntime().exec(new String[] {editorPath, localPath});
        } catch (IOException e) {
            showError(i18nApplication.getUIString("editlaunchErrorDlgTitle"),
                      i18nApplication.getUIString("editlaunchBadPathLine1"),
                      editorPath + " " + localPath,
                      i18nApplication.getUIString("editlaunchBadPathLine3" + line3Suffix));
        } catch (SecurityException e) {
            showError(i18nApplication.getUIString("editlaunchErrorDlgTitle"),
                      i18nApplication.getUIString("editlaunchCantRunLine1"),
                      editorPath + " " + localPath,
                      i18nApplication.getUIString("editlaunchCantRunLine3"));
        }
    }

    private void showError(String title, String line1, String line2, String line3)
    {
        ErrorDlg dlg = new ErrorDlg(mainView(), title, line1, line2, line3);
        dlg.becomeVisible();
    }


    // localFileFor -- The local copy of a server file: its server path under the edit folder
    //
    static File localFileFor(WebPubView view, URL fileurl)
    {
        // Drops the URL path's leading '/' and turns '/' into the local separator, so editDir
        // "/home/u/edit" and "/docs/a.html" give "/home/u/edit/docs/a.html" on a '/' system.
        String localPath = new File(view.editDir,
                fileurl.getFile().substring(1).replace('/', File.separatorChar)).getPath();
        if (WebPubView.pluginLoaded()) {
            return view.localFileCache.getLocalFile(localPath);
        }
        return new File(localPath);
    }

    // itemFor -- The list item showing this URL, or null when none is shown
    //
    static ComboListItem itemFor(WebPubView view, String fileURLString)
    {
        // A linear scan compares the exact URL text, and the first match wins; text that differs
        // only in form, such as an explicit default port, does not match.
        for (int i = 0; i < view.comboListView.count(); i++) {
            ComboListItem item = (ComboListItem) view.comboListView.itemAt(i);
            if (item.getURL().toString().equals(fileURLString)) {
                return item;
            }
        }
        return null;
    }
}
