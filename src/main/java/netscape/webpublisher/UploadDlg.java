/*
 * Uploads a local file or directory tree to a server URL, optionally checking each file in with
 * version info and locking it afterwards. The constructor lays out the local-path field, the
 * server-URL field and three toggles, and performCommand fills those fields from a file chooser.
 * onOK checks the destination, resets the static counters and calls performUpload. performUpload
 * resolves the local File, fixes up the server name and reads the server directory index to learn
 * each file's existing state and owner, recursing through directories. performFileUpload does the
 * save, one retry after an authorization prompt, the optional lock and the pane update, and bumps
 * the counters that onOK reads afterwards for its summary dialog.
 */
package netscape.webpublisher;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

import netscape.application.AWTCompatibility;
import netscape.application.Button;
import netscape.application.FileChooser;
import netscape.application.FontMetrics;
import netscape.application.Target;
import netscape.i18n.application.i18nApplication;
import netscape.net.WPStatus;
import netscape.net.WPVersionInfo;
import netscape.net.WebPubComponent;
import netscape.security.AppletSecurity;
import netscape.security.PrivilegeManager;

//// Upload dialog code

public class UploadDlg extends DialogWindow implements Target {

    // Dlg components
    DlgTextField    headingField;
    /**
     * Holds the "To:" heading. It uses the same width as headingField, so both edit fields start
     * in the same column.
     */
    DlgTextField    headingField2;

    DlgEditField    localFileField;     // Field for local file
    DlgEditURLField fileURLField;       // Uploading file url
    Button          subdirsAlsoToggle;  // "Also upload subdirectories" toggle
    Button          checkinAlsoToggle;  // "Also check in" toggle
    Button          browseButton;
    Button          lockButton;         // Lock toggle

    String          localFilePath;
    String          fileCheckinURL;
    String          fileCheckinVersion;

    // Constants
    final int contentWidth = 450;
    /**
     * Five rows of edit-field height plus 25 pixels of spacing, passed to prepareForContentSize
     * before any subview is added.
     */
    final int contentHeight = DialogWindow.editFieldHeight * 5 + 20 + 5;

    // Recursive upload stats for info window
    static int numFilesUploaded;
    /**
     * Counts directories whose contents were listed for upload. The counter is static, so the
     * recursive performUpload calls all add to the same value, and onOK must zero it before each
     * run.
     */
    static int numDirsUploaded;
    /**
     * Bumped for lock conflicts and for save statuses that are neither success nor redirect.
     * Missing files, unreadable files and malformed URLs are reported by dialogs without counting
     * here.
     */
    static int numErrors;


    //// METHODS

