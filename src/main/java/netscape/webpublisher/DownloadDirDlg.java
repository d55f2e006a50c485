/*
 * Downloads the files of a server folder into a local folder, also going through subfolders when
 * the check box is on, then reports counts in an info dialog. becomeVisible fills the server field
 * with the selected folder, or with a selected file's folder through the dir flag. It proposes a
 * local folder of the same name inside the default local folder. onOK checks the local path,
 * resets the three counters and calls performDownload. That method recurses through subfolders,
 * all sharing those counters, and fetches each file with DownloadDlg's helpers.
 */
package netscape.webpublisher;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

import netscape.application.Button;
import netscape.i18n.application.i18nApplication;
import netscape.net.WPStatus;

//// Download folder dialog code

public class DownloadDirDlg extends DialogWindow {

    // Dlg components
    DlgEditURLField dirURLField;        // Server folder url
    DlgEditField    localDirField;      // Field for local folder
    Button          subdirsAlsoToggle;  // "Include subfolders" toggle

    // Constants
    final int contentWidth = 450;
    /**
     * Three rows at tops 13, 40 and 67, each 22 high, end at 89; the last 5 are bottom margin,
     * giving 94.
     */
    final int contentHeight = DialogWindow.editFieldHeight * 3 + 13 + 10 + 5;

    // Recursive download stats for info window
    int numFilesDownloaded;
    /**
     * These counters are reset in onOK and summed over the whole recursive walk.
     */
    int numDirsDownloaded;
    int numErrors;

    //// METHODS

    // Constructor -- creates dialog & contained widgets.
    //
    DownloadDirDlg(WebPubView rootView, URL docURL, URL baseURL)
    {
        super.init(rootView);
        setBaseURL(baseURL);
        prepareForContentSize(contentWidth, contentHeight);
        setTitle(i18nApplication.getUIString("downloadDirDlgTitle"));
        okButton.setTitle(i18nApplication.getUIString("downloadDirOkButtonTitle"));
        setResizable(false);
        addBaseURL(contentWidth, contentHeight);

        String labels[] = { i18nApplication.getUIString("downloadDirLabel"),
                            i18nApplication.getUIString("downloadDirToLabel") };
        int headingFieldWidth = labelWidth(labels);
        addLabel(labels[0], 13, headingFieldWidth);
        dirURLField = addURLField(13, headingFieldWidth, contentWidth, true);
        dirURLField.setStringValue(docURL.toString());

        addLabel(labels[1], 13 + editFieldHeight + 5, headingFieldWidth);
        // Takes the URL field's x and width, so both fields form one column.
        localDirField = new DlgEditField(dirURLField.bounds.x, 13 + editFieldHeight + 5,
                                         dirURLField.width());
        contentView().addSubview(localDirField);

        subdirsAlsoToggle = addCheckBox(i18nApplication.getUIString("downloadDirSubdirsLabel"),
                                        13 + 2 * (editFieldHeight + 5));

        setUpdatedURLField(dirURLField);
        // With this flag, a selected file fills in the folder holding it, and a folder gets a
        // trailing "/".
        setUpdateURLFieldAsDir(true);
        // The server field is already filled, so the keys go to the local field.
        setFocusField(localDirField);
        localDirField.setButtonToClick(okButton);
    }

    // updateFieldsFromSelection -- local folder named as the server folder, in the default local folder
    //
    public void updateFieldsFromSelection()
    {
        super.updateFieldsFromSelection();
        String serverDirName = dirURLField.urlStringValue();
        if (serverDirName.endsWith("/")) {
            serverDirName = serverDirName.substring(0, serverDirName.length() - 1);
        }
        localDirField.setStringValue(
            DownloadDlg.localPathOf(mainView().defaultLocalDir, fileString(serverDirName)));
    }

