/*
 * Copies a server file to a local path chosen in a dialog and can lock the server file afterward.
 * The constructor lays out the server URL field, the local path field and a lock check box.
 * updateFieldsFromSelection proposes a local path in the main view's default local folder. onOK
 * checks the path, makes the local file with makeLocalFile (which first makes its folders through
 * makeLocalDir), fetches it with loadFile and reports any status other than 200 in an error
 * dialog. The static helpers take the calling dialog as a parameter instead of using this, and
 * show their error dialogs over that dialog's main view.
 */
package netscape.webpublisher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import netscape.application.Button;
import netscape.i18n.application.i18nApplication;
import netscape.net.WPStatus;
import netscape.net.WebPubComponent;
import netscape.webpub.WebPubFile;
import netscape.webpub.WebPubFileOutputStream;

//// Download dialog code

public class DownloadDlg extends DialogWindow {

    // Dlg components
    DlgEditURLField fileURLField;       // Server file url
    DlgEditField    localFileField;     // Field for local file
    Button          lockButton;         // "Lock Server Files" toggle

    // Constants
    final int contentWidth = 450;
    /**
     * Three field rows plus fixed gaps; the third row holds the lock check box, placed at 13 + 2 *
     * (editFieldHeight + 5).
     */
    final int contentHeight = DialogWindow.editFieldHeight * 3 + 13 + 10 + 5;

    //// METHODS

    // Constructor -- creates dialog & contained widgets.
    //
    DownloadDlg(WebPubView rootView, URL docURL, URL baseURL)
    {
        super.init(rootView);
        setBaseURL(baseURL);
        prepareForContentSize(contentWidth, contentHeight);
        setTitle(i18nApplication.getUIString("downloadDlgTitle"));
        okButton.setTitle(i18nApplication.getUIString("downloadOkButtonTitle"));
        setResizable(false);
        addBaseURL(contentWidth, contentHeight);

        String labels[] = { i18nApplication.getUIString("downloadFileLabel"),
                            i18nApplication.getUIString("downloadToLabel") };
        // One width serves both labels, so both fields start at the same x; localFileField copies
        // fileURLField's x and width for the same reason.
        int headingFieldWidth = labelWidth(labels);
        addLabel(labels[0], 13, headingFieldWidth);
        fileURLField = addURLField(13, headingFieldWidth, contentWidth, true);
        fileURLField.setStringValue(docURL.toString());

        addLabel(labels[1], 13 + editFieldHeight + 5, headingFieldWidth);
        localFileField = new DlgEditField(fileURLField.bounds.x, 13 + editFieldHeight + 5,
                                          fileURLField.width());
        contentView().addSubview(localFileField);

        lockButton = addCheckBox(i18nApplication.getUIString("downloadForEditLabel"), 13 + 2 * (editFieldHeight + 5));

        setUpdatedURLField(fileURLField);
        setFocusField(localFileField);
        // Enter in the local path field clicks OK.
        localFileField.setButtonToClick(okButton);
    }

    // updateFieldsFromSelection -- local file named as the server file, in the default local folder
    //
    public void updateFieldsFromSelection()
    {
        super.updateFieldsFromSelection();
        localFileField.setStringValue(
            localPathOf(mainView().defaultLocalDir, fileString(fileURLField.urlStringValue())));
    }

    // onOK -- Get the server file into the local file
    //
    public void onOK(Object sender)
    {
        enableLocalPrivileges(false);
        String serverFileName = fileURLField.urlStringValue();
        // Typed slashes become the platform separator, so on Windows "C:/web/a.html" turns into
        // "C:\web\a.html"; every later check and the folder split look only for
        // File.separatorChar.
        String localFileUnixName = localFileField.stringValue().replace('/', File.separatorChar);
        String title = i18nApplication.getUIString("downloadDlgTitle");
        hide();

        // A path with no separator, such as a bare "a.html", names no folder and is refused with
        // an error dialog.
        if (localFileUnixName.indexOf(File.separatorChar) == -1) {
            ErrorDlg dlg = new ErrorDlg(mainView(), title,
                    i18nApplication.getUIString("downloadNeedLocalPathLine1"),
                    localFileUnixName,
                    i18nApplication.getUIString("downloadNeedLocalPathLine2"));
            dlg.becomeVisible();
            return;
        }
        URL fileurl = newURL(serverFileName, "download");
        if (fileurl == null) {
            return;
        }
        mainView().showStatus(
            i18nApplication.getUIString("downloadStartingStatusLineHead") + serverFileName);
        mainView().startWaitCursor();
        // The wait cursor started above is stopped on every way out: here when no local file could
        // be made, and right after loadFile otherwise.
        File localFile = makeLocalFile(this, localFileUnixName, title);
        if (localFile == null) {
            mainView().stopWaitCursor();
            return;
        }
        // loadFile may show the password dialog and retry once after a 401; only the final status
        // is judged here.
        WPStatus status = loadFile(this, fileurl, localFile);
        mainView().stopWaitCursor();
        // Any code but 200 is treated as a failure, and stringFromReturnCode turns the code into
        // the third line of the message.
        if (status.getStatusCode() != HttpURLConnection.HTTP_OK) {
            mainView().showStatus("");
            ErrorDlg dlg = new ErrorDlg(mainView(), title,
                    i18nApplication.getUIString("downloadErrorDlgLine1"),
                    serverFileName + " -->" + localFileUnixName,
                    ErrorDlg.stringFromReturnCode(status.getStatusCode()));
            dlg.becomeVisible();
            return;
        }
        // The lock is requested only after a successful download, as Upload does.
        if (lockButton.state() && performOperation("lock", "lockStartingStatusLineHead", fileurl)) {
            // When the locked file is the one selected in the list, only that item is marked as
            // locked by the current user and redrawn. Otherwise the whole tree is fetched again so
            // the lock shows wherever the file is listed. Because && short-circuits, no lock is
            // attempted when the box is unchecked.
            if (selectedItem != null && selectedItem.getURL().toString().equals(serverFileName)) {
                selectedItem.setLocked(WebPubView.userName());
                itemChanged(selectedItem);
            } else {
                mainView().paneHandler.reload();
            }
        }
        mainView().showStatus(i18nApplication.getUIString("downloadCompleteStatusLine"));
    }