    // Constructor -- creates dialog & contained widgets.
    //
    UploadDlg(WebPubView rootView, URL docURL, URL baseURL)
    {
        super.init(rootView);
        setBaseURL(baseURL);
        prepareForContentSize(contentWidth, contentHeight);
        setTitle(i18nApplication.getUIString("uploadDlgTitle"));
        okButton.setTitle(i18nApplication.getUIString("uploadOkButtonTitle"));
        setResizable(false);

        // Add base url field to dialog
        addBaseURL(contentWidth, contentHeight);

        // Get default values
        FontMetrics plainFontMets = plainFont().fontMetrics();
        // The directory part of the current document's URL becomes the initial text of the server
        // field, so by default an upload lands beside the open document.
        String docDirString = dirString(docURL);
        int headingFieldNumChars = 13;

        // Add "File:" label
        int headingFieldWidth = 
            Math.max(
                plainFontMets.stringWidth(
                i18nApplication.getUIString("uploadFileLabel")),
                plainFontMets.stringWidth(
                i18nApplication.getUIString("uploadToLabel")));
        // headingFieldWidth is the wider of the "File:" and "To:" label widths. This keeps both
        // labels in one column, so the local and server fields line up on the same left edge.
        headingField = 
            new DlgTextField(13, headingFieldNumChars, headingFieldWidth);
        headingField.setStringValue(
            i18nApplication.getUIString("uploadFileLabel"));
        contentView().addSubview(headingField);

        // Add local file edit field
        String localDirString = mainView().defaultLocalDir;
        String browseFilesButtonTitle = 
                i18nApplication.getUIString("browseFilesButtonLabel");
        // 16 pixels of padding around the button's title text.
        int browseFilesButtonWidth = 
                plainFontMets.stringWidth(browseFilesButtonTitle) + 16;
        // The 13-pixel left margin plus a 5-pixel gap after the label.
        int localFileFieldLeft = headingField.width() + 13 + 5;
        // Subtracts the label, both 13-pixel margins, the gap and the browse button, so the button
        // placed right after the field ends at the right margin. For example, with a 40-pixel
        // label and a 60-pixel button the field is 450-40-26-5-60 = 319 wide; it starts at 58 and
        // ends at 377, and the button ends at 437 = 450-13.
        int localFileFieldWidth = contentWidth - headingFieldWidth - 26 
                                               - 5 - browseFilesButtonWidth;
        localFileField = 
            new DlgEditField(localFileFieldLeft, 13, localFileFieldWidth);
        // Starts from the main view's defaultLocalDir, which is also the starting directory the
        // browse chooser receives.
        localFileField.setStringValue(localDirString);
        contentView().addSubview(localFileField);

        // Browse button
        browseButton = 
            new Button(localFileField.bounds.x + localFileField.width(),
                       localFileField.bounds.y,
                       browseFilesButtonWidth, editFieldHeight);
        browseButton.setFont(buttonFont());
        browseButton.setTitle(browseFilesButtonTitle);
        // The command string is matched in performCommand, and this dialog is the button's Target,
        // so pressing Browse runs the chooser code below.
        browseButton.setCommand("browseLocalFiles");
        browseButton.setTarget(this);        
        // Browsing is offered only when browserIsCommunicator reports true. Otherwise the path
        // must be typed.
        if (! WebPubView.browserIsCommunicator()) {
            browseButton.setEnabled(false);
        }
        contentView().addSubview(browseButton);

        // "subdirs too" toggle button
        int subdirToggleTop = 
            headingField.bounds.y + editFieldHeight + 5;
        // Gives a fixed 22 pixels beyond the label text width. The other two toggles are sized the
        // same way.
        int subdirToggleWidth = 1 + 5 + 16 +
                   plainFontMets.stringWidth(
                       i18nApplication.getUIString("uploadCheckinSubdirsLabel"));
        subdirsAlsoToggle = 
            Button.createCheckButton(13, subdirToggleTop,
                                     subdirToggleWidth, editFieldHeight);
        subdirsAlsoToggle.setTitle(
            i18nApplication.getUIString("uploadCheckinSubdirsLabel"));
        // Off by default. The top directory's children are then still uploaded, but each child
        // passes this state as dirRec, so child directories are skipped without being listed or
        // counted.
        subdirsAlsoToggle.setState(false);
        contentView().addSubview(subdirsAlsoToggle);

        // Add "To:" heading for field + label
        headingField2 = 
            new DlgTextField(13, editFieldHeight * 2 + 26 + 5, headingFieldWidth);
        headingField2.setStringValue(i18nApplication.getUIString("uploadToLabel"));
        contentView().addSubview(headingField2);

        // Add edit field for server url name
        fileURLField =
            new DlgEditURLField(localFileField.bounds.x,
                          headingField2.bounds.y,
                          localFileField.width() + browseFilesButtonWidth);
        // The server field gets the base URL as its base string and the document's directory as
        // its visible value.
        fileURLField.setBaseString(baseURL().toString());
        fileURLField.setStringValue(docDirString);
        contentView().addSubview(fileURLField);

        // Add "Check in also" toggle
        int checkinAlsoToggleTop = 
            headingField2.bounds.y + editFieldHeight + 13;
       int checkinAlsoToggleWidth = 1 + 5 + 16 +
                   plainFontMets.stringWidth(
                       i18nApplication.getUIString("uploadCheckinAlsoLabel"));
        checkinAlsoToggle = 
            Button.createCheckButton(13, checkinAlsoToggleTop, 
                                     checkinAlsoToggleWidth, editFieldHeight);
        checkinAlsoToggle.setTitle(
            i18nApplication.getUIString("uploadCheckinAlsoLabel"));
        // On by default. performFileUpload reads this state as the starting value of versionIt,
        // and a server file already marked VERSIONED is checked in even when this is off.
        checkinAlsoToggle.setState(true);
        contentView().addSubview(checkinAlsoToggle);

        // Add lock toggle
        int lockButtonTop = 
            checkinAlsoToggle.bounds.y + editFieldHeight + 5;
        int lockButtonWidth = 1 + 5 + 16 +
                   plainFontMets.stringWidth(
                       i18nApplication.getUIString("uploadCheckinUnlockLabel"));
        lockButton = 
            Button.createCheckButton(13, lockButtonTop, 
                                     lockButtonWidth, editFieldHeight);
        lockButton.setTitle(
            i18nApplication.getUIString("uploadCheckinUnlockLabel"));
        // Off by default. When on, every file saved with status 200 or 201 is also locked, and its
        // pane item is added as locked.
        lockButton.setState(false);
        contentView().addSubview(lockButton);

        // Set up field-tab order suitable for both directory and file
        // uploads: local field --> server field --> local field
        
        setUpdatedURLField(fileURLField);
        setUpdateURLFieldAsDir(true);
        setFocusField(localFileField);
        // Tab from the local field goes to the server field and backtab stays put. From the server
        // field, tab stays put and backtab returns to the local field, so focus never leaves the
        // pair.
        localFileField.setTabField(fileURLField);
        localFileField.setBacktabField(localFileField);
        fileURLField.setBacktabField(localFileField);
        fileURLField.setTabField(fileURLField);

        // Make <Return> in server-URL field click the OK button so that
        // checkin will be initiated
        
        fileURLField.setButtonToClick(okButton);
    }