    // onOK -- Get the files of the server folder into the local folder
    //
    public void onOK(Object sender)
    {
        enableLocalPrivileges(false);
        String serverDirName = dirURLField.urlStringValue();
        // "/" becomes the platform separator, so a path typed with slashes also works on Windows.
        String localDirUnixName = localDirField.stringValue().replace('/', File.separatorChar);
        hide();

        // A name without any separator, such as "site", is refused; a full path is required.
        if (localDirUnixName.indexOf(File.separatorChar) == -1) {
            ErrorDlg dlg = new ErrorDlg(mainView(),
                    i18nApplication.getUIString("downloadDirDlgTitle"),
                    i18nApplication.getUIString("downloadDirNeedLocalPathLine1"),
                    localDirUnixName,
                    i18nApplication.getUIString("downloadDirNeedLocalPathLine2"));
            dlg.becomeVisible();
            return;
        }
        // The trailing "/" lets child names be appended directly.
        if (!serverDirName.endsWith("/")) {
            serverDirName = serverDirName + "/";
        }
        numFilesDownloaded = 0;
        numDirsDownloaded = 0;
        numErrors = 0;
        mainView().showStatus(i18nApplication.getUIString("downloadDirStartingStatusLine"));
        mainView().startWaitCursor();
        performDownload(serverDirName, localDirUnixName);
        mainView().stopWaitCursor();
        mainView().showStatus(i18nApplication.getUIString("downloadDirCompleteStatusLineHead"));

        String numErrString = i18nApplication.getUIString("downloadDirDoneNumErrsHead") + numErrors;
        // With no errors, a fixed text replaces the count.
        if (numErrors == 0) {
            numErrString = i18nApplication.getUIString("downloadDirDoneNoErrs");
        }
        InfoDlg dlg = new InfoDlg();
        dlg.init(mainView(), i18nApplication.getUIString("downloadDirDoneInfoTitle"),
                 i18nApplication.getUIString("downloadDirDoneNumDirsHead") + numDirsDownloaded,
                 i18nApplication.getUIString("downloadDirDoneNumFilesHead") + numFilesDownloaded,
                 numErrString);
        dlg.becomeVisible();
    }

    // performDownload -- Get the files of one server folder (and its subfolders when asked)
    //
    private void performDownload(String serverDirName, String localDirUnixName)
    {
        String title = i18nApplication.getUIString("downloadDirDlgTitle");
        URL dirURL = newURL(serverDirName, "downloadDir");
        // A bad folder URL or a local folder that can't be made counts one error and skips this
        // folder with all its subfolders.
        if (dirURL == null || !DownloadDlg.makeLocalDir(this, localDirUnixName, title)) {
            numErrors++;
            return;
        }
        numDirsDownloaded++;
        String rel_dir = serverDirName.substring(mainView().baseURL().toString().length());
        ParsedIndexResponse par_ind = mainView().paneHandler.getOptionalDirOf(dirURL, rel_dir);

        for (int i = 0; i < par_ind.numObjs(); i++) {
            String childName = par_ind.getName(i);
            String childLocalName = DownloadDlg.localPathOf(localDirUnixName, childName);
            if (par_ind.isDir(i)) {
                // When the box is off, subfolders are skipped and neither counted nor listed.
                if (subdirsAlsoToggle.state()) {
                    performDownload(serverDirName + childName + "/", childLocalName);
                }
                continue;
            }
            String childServerName = serverDirName + childName;
            URL fileurl = newURL(childServerName, "downloadDir");
            // makeLocalFile is tried only for a valid URL; either failure counts one error, and
            // the loop goes on.
            File localFile = (fileurl == null) ? null
                                : DownloadDlg.makeLocalFile(this, childLocalName, title);
            if (localFile == null) {
                numErrors++;
                continue;
            }
            WPStatus status = DownloadDlg.loadFile(this, fileurl, localFile);
            // Only 200 counts as downloaded. Any other code adds an error and shows an error
            // dialog for that file, and the walk continues with the next child.
            if (status.getStatusCode() == HttpURLConnection.HTTP_OK) {
                numFilesDownloaded++;
                mainView().showStatus(
                    i18nApplication.getUIString("downloadDirFileDoneStatusLineHead") + childName);
            } else {
                numErrors++;
                ErrorDlg dlg = new ErrorDlg(mainView(), title,
                        i18nApplication.getUIString("downloadDirErrorDlgLine1"),
                        childServerName + " -->" + childLocalName,
                        ErrorDlg.stringFromReturnCode(status.getStatusCode()));
                dlg.becomeVisible();
            }
        }
    }
}