    /**
     * Gives LOCK as this dialog's server operation; the download itself does not use it but goes
     * through loadFile.
     */
    WPStatus serverOperation(WebPubComponent component)
    {
        return component.lock();
    }

    // localPathOf -- name inside the local folder dir
    //
    static String localPathOf(String dir, String name)
    {
        // A folder that already ends in "/" or the platform separator is joined directly, avoiding
        // a doubled separator: "C:\Web\" + "a.html" and "C:\Web" + "a.html" both give
        // "C:\Web\a.html".
        if (dir.endsWith("/") || dir.endsWith(File.separator)) {
            return dir + name;
        }
        return dir + File.separator + name;
    }

    // makeLocalDir -- Make the local folder and the folders on its way; false after an error dialog
    //
    static boolean makeLocalDir(DialogWindow dlg, String localDirName, String title)
    {
        // With the plug-in loaded the folder is a WebPubFile, otherwise a plain File.
        File localDir = WebPubView.pluginLoaded() ? new WebPubFile(localDirName)
                                                  : new File(localDirName);
        // An existing folder passes at once. mkdirs also makes any missing parent folders, and a
        // false result from it, not an exception, is what leads to the error dialog.
        if (localDir.isDirectory() || localDir.mkdirs()) {
            return true;
        }
        ErrorDlg errDlg = new ErrorDlg(dlg.mainView(), title,
                i18nApplication.getUIString("downloadCantMakeLocalDirLine1"),
                localDirName,
                i18nApplication.getUIString("downloadCantMakeLocalDirLine2"));
        errDlg.becomeVisible();
        return false;
    }

    // makeLocalFile -- The local file, made empty (with its folders) so the GET can write it;
    //                  null after an error dialog.
    //
    static File makeLocalFile(DialogWindow dlg, String localFileUnixName, String title)
    {
        File localFile = null;
        try {
            // Keeps everything up to and including the last separator, so "C:\Web\docs\a.html"
            // gives "C:\Web\docs\".
            String localDirName = localFileUnixName.substring(0,
                    localFileUnixName.lastIndexOf(File.separatorChar) + 1);
            if (!makeLocalDir(dlg, localDirName, title)) {
                return null;
            }
            if (WebPubView.pluginLoaded()) {
                // With the plug-in the File comes from the main view's localFileCache, so one path
                // maps to one object. The cast below holds because the cache builds WebPubFiles
                // whenever the plug-in is loaded.
                localFile = dlg.mainView().localFileCache.getLocalFile(localFileUnixName);
                new WebPubFileOutputStream((WebPubFile) localFile).close();
            } else {
                localFile = new File(localFileUnixName);
                // Opening and closing a FileOutputStream creates the file, or cuts an existing one
                // to zero length, before the GET writes to it.
                new FileOutputStream(localFile).close();
            }
        } catch (IOException e) {
            // Left to the GET, which then fails with its own status.
            WebPubView.debugPrint(1, "Cannot create local file: " + localFileUnixName);
        } catch (SecurityException e) {
            // A SecurityException shows its own dialog and yields null. An IOException falls
            // through instead.
            ErrorDlg errDlg = new ErrorDlg(dlg.mainView(), title,
                    i18nApplication.getUIString("downloadSecurityExLine1"),
                    localFileUnixName,
                    i18nApplication.getUIString("downloadSecurityExLine2"));
            errDlg.becomeVisible();
            return null;
        }
        // After an IOException from a stream this still returns the File, since it was assigned
        // before the stream was opened; null comes only from a folder failure or a
        // SecurityException.
        return localFile;
    }

    // loadFile -- GET of the server file into the local file; one retry after the password dialog
    //
    static WPStatus loadFile(DialogWindow dlg, URL fileurl, File localFile)
    {
        WebPubView.debugPrint(1, "Downloading " + fileurl + " to " + localFile);
        // The retry below builds a fresh component and reads WebPubView.authCode() again after
        // askForUserAuth, instead of reusing the first component.
        WPStatus status = new WebPubComponent(fileurl, WebPubView.authCode()).load(localFile);
        // Only a 401 leads to the retry, and only when askForUserAuth returns true. A second 401
        // is returned as is.
        if (status.getStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED && dlg.askForUserAuth()) {
            status = new WebPubComponent(fileurl, WebPubView.authCode()).load(localFile);
        }
        return status;
    }
}