    // onOK -- Save file or dir tree onto server
    //
    public void onOK(Object sender)
    {
        // Enable file read/write privileges for the local file access.
        if (WebPubView.browserIsCommunicator()) {
            // File read and write privileges are requested before any File call in performUpload.
            // Without them, exists(), canRead() or isDirectory() can throw the SecurityException
            // handled there.
            PrivilegeManager privMgr = AppletSecurity.getPrivilegeManager();

            netscape.security.Target target_file_read =
                    netscape.security.Target.findTarget("UniversalFileRead");
            netscape.security.Target target_file_write =
                    netscape.security.Target.findTarget("UniversalFileWrite");
            // A null manager only prints a message. The upload still proceeds and any resulting
            // SecurityException is reported per file.
            if (privMgr != null) {
                privMgr.enablePrivilege(target_file_read, AWTCompatibility.awtApplet());
                privMgr.enablePrivilege(target_file_write, AWTCompatibility.awtApplet());
            }
            else {
                System.out.println("Unable to get PrivilegeManager" +
                                    " -- must be running in Applet Viewer!");
            }
        }

        // Get local file and server names
        String localFileUnixName = localFileField.stringValue();
        String serverFileName = fileURLField.urlStringValue();
        // Slashes in the typed path become the platform separator so the name can be used with
        // File and split on File.separatorChar later. Where the separator is already '/', nothing
        // changes.
        localFileUnixName = localFileUnixName.replace('/',File.separatorChar);

        // If destination is bogus, complain and bail
        if (!stringIsColonFree(fileURLField.fieldStringValue(), 
                    i18nApplication.getUIString("uploadDlgTitle"))) {
            return;
        }
        if (!stringCharsAreLegal(serverFileName, 
                    i18nApplication.getUIString("uploadDlgTitle"))) {
            return;
        }

        // Try to upload the folder or file
        numFilesUploaded = 0;
        numDirsUploaded = 0;
        numErrors = 0;
        mainView().startWaitCursor();
        // The dialog is hidden before uploading begins, so error and info dialogs raised during
        // the upload are not stacked over it.
        hide();
        String startingStatusString =
                i18nApplication.getUIString("uploadStartingStatusLineHead") +
                serverFileName;
        mainView().showStatus(startingStatusString);
        // Called once before any file is saved. performFileUpload later consults the same
        // uploadDoneDlg's dontAskAgain() before offering a new file's properties page.
        mainView().uploadDoneDlg.startAskingAgain();
        // dirRec true lets a chosen directory's contents be listed. parVersioning -1 with an empty
        // owner means no server state is known yet. allowVersioning true makes a single file look
        // up its own state, and makes a directory get its own name appended to the URL.
        performUpload(localFileUnixName, serverFileName, true, -1, "", true);
        mainView().stopWaitCursor();

        // If we uploaded a directory involving more than 1 file, show
        // the upload info dialog saying how many subfolders and subfiles were
        // uploaded, and how many errors we had (if any).

        if (numFilesUploaded > 1) {
            String dlgTitle = i18nApplication.getUIString("uploadDirDoneInfoTitle");
            String numDirString = i18nApplication.getUIString("uploadDirDoneNumDirsHead") +
                            numDirsUploaded;
            String numFileString = i18nApplication.getUIString("uploadDirDoneNumFilesHead") +
                            numFilesUploaded;
            String numErrString = i18nApplication.getUIString("uploadDirDoneNumErrsHead") +
                            numErrors;

            // With zero errors, the count line is replaced by the "no errors" message.
            if (numErrors == 0) {
                numErrString = i18nApplication.getUIString("uploadDirDoneNoErrs");
            }
            InfoDlg dlg = new InfoDlg();
            dlg.init(mainView(), dlgTitle, numDirString, 
                        numFileString, numErrString);
            dlg.becomeVisible();
        }

        // Reload the server pane
        mainView().paneHandler.reload();
    }


    // performUpload -- Save local file or directory tree into server URL.
    //                  Uses parents' already known versioning info if present.
    //
    private void performUpload(String localFileUnixName, String serverFileName,
                               boolean dirRec, int parVersioning,
                               String parCheckoutUser, boolean allowVersioning)
    {
        // If it's a directory or doesn't exist, bail out
        boolean already_read_index = false;
        boolean isDirectory;
        File localFile;

        // With the plugin loaded, the File comes from localFileCache. Otherwise it is built
        // directly from the path.
        if (WebPubView.pluginLoaded()) {
            localFile = mainView().localFileCache.getLocalFile(
                    localFileUnixName);
        } else {
            localFile = new File(localFileUnixName);
        }

        try {
            // A missing path shows an error and stops this branch without counting an error. In a
            // recursive upload, the caller's loop then moves on to the next child.
            if (!localFile.exists()) {
                ErrorDlg dlg = new ErrorDlg(mainView(),
                        i18nApplication.getUIString("uploadFileErrDlgTitle"),
                        i18nApplication.getUIString("uploadCantFindFileErrLine1"),
                        localFileUnixName,
                        i18nApplication.getUIString("uploadCantFindFileErrLine2"));
                dlg.center();
                dlg.becomeVisible();
                return;
            }
            // An unreadable path also drops its localFileCache entry when the plugin is loaded, so
            // the cache does not keep serving it.
            if (!localFile.canRead()) {
                ErrorDlg dlg = new ErrorDlg(mainView(),
                        i18nApplication.getUIString("uploadFileErrDlgTitle"),
                        i18nApplication.getUIString("uploadCantReadFileErrLine1"),
                        localFileUnixName,
                        i18nApplication.getUIString("uploadCantReadFileErrLine2"));

                dlg.becomeVisible();
                if (WebPubView.pluginLoaded()) {
                    mainView().localFileCache.removeLocalFile(
                            localFileUnixName);
                }
                return;
            }

            isDirectory = localFile.isDirectory();
            // Directories are refused when browserIsNavigator reports true. Recursive upload
            // therefore runs only when it reports false.
            if (isDirectory && WebPubView.browserIsNavigator()) {
                ErrorDlg dlg = new ErrorDlg(mainView(),
                        i18nApplication.getUIString("uploadDir30ErrDlgTitle"),
                        i18nApplication.getUIString("uploadDir30WarningLine1"),
                        i18nApplication.getUIString("uploadDir30WarningLine2"),
                        i18nApplication.getUIString("uploadDir30WarningLine3"));
                dlg.becomeVisible();
                return;
            }

        } catch (SecurityException e) {
            ErrorDlg dlg;

            // Under browserIsNavigator the message uses the plugin-specific second line, and the
            // cache entry is removed as in the unreadable case.
            if (WebPubView.browserIsNavigator()) {
                if (WebPubView.pluginLoaded()) {
                    mainView().localFileCache.removeLocalFile(
                            localFileUnixName);
                }
                dlg = new ErrorDlg(mainView(),
                        i18nApplication.getUIString("uploadFileErrDlgTitle"),
                        i18nApplication.getUIString("uploadSecurityExLine1"),
                        localFileUnixName,
                        i18nApplication.getUIString("uploadSecurityExLine2ForPlugin"));
            } else {
                dlg = new ErrorDlg(mainView(),
                        i18nApplication.getUIString("uploadFileErrDlgTitle"),
                        i18nApplication.getUIString("uploadSecurityExLine1"),
                        localFileUnixName,
                        i18nApplication.getUIString("uploadSecurityExLine2"));
            }
            dlg.becomeVisible();
            return;
        }

        // If uploading a file into a folder URL, append the local file name.
        // If uploading a directory, make sure the URL ends with a slash.
        if (!isDirectory && serverFileName.endsWith("/")) {
            // Takes the text after the last separator. For example, a local file "docs\a.html"
            // sent to a server name ending "/dir/" becomes ".../dir/a.html". A name without a
            // separator is appended whole.
            String localFileName = localFileUnixName;
            int sepPos = localFileUnixName.lastIndexOf(File.separatorChar);
            if (sepPos != -1) {
                localFileName = localFileUnixName.substring(sepPos + 1);
            }
            serverFileName = serverFileName + localFileName;
        }
        else if (isDirectory && !serverFileName.endsWith("/")) {
            // A directory URL must end in "/" so that child names can be appended directly at the
            // recursion step below.
            serverFileName = serverFileName + "/";
        }

        // Only the top-level call appends the directory's own name. For example, local "web\site"
        // sent to ".../pub" becomes ".../pub/site/". Recursive calls already carry the child name,
        // so appending it again would double it.
        if (isDirectory && allowVersioning) {
            // Upload the top-level directory under its own name.
            String localDirName = lastLocalDirNameOf(localFileUnixName);
            serverFileName += localDirName + "/";
        }

        // If uploading single *file*, check to see if it exists on server,
        // and if so, get its version info.

        if (!isDirectory) {
            // Only a file chosen directly looks up its own state here. Files reached by recursion
            // get state and owner from their parent's index read instead.
            if (allowVersioning) {
                // Ask if this file exists.
                already_read_index = true;
                // Only the top-level single-file path calls hideNoMoreButton on uploadDoneDlg.
                mainView().uploadDoneDlg.hideNoMoreButton();

                // Get the parent directory of the file being
                // uploaded, and look in that directory for the
                // version information.  The parent directory is returned
                // by dirString().
				
                String serverDirName = dirString(serverFileName);

                URL dirURL = null;
                try {
                        // A malformed directory URL only writes a debug line and returns, with no
                        // dialog and no error count.
                        dirURL = new URL(serverDirName);
                } catch (MalformedURLException e) {
                        WebPubView.debugPrint(0,
                                "Unexpected MalformedURLException from: " +
                                serverDirName);
                        return;
                }
                WebPubView.debugPrint(2,
                                " Upload getting INDEX of " + dirURL);
                WebPubView.debugPrint(2,
                             "  to check for single file overwrite: " + 
                             localFileUnixName);
                String url_docroot = mainView().baseURL().toString();
                // Drops as many leading characters as the base URL string has, so this assumes the
                // directory lies under the base URL. For example, a 20-character base and a
                // 26-character directory URL leave a 6-character relative path.
                String rel_dir = serverDirName.substring(url_docroot.length());

                // Get ParsedIndexResponse table for directory
                ParsedIndexResponse par_ind = 
                                mainView().paneHandler.getOptionalDirOf(dirURL,rel_dir);

                // Check for single file overwrite
                String serverBaseFileName = fileString(serverFileName);
                int pos = -1;
                boolean file_exists = false;
                for (int i = 0; i < par_ind.numObjs(); i++) {
                    if (serverBaseFileName.compareTo(par_ind.getName(i)) == 0) {
                        file_exists = true;
                        pos = i;
                        break;
                    }
                }

                // If we get a hit, take its state and owner.

                if (file_exists) {
                        // A match replaces the -1 and empty owner passed in from onOK. Without a
                        // match, -1 reaches performFileUpload, which treats the file as new.
                        parVersioning = par_ind.getState(pos);
                        parCheckoutUser = par_ind.getOwner(pos);
                }

            }

            // Upload file using method determined by parVersioning
            performFileUpload(localFile, localFileUnixName, serverFileName, 
                              parVersioning, parCheckoutUser, already_read_index);
        }
        // ...else if we are uploading to a folder, then do all the 
        // uploading stuff...
        else if (dirRec) {
            // A directory is recursed only when dirRec is true. A directory reached with dirRec
            // false matches neither branch and is skipped without any message.
            numDirsUploaded++;
		String children[] = localFile.list();

		// Get index info for contents of directory
            URL dirURL = null;
            try {
                dirURL = new URL(serverFileName);
            } catch (MalformedURLException e) {
                    WebPubView.debugPrint(0,
                            "Unexpected MalformedURLException from: " +
                            serverFileName);
                    return;
            }
            WebPubView.debugPrint(2,
                        " Upload getting INDEX of " + dirURL);
            WebPubView.debugPrint(2,
                         "  corresponding to local_file: " + 
                         localFileUnixName);
            String url_docroot = mainView().baseURL().toString();
            // Same prefix-stripping as the single-file case, applied to the directory URL itself.
            String rel_dir = serverFileName.substring(url_docroot.length());

            // Get ParsedIndexResponse table for directory
            ParsedIndexResponse par_ind =
                        mainView().paneHandler.getOptionalDirOf(dirURL,rel_dir);

            for (int i=0; i<children.length; i++) {
                String childLocalFileUnixName;
                String childServerFileName;
		        String childName = children[i];

                // Avoids a doubled separator when the local directory name already ends with one.
                if (localFileUnixName.endsWith(File.separator)) {
                    childLocalFileUnixName = localFileUnixName + childName;
                } else {
                    childLocalFileUnixName = 
                        localFileUnixName + File.separatorChar + childName;
                }

                // serverFileName already ends in "/" from the fix-ups above, so the child URL is
                // just the name appended.
                childServerFileName = serverFileName + childName;

                // Check to see if this child exists on server and extract
                // versioning info if it does.

                boolean file_exists = false;
                int pos = -1;
                int fileVers = -1;
                String fileCo = "";
                // Children are matched against this one index read, so each child's state comes
                // from the parent's listing rather than a separate request per file.
                for (int j=0; j<par_ind.numObjs(); j++) {
                    if (childName.compareTo(par_ind.getName(j)) == 0) {
                        file_exists = true;
                        pos = j;
                        break;
                    }
                }
                // If this file exists, then go get its versioning info
                if (file_exists) {
                        fileVers = par_ind.getState(pos);
                        fileCo = par_ind.getOwner(pos);
                }

                // allowVersioning false stops a child from re-reading the index and from appending
                // its name a second time. dirRec comes from the subdirectory toggle, which is read
                // afresh at each level.
                performUpload(childLocalFileUnixName,
                                    childServerFileName,
                                    subdirsAlsoToggle.state(),
                                    fileVers,
                                    fileCo,
                                    false);  // we just read the index for this one.
            }
        }
    }


    // performFileUpload -- Actually perform a single file checkin to server
    //
    private void performFileUpload(File localFile,
                                   String localFileUnixName,
                                   String serverFileName,
                                   int parVersioning,
                                   String parCheckoutUser,
                                   boolean already_has_version)
    {
        boolean uploadFailed = false;
        int errorCode = -1;
        WebPubView.debugPrint(2, 
                    "entering performFileUpload( " + localFileUnixName +
                    ", " + serverFileName + " )");

        // Starts from the check-in toggle and may be forced true below when the server copy is
        // already versioned.
        boolean versionIt = checkinAlsoToggle.state();
        WPStatus status = null;
        boolean fileReallyDoesExist = true;
        // -1 is the sentinel passed when no index entry matched, so the file counts as new. That
        // decides the comment text and whether the properties prompt appears.
        if (parVersioning == -1) {  // No index entry for this file
            WebPubView.debugPrint(2,
                 " This file not found to exist on server already");
            fileReallyDoesExist = false;
        } else {
            // The existing file's state is a bit set tested with ComboListItem.LOCKED and
            // ComboListItem.VERSIONED masks.
            WebPubView.debugPrint(2,
                    " Uploading over existing file:");
            WebPubView.debugPrint(2,
                "   Requesting checkin-also " + versionIt);
            WebPubView.debugPrint(2,
                "   State/owner of existing file: " + parVersioning +
                    "/" + parCheckoutUser);

            // If the file is locked by a user other than the current one,
            // then say so and bail.

            if ((WebPubView.userName() != null &&
                            (parVersioning & ComboListItem.LOCKED) != 0 &&
                            parCheckoutUser.length() > 0 &&
                 parCheckoutUser.compareTo(
                     WebPubView.userName()) != 0)) {
                // Reached when a user name is set, the LOCKED bit is on, and a non-empty owner
                // differs from that name. An empty user name also lands here, because it compares
                // unequal to any non-empty owner.
                ErrorDlg dlg = new ErrorDlg(mainView(),
                    i18nApplication.getUIString("uploadFileErrDlgTitle"),
                    i18nApplication.getUIString("uploadLockErrorDlgLine1"),
                    serverFileName,
                    i18nApplication.getUIString("uploadLockErrorDlgLine2Head") +
                                parCheckoutUser);
                dlg.becomeVisible();
                numErrors++;
                return;

            // If no current user is logged on and file is locked by anyone,
            // then say so & bail.

            } else if (((WebPubView.userName() == null ||
                                WebPubView.userName().length() == 0) &&
                    (parVersioning & ComboListItem.LOCKED) != 0) && parCheckoutUser.length() > 0) {

                // Reached when no user name is set and the file is locked with a non-empty owner.
                // A LOCKED bit with an empty owner passes both checks and is not blocked.
                ErrorDlg dlg = new ErrorDlg(mainView(),
                    i18nApplication.getUIString("uploadFileErrDlgTitle"),
                    i18nApplication.getUIString("uploadLockErrorDlgLine1"),
                    serverFileName,
                    i18nApplication.getUIString("uploadLockErrorDlgLine2Head") +
                                parCheckoutUser);
                dlg.becomeVisible();
                numErrors++;
                return;
            }
            else if ((parVersioning & ComboListItem.VERSIONED) != 0) {
				// File is already versioned, so always check it in.
				versionIt = true;
            }
        }

        // Now versionIt flag says whether we should check it in

        WPVersionInfo version_info = null;
        Date nowDate = new java.util.Date();
        // The forward-slash form of the path is used only inside the check-in comment text.
        String localFileSlashName =
                        localFileUnixName.replace(File.separatorChar,'/');
        if (versionIt == true) { // If need to create version info...
			String comment;
			if (fileReallyDoesExist == true) {
				comment =
					i18nApplication.getUIString("uploadCommentExistingFilePart1") +
						WebPubView.userName() +
						i18nApplication.getUIString("uploadCommentExistingFilePart2") +
						localFileSlashName;
				// Both branches build the same "head" version info. Only the localized comment
				// differs between existing and new files.
				version_info = new WPVersionInfo("head",null, null, comment);
			}
			else {
				comment =
					i18nApplication.getUIString("uploadCommentNewFilePart1") +
					WebPubView.userName() +
					i18nApplication.getUIString("uploadCommentNewFilePart2") +
					localFileSlashName;
				version_info = new WPVersionInfo("head",null,null,comment);
			}
        } else {  // We aren't using versioning...
            version_info = new WPVersionInfo(null,null,null,null);
        }

        WebPubComponent component = null;
        try {
            // Do a save transaction with this file to the server
            URL fileurl = new URL(serverFileName);

            if (versionIt == true) { // If need to be versioning it... 
                String msg = i18nApplication.getUIString("uploadStartingStatusLineHead");
                msg += serverFileName; 
                mainView().showStatus(msg);

                WebPubView.debugPrint(1,
                    "Saving (with version info) " +
                    localFileUnixName + " to " + serverFileName);
                WebPubView.debugPrint(1,
                    " version info: " + version_info.getVersion() + ", " +
                    version_info.getLabel() + ", " + version_info.getLock() +
                    ", \"" + version_info.getComments() + "\"");
                // Only the presence of the authorization code is logged, never its value.
                if (WebPubView.authCode() == null) {
                    WebPubView.debugPrint(2,
                                        " authcode: none");
                } else {
                    WebPubView.debugPrint(2,
                                        " authcode: (set)");
                }
                component = 
                            new WebPubComponent(fileurl,WebPubView.authCode(),
                                version_info);
            } else {
                String msg = i18nApplication.getUIString("uploadStartingStatusLineHead");
                msg += serverFileName; 
                mainView().showStatus(msg);
                WebPubView.debugPrint(1,
                    "Saving (no version info) " +
                        localFileUnixName + " to " + serverFileName);
                if (WebPubView.authCode() == null) {
                    WebPubView.debugPrint(2,
                        " authcode: none");
                } else {
                    WebPubView.debugPrint(2,
                                        " authcode: (set)");
                }
                component = new WebPubComponent(fileurl,
                                                WebPubView.authCode());
            }
            // Save the file
            status = component.save(localFile);

            // If server says we can't do that, ask for different name/pw...
            if (status.getStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // When the prompt is declined, the status line is cleared, or shows a
                // blank-user-name notice, and the method returns without counting an error. In a
                // directory upload, the next file prompts again when it too is refused.
                if (!askForUserAuth()) {
                    mainView().stopWaitCursor();

                    if (WebPubView.userName() != null && 
                            WebPubView.userName().length() != 0) {
                        // blank it out
                        mainView().showStatus("");
		  			} else {
                        // report that the username was blank
                        mainView().showStatus(
                            i18nApplication.getUIString("userNameWasBlankStatus"));
                    }
                    return;
                }
                // The component is rebuilt so that the retry reads WebPubView.authCode() afresh
                // after the prompt. Only one retry happens, and a second 401 falls through to the
                // error branch.
                if (versionIt == true) { // If need to be versioning it...
                    component = new WebPubComponent(fileurl,
                                                    WebPubView.authCode(),
                                                    version_info);
                } else {
                    component = new WebPubComponent(fileurl,
                                                    WebPubView.authCode());
                }
                WebPubView.debugPrint(1,
                    "Saving (retry) " + localFileUnixName + " to " + 
                            serverFileName);
                if (WebPubView.authCode() == null) {
                    WebPubView.debugPrint(2,
                        " authcode: none");
                } else {
                    WebPubView.debugPrint(2,
                                        " authcode: (set)");
                }

                status = component.save(localFile);
            }

            // See what file status was
            if (status.getStatusCode() == HttpURLConnection.HTTP_OK || status.getStatusCode() == HttpURLConnection.HTTP_CREATED) {
                // Both 200 and 201 count as a saved file, and this counter decides whether onOK
                // shows its summary.
                numFilesUploaded++;  // For info panel stats for dir upl

                // Locking follows a successful save. A failed lock shows a dialog but neither
                // counts an error nor undoes the save.
                if (lockButton.state() == true) {
                    WPStatus lock_status = null;
                    lock_status = component.lock();

                    if (lock_status.getStatusCode() == HttpURLConnection.HTTP_OK || 
                         lock_status.getStatusCode() == HttpURLConnection.HTTP_CREATED) {
                    } else {
                        ErrorDlg dl = new ErrorDlg(mainView(), 
                            i18nApplication.getUIString("uploadDlgTitle"),
                            i18nApplication.getUIString("lockErrorDlgLine1"),
                            serverFileName,
                    ErrorDlg.stringFromReturnCode(lock_status.getStatusCode()));
                        dl.becomeVisible();
                    }
                }

                // Show an "upload complete" message, with or without
                // versioning.

                boolean addedVersionToFile = false;

                if (versionIt == true) {
                    String msg = i18nApplication.getUIString("uploadCompleteStatusLine");
                    addedVersionToFile = true;
                    mainView().showStatus(msg);
                }
                else {
                    String msg = i18nApplication.getUIString("uploadNvCompleteStatusLine");
                    mainView().showStatus(msg);
                }

                // The pane item gets the local file's size and the current time as its
                // modification date, not values read back from the server.
                String sizeStr = String.valueOf(localFile.length());
                Date modDate = new Date();
                String modDateStr = modDate.toLocaleString();
                boolean needToCreateIU = false;
                                        
                // Add new file item to outline view
                mainView().paneHandler.addFileItem(fileurl, sizeStr, modDateStr, 
                versionIt, needToCreateIU, lockButton.state(), WebPubView.userName(), "");

                // Update server view display
                mainView().refresh();

                // If the file didn't exist before this upload, ask if
                // the user wants to edit the properties of this uploaded file

                if (fileReallyDoesExist == false) { 
                    // The properties prompt is offered only for files that were new on the server,
                    // and only while dontAskAgain() is false.
                    if ((mainView().uploadDoneDlg.dontAskAgain()) == false) {
                        mainView().uploadDoneDlg.setFileToUpload(serverFileName);
                        mainView().uploadDoneDlg.becomeVisible();
                        if (mainView().uploadDoneDlg.okPressed()) {
                            // Show the properties page of the uploaded file
                            String props_str = serverFileName + "?properties";
                            // The properties page address is the uploaded file's URL with
                            // "?properties" appended.
                            WebPubView.debugPrint(1,
                            "Going to form properties URL from: " + props_str);

                            try {
                                URL properties_url = new URL(props_str);
                                WebPubView.debugPrint(1,
                                "Calling showDocument() on " + 
                                    properties_url.toString());
                                // The properties page is shown in the "user" target. A malformed
                                // address only writes a debug line.
                                mainView().showDocument(properties_url,"user");
                            } catch (MalformedURLException e) {
                                WebPubView.debugPrint(1,
                                "Unexpected MalformedURLException from props_url_str: '" +
                                props_str + "'");
                            }
                        }
                    }
                }
            }
            // Else report what kind of status we got
            else if (status.getStatusCode() >= HttpURLConnection.HTTP_MOVED_PERM && status.getStatusCode() <= HttpURLConnection.HTTP_SEE_OTHER) {
                // CHECKIN got redirected -- follow the new URL.
                mainView().showDocument(status.getNewURL(),"user");
            }
            // Else record the error code
            else {
                // Any status other than success or a 3xx redirect in the tested range counts as an
                // error and is shown in the dialog at the end.
                numErrors++;
                errorCode = status.getStatusCode();

                if (errorCode != HttpURLConnection.HTTP_OK && errorCode != HttpURLConnection.HTTP_CREATED) {
                    WebPubView.debugPrint(1,
                        "Error:" + ErrorDlg.stringFromReturnCode(status.getStatusCode())
                        + " attempting to checkin '" + localFileUnixName + 
                        "' to '" + serverFileName + "'");
                    uploadFailed = true;
                }
            }
        } catch (MalformedURLException e) {
            // If processor says URL is malformed, then bail
            WebPubView.debugPrint(1,
            "*MalformedURLException from server filename: '" + serverFileName + "'");
            // A malformed server URL also ends in the failure dialog, with code 9000 passed to
            // stringFromReturnCode. It is not added to numErrors.
            uploadFailed = true;
            
            // Error code reported in the dialog below
            errorCode = 9000;
        }

        // One dialog covers both failure kinds, showing the local and server names joined by an
        // arrow along with the code's text.
        if (uploadFailed) {
            ErrorDlg dl = new ErrorDlg(mainView(), 
                                i18nApplication.getUIString("uploadDlgTitle"),
                                i18nApplication.getUIString("uploadErrorDlgLine1"),
                                localFileUnixName + " -->" + serverFileName,
                                ErrorDlg.stringFromReturnCode(errorCode));
            dl.becomeVisible();
        }
    }

    // performCommand -- Handle "Browse" button
    //
    public void performCommand(String commandString, Object arg)
    {
        // The chooser starts in the directory typed in the local field.
        if (commandString.equals("browseLocalFiles")) {
            FileChooser chooser = new FileChooser(rootView(),
                                                  "Publish File",
                                                  0);
            String origDirName = localFileField.stringValue();
            WebPubView.debugPrint(2, 
                "Starting path for FileChooser: " + origDirName);
            chooser.setDirectory(origDirName);
            chooser.setFile("*.*");
			chooser.showModally();
			// The name is built before the null check but is used only when both the chooser's
			// directory and file are non-null.
			String localFileStr = chooser.directory() + chooser.file();

			if (chooser.directory() != null && chooser.file() != null) {
            	localFileField.setStringValue(localFileStr);
			}

			// If a file was chosen and the server side url ends with a
			// slash (i.e. it names a folder), then add the chosen
			// file name onto the end of the server side url.
			String serverURLString = fileURLField.urlStringValue();
			// When a file is chosen and the server URL ends in "/", the file's name is appended.
			// For example, ".../docs/" with "a.html" becomes ".../docs/a.html". A server URL
			// naming a file is left unchanged.
			if (serverURLString.endsWith("/") && chooser.directory() != null &&
				chooser.file() != null)
			{
				String newServURLString = fileURLField.urlStringValue()
					+ chooser.file();
				fileURLField.setStringValue(newServURLString);
			}
			
			// Redraws the content view so the updated field values show.
			contentView().draw();
        } else {
            // Any command other than the browse command is passed to the DialogWindow base.
            super.performCommand(commandString, arg);
        }
    }

	// lastLocalDirNameOf -- Last path component of a local directory name
	//
	private String lastLocalDirNameOf(String localFileUnixName) {
		// Example: "web\site\" loses its trailing separator to become "web\site", then yields
		// "site". A name without a separator is returned whole, and a lone separator yields an
		// empty string.
		String localDirName = localFileUnixName;
		if (localFileUnixName.endsWith("" + File.separatorChar)) {
			// Strip trailing separator for purposes of checking file name.
			localDirName =
				localFileUnixName.substring(0,localFileUnixName.length()-1);
		}
		int sepPos = localDirName.lastIndexOf(File.separatorChar);
		if (sepPos != -1) {
			localDirName = localDirName.substring(sepPos+1);
		}
		return localDirName;
	}
}
