/*
 * Supplies the applet's user-visible text and menu layout as one table of key/value rows, which
 * the bundle base class reads through getContents. Most rows map a string key to display text:
 * dialog titles, field labels, status-line prefixes, and error messages split across several keys,
 * one per line. The rows keyed menuItemInfo0 through menuItemInfo46 hold MenuItemInfo objects
 * instead of strings. They are numbered without gaps, and their level argument makes each one a
 * menu title, item, submenu title or submenu item, with the last carrying the end-mark level 4. A
 * "~lastItem" row closes the table.
 */
package netscape.webpublisher.resources;

import netscape.i18n.util.ListResourceBundle;
import netscape.webpublisher.MenuItemInfo;

/**
 * Netscape Web Publisher
 * User-visible text used in display.<p>
 *
 * Each line of text is represented by one entry in the resource.  Each line
 * entry is identified by a key, which is used to find
 * the localized text when it is referenced in code.
 */
public class WebPubResources extends ListResourceBundle
{
    /**
     Array of all items used in Web Publisher.
     <em>Only localize the values in this array.</em>
    */
    static final Object[][] contents =
    {
        {"appletMainTitle",               "Netscape Web Publisher"},
        {"mainFileColumnHeading",         "File"},
        {"mainSizeColumnHeading",         "Size"},
        {"mainDateColumnHeading",         "Modified"},
        {"mainOwnerColumnHeading",        "Owner"},

        {"aboutDlgVersionLine",           "Version: "},
        {"aboutDlgTitle",                 "About This Applet"},
        {"aboutDlgLine1",                 "Web Publisher Applet"},
        {"aboutDlgNoPluginLine1",         "Web Publisher Applet (local-file-access plugin not detected)"},
        {"aboutDlgNoEditorLine1",         "Web Publisher Applet (HTML editor [Navigator Gold] not detected)"},
        {"aboutDlgLine3",                 "(c) 1997 Netscape Communications Inc."},

        {"appletInitFirstMessage",        "Initializing..."},
        {"appletInitDoneAndReady",        "Ready"},
        {"appletInitStartURLMessageHead", "Setting up Web Publisher for "},
        {"appletInitIsNowOpeningDirs",    "Getting contents of open folders"},
        {"appletInitIsNowIndexingBase",   "Getting index of base..."},
        {"appletInitIsIndexingStart",     "Getting index of start dir..."},
        {"appletInitCompleted",           "Web Publisher initialized"},

        {"appletSelectedItemStatusHead",  "Selected: "},
        {"appletOpeningItemStatusHead",   "Opening in browser: "},
        {"appletOpenedItemStatusHead",    "Opened in browser: "},
        {"appletInitFailedDlgTitle",      "Startup Error -- Cannot Get Folder Contents"},
        {"appletInitFailedReopeningDir",  "Warning: unable to open one or more previously-open folders"},
        {"appletInitFailedOpeningBase0",
         "Be sure that your server has Web Publishing turned ON."},
        {"appletInitFailedOpeningBase1",
         "If Web Publishing is ON, be sure that the HTML file containing"},
        {"appletInitFailedOpeningBase2",
         "the APPLET tag contains a valid BaseURL param.  Error details:"},

        {"appletCantMakePrefsDirErrTitle", "User-settings Save"},

        {"appletReloadingDisplay",        "Reloading display from server..."},

        {"userDlgTitle",                  "Authorization Required"},
        {"userIDLabel",                   "User ID:"},
        {"userPasswordLabel",             "Password: "},
        {"userPasswordOnlyLabel",         "Enter password for  "},
        {"userOKButtonTitle",             "OK"},

        {"userNameDlgTitle",              "User Name Preference"},
        {"userNameStartupDlgTitle",       "Enter User Name"},
        {"userNameLabel",                 "User Name:"},
        {"userNameOKButtonTitle",         "OK"},
        {"userNameSaveQuestion",          "Remember and use as default name"},
        {"userNameWasBlankStatus",        "A user name is required to perform this action."},

        {"commonDlgOKButtonTitle",        "OK"},
        {"commonDlgCancelButtonTitle",    "Cancel"},
        {"commonDlgIllegalCharsError",    "The new name contains an illegal character:"},
        {"commonDlgIllegalCharsHead",     "Illegal character:"},
        {"commonDlgNoEntryError1",        "You must supply a name."},
        {"commonDlgNoEntryError2",        "No action was performed since"},
        {"commonDlgNoEntryError3",        "there was no name specified."},

        {"deleteDlgTitle",                "Delete File or Folder"},
        {"deleteFileLabel",               "Delete File or Folder:"},
        {"deleteOkButtonTitle",           "Delete"},
        {"deleteStartingStatusLineHead",  "File deletion requested: "},
        {"deleteDirStartingStatusLineHead", "Folder deletion requested: "},
        {"deleteCompleteStatusLine",      "Delete operation completed successfully."},
        {"deleteErrorDlgLine1",           "Cannot delete file or folder:"},

        {"lockDlgTitle",                  "Lock File"},
        {"lockFileLabel",                 "Lock File:"},
        {"lockOkButtonTitle",             "Lock"},
        {"lockStartingStatusLineHead",    "Lock requested: "},
        {"lockCompleteStatusLine",        "Lock operation completed successfully."},
        {"lockErrorDlgLine1",             "Cannot lock file:"},

        {"unlockDlgTitle",                "Unlock File"},
        {"unlockFileLabel",               "Unlock File:"},
        {"unlockOkButtonTitle",           "Unlock"},
        {"unlockStartingStatusLineHead",  "Unlock requested: "},
        {"unlockCompleteStatusLine",      "Unlock operation completed successfully."},
        {"unlockErrorDlgLine1",           "Cannot unlock file:"},
        {"unlockErrorDlgLine2Head",       "That file is locked by:"},

        {"mkdirDlgTitle",                 "Create New Folder"},
        {"mkdirFileLabel",                "Make Folder in:"},
        {"mkdirNewFileLabel",             "New Folder's Name"},
        {"mkdirOkButtonTitle",            "Create"},
        {"mkdirStartingStatusLineHead",   "Folder creation requested: "},
        {"mkdirCompleteStatusLine",       "Folder created successfully."},
        {"mkdirErrorDlgLine1",            "Cannot create new folder:"},
        {"mkdirErrorMultiLevelLine1",     "Only one new directory level can be created"},
        {"mkdirErrorMultiLevelLine2",     "in one request. Use multiple requests instead."},
        {"mkdirErrorMultiLevelLine3",     ""},

        {"copyDlgTitle",                  "Copy File or Folder"},
        {"copyFileLabel",                 "Copy File or Folder:"},
        {"copyFileToLabel",               "To File or Folder"},
        {"copyFileFileLabel",             "Copy File:"},
        {"copyFileFileToLabel",           "To File"},
        {"copyFileDirLabel",              "Copy Folder:"},
        {"copyFileDirToLabel",            "To Folder"},
        {"copyOkButtonTitle",             "Copy"},
        {"copyStartingStatusLineHead",    "Copy requested: "},
        {"copyIgnoredFolderBelowSelf",    "You cannot copy a folder below itself."},
        {"copyCompleteStatusLine",        "Copy operation completed successfully."},
        {"copyErrorDlgLine1",             "Cannot perform copy operation:"},

        {"renameDlgTitle",                "Rename File or Folder"},
        {"renameFileLabel",               "Rename File or Folder:"},
        {"renameFileToLabel",             "To Name"},
        {"renameOkButtonTitle",           "Rename"},
        {"renameStartingStatusLineHead",  "Renaming requested: "},
        {"renameIgnoredFolderBelowSelf",  "You cannot rename a folder to be below itself."},
        {"renameCompleteStatusLine",      "Rename operation completed successfully."},
        {"renameErrorDlgLine1",           "Cannot perform rename operation:"},

        {"moveDlgTitle",                  "Move File or Folder"},
        {"moveFileLabel",                 "Move File or Folder:"},
        {"moveFileToLabel",               "Within Folder"},
        {"moveOkButtonTitle",             "Move"},
        {"moveStartingStatusLineHead",    "Move requested: "},
        {"moveIgnoredFolderBelowSelf",    "You cannot move a folder below itself."},
        {"moveCompleteStatusLine",        "Move operation completed successfully."},
        {"moveErrorDlgLine1",             "Cannot perform move operation:"},

        {"uploadDlgTitle",                "Upload File or Folder"},
        {"uploadFileLabel",               "Upload Local File or Folder"},
        {"uploadToLabel",                 "To Server File or Folder"},
        {"uploadOkButtonTitle",           "Upload"},
        {"uploadCheckinAlsoLabel",        "Start version control on uploaded files"},
        {"uploadCheckinUnlockLabel",      "Lock files after upload"},
        {"uploadCheckinSubdirsLabel",     "Include subfolders"},
        {"uploadStartingStatusLineHead",  "Upload request: "},
        {"uploadCompleteStatusLine",      "Uploaded successfully (version control started)."},
        {"uploadNvCompleteStatusLine",    "Uploaded successfully."},
        {"uploadDirDoneInfoTitle",        "Folder Upload Completion Status"},
        {"uploadDirDoneNumDirsHead",      "Folders:  "},
        {"uploadDirDoneNumFilesHead",     "Files:        "},
        {"uploadDirDoneNumErrsHead",      "Errors:       "},
        {"uploadDirDoneNoErrs",           "No errors"},
        {"uploadFileErrDlgTitle",         "Upload File"},
        {"uploadCantFindFileErrLine1",    "Cannot find file named:"},
        {"uploadCantFindFileErrLine2",    "Check the name and try again."},
        {"uploadCantReadFileErrLine1",    "File found, but not readable:"},
        {"uploadCantReadFileErrLine2",
         "Please confirm local access permissions and try again."},
        {"uploadSecurityExLine1",
         "Security exception.  Unable to access local file:"},
        {"uploadSecurityExLine2ForPlugin",
         "Be sure you have installed the Web Publisher plug-in properly."},
        {"uploadSecurityExLine2",
         "Security privilege manager has denied this request."},
        {"uploadLockErrorDlgLine1",       "Cannot upload file:"},
        {"uploadLockErrorDlgLine2Head",   "That file is locked by:"},
        {"uploadErrorDlgLine1",           "Cannot upload file:"},
        {"browseFilesButtonLabel",        "Browse..."},
        {"uploadDir30ErrDlgTitle",        "Upload Folder"},
        {"uploadDir30WarningLine1", "Upload folder feature not available in 3.0 browser."},
        {"uploadDir30WarningLine2", "For security reasons, the Web Publisher plug-in is"},
        {"uploadDir30WarningLine3", "not permitted to get the file names in a local directory."},

        {"uploadDoneDlgTitle",            "Set Uploaded File Properties"},
        {"uploadDoneDlgLine1",            "Check initial properties and links for uploaded file."},
        {"uploadDoneDlgLine3",            " "},
        {"uploadDoneDlgNoMore",           "Skip this step for remaining files."},

        {"uploadCommentNewFilePart1",     "New file uploaded by "},
        {"uploadCommentNewFilePart2",     " from "},
        {"uploadCommentNewFilePart3",     " on "},
        {"uploadCommentExistingFilePart1","New version uploaded by "},
        {"uploadCommentExistingFilePart2",     " from "},
        {"uploadCommentExistingFilePart3",     " on "},

        {"downloadDlgTitle",              "Download File"},
        {"downloadFileLabel",             "Download Server File:"},
        {"downloadToLabel",               "To Local File:"},
        {"downloadForEditLabel",          "Lock Server Files"},
        {"downloadReadOnlyLabel",         " "},
        {"downloadOkButtonTitle",         "Download"},
        {"downloadStartingStatusLineHead","Download request: "},
        {"downloadNeedLocalPathLine1",
         "Local file specified needs a path:"},
        {"downloadNeedLocalPathLine2",
         "Unable to download without local path information."},
        {"downloadCantMakeLocalDirLine1", "Cannot create directory path:"},
        {"downloadCantMakeLocalDirLine2", "Could be problem with permissions."},
        {"downloadCompleteStatusLine",    "Downloaded successfully."},
        {"downloadErrorDlgLine1",         "Cannot download server file to local file."},
        {"downloadSecurityExLine1",
         "Security exception.  Unable to access local file:"},
        {"downloadSecurityExLine2",
         "Security privilege manager has denied this request."},

        {"downloadDirDlgTitle",           "Download Folder"},
        {"downloadDirLabel",              "Download Server Folder:"},
        {"downloadDirToLabel",            "To Local Folder"},
        {"downloadDirSubdirsLabel",       "Include subfolders"},
        {"downloadDirOkButtonTitle",      "Download"},
        {"downloadDirNeedLocalPathLine1",
         "Local file specified needs a path:"},
        {"downloadDirNeedLocalPathLine2",
         "Unable to download without local path information."},
        {"downloadDirStartingStatusLine", "Downloading all files in folder... "},
        {"downloadDirFileDoneStatusLineHead", "File downloaded successfully: "},
        {"downloadDirCompleteStatusLineHead",
         "Finished downloading folder."},
        {"downloadDirErrorDlgLine1",      "Cannot download server file to local file."},
        {"downloadDirDoneInfoTitle",      "Folder Download Completion Status"},
        {"downloadDirDoneNumDirsHead",    "Folders:  "},
        {"downloadDirDoneNumFilesHead",   "Files:        "},
        {"downloadDirDoneNumErrsHead",    "Errors:       "},
        {"downloadDirDoneNoErrs",         "No errors"},

        {"publishDlgTitle",               "Publish Edited File"},
        {"publishTitle",                  "Publish File:"},
        {"publishCommentLabel",           "Comment"},
        {"publishCommentNotNeededString", "(N/A for files without version control)"},
        {"publishOkButtonTitle",          "Publish"},
        {"publishLocalNotExistLine1",
         "Cannot find local file named"},
        {"publishLocalNotExistLine2",
         "Has the file been renamed locally?"},
        {"publishLocalCantReadLine1",
         "Local file found but not readable:"},
        {"publishLocalCantReadLine2",
         "Has the file been made read-only locally?"},
        {"publishLocalSecurityExLine1", "Security exception.  Unable to access local file:"},
        {"publishLocalSecurityExLine2ForPlugin",
         "Be sure you have installed the Web Publisher plug-in properly."},
        {"publishLocalSecurityExLine2", "Security privilege manager has denied this request."},
        {"publishStartingStatusLineHead", "Publishing requested: "},
        {"publishCompleteStatusLine",     "Publish (version controlled) operation completed successfully."},
        {"publishNvCompleteStatusLine",     "Publish operation completed successfully."},
        {"publishErrorLine1Head",         "Cannot publish: "},

        {"publishAllDlgTitle",            "Publish All Edited Files"},
        {"publishAllTitle",               "List of edited files to be published"},
        {"publishAllNumFilesLabel",       "Number of edited files:"},
        {"publishAllCommentLabel",        "Comment"},
        {"publishAllOkButtonTitle",       "Publish"},
        {"publishAllStartingStatusLineHead", "Publishing all edited files... "},
        {"publishAllFileCompleteStatusLineHead", "Edited file published successfully. "},
        {"publishAllCompleteStatusLine",  "All edited files published successfully."},

        {"editDlgTitle",                  "Edit File"},
        {"editTitle",                     "Edit file"},
        {"editOkButtonTitle",             "Edit"},
        {"editStartingStatusLineHead",    "Editing requested:  "},
        {"editCantMakeLocalDirLine1",     "Cannot create directory path:"},
        {"editCantMakeLocalDirLine2",     "Could be problem with permissions."},
        {"editCompleteStatusLine",        "Edit (version controlled) operation completed successfully."},
        {"editNvCompleteStatusLine",        "Edit operation completed successfully."},
        {"editErrorLine1Head",            "Cannot edit: "},
        {"editSecurityExLine1",           "Security exception.  Unable to access local file:"},
        {"editSecurityExLine2",           "Security privilege manager has denied this request."},

        {"editlaunchErrorDlgTitle",       "Editor Launching"},
        {"editlaunchNoAssocLine1",
         "Unable to find an editor for this file type:"},
        {"editlaunchNoAssocLine3forPlugin",
         "Please modify your editor.txt file and try again."},
        {"editlaunchNoAssocLine3",
         "Correct the entry (in View/Preferences/Editors) and try again."},
        {"editlaunchCantRunLine1",
         "Launching this editor is not supported on this machine type."},
        {"editlaunchCantRunLine3",        ""},
        {"editlaunchBadPathLine1",
         "The specified path for the editor in the command:"},
        {"editlaunchBadPathLine3forPlugin",
         "is invalid.  Please modify your editor.txt file and try again."},
        {"editlaunchBadPathLine3",
         "Correct the entry (in View/Preferences/Editors) and try again."},

        {"stopEditDlgTitle",            "Cancel File Edit"},
        {"stopEditDlgLine1",
         "This will cancel the editing of this file and restore"},
        {"stopEditDlgLine2",
         "the file to the server without your modifications."},
        {"stopEditDlgLine3",
         "Do you want to continue?"},

        {"stopEditStartingStatusLineHead", "Clearing file edit status..."},
        {"stopEditOkButtonTitle",           "OK"},
        {"stopEditCompleteStatusLine",      "File editing canceled successfully."},
        {"stopEditErrDlgLine1",
         "Unable to cancel edit status of file:"},


        {"prefsDlgTitle",                 "Operations to Confirm"},
        {"prefsConfirmDeleteStr",         "    Delete"},
        {"prefsConfirmDragStr",           "    Drag-and-drop"},
        {"prefsConfirmLockStr",           "    Lock/Unlock"},

        {"dirPrefsDlgTitle",              "Local Folder Preferences"},
        {"dirPrefsLocalLabel",            "For Uploading & Downloading"},
        {"dirPrefsSandboxLabel",          "For Files During Editing"},
        {"dirPrefsOkButtonTitle",         "Set"},
        {"dirPrefsCantChangeSandbox1",
         "Cannot change the local edit folder while one or more"},
        {"dirPrefsCantChangeSandbox2",
         "edited files have not been published back to the server."},
        {"dirPrefsCantChangeSandbox3",
         "Use \"Publish\" or \"Publish All\" to commit edits."},

        {"editorPrefsDlgTitle",           "Editor Preferences"},
        {"editorPrefsOkButtonTitle",      "Done"},
        {"editorPrefsTitle",              "Type       Editor Path"},
        {"editorPrefsAddNewButton",       "Add new..."},
        {"editorPrefsEditButton",         "Edit..."},
        {"editorPrefsDeleteButton",       "Delete"},

        {"setEditorPrefDlgTitle",         "Set Editor Program"},
        {"setEditorPrefOkButtonTitle",    "Set"},
        {"setEditorPrefFileExtLabel",     "File extension"},
        {"setEditorPrefEditorPathLabel",  "Editor path"},
        {"setEditorPrefReplaceDlgTitle",  "Editor Already Exists"},
        {"setEditorPrefReplaceDlgLine1",
         "Do you want to replace the existing editor path"},
        {"setEditorPrefReplaceDlgLine2",
         "for this file type with the new path value?"},
        {"setEditorPrefErrDlgTitle",      "Editor File Setting"},
        {"setEditorPrefErrDlgLine1",
         "Only one file extension can be configured in each"},
        {"setEditorPrefErrDlgLine2",
         "editor-preference entry.  Re-enter configuration"},
        {"setEditorPrefErrDlgLine3",
         "setting for each file extension individually."},


        {"startVersionControlLineHead",   "Adding version control to: "},
        {"versionControlStartedLine",     "Version control started successfully."},
        {"stopVersionControlLineHead",    "Removing version control from: "},
        {"versionControlStoppedLine",     "Version control for file stopped successfully."},
        {"startVersionCtlErrDlgTitle",    "Version Control"},
        {"startVersionCtlErrLine1",       "Cannot start version control for:"},
        {"stopVersionCtlErrDlgTitle",     "Version Control"},
        {"stopVersionCtlErrLine1",        "Cannot stop version control for:"},
        {"stopversionDlgTitle",           "Confirm Stopping Version Control"},
        {"stopversionStr1",               "This will stop version control for this file."},
        {"stopversionStr2",               "Do you want to continue?"},
        {"yesnodlgOkButtonTitle",         "Yes"},
        {"yesnodlgCancelButtonTitle",     "No"},


        {"getPropertiesStatusLineHead",   "Getting page services for "},
        {"getAgentAddPageHead",           "Showing agent create page for "},
        {"getAgentListPageHead",          "Showing agent services page "},
        {"getHelpPageLine",               "Showing help page"},
        {"getACLPageLineHead",            "Setting access control for "},
        {"calcBadLinksPageLineHead",      "Calculating broken links for "},
        {"getBadLinksPageLineHead",       "Showing broken links for "},
        {"calcBadLinksDlgTitle",          "Find Broken Links"},
        {"calcBadLinksDlgLine1",          "Error requesting calculation of broken links: "},

        {"showingMainSearchPage",         "Showing main search page"},
        {"getMainURLErrorDlgTitle",       "Find Displayed File"},
        {"getMainURLErrorDlgLine1",       "Cannot select displayed file item:"},
        {"getMainURLErrorDlgLine3",       "File is not under Web Publisher base URL"},
        {"getMainURLErrorJSDlgLine2",     "Unable to get URL of main browser window"},
        {"getMainURLUnknownError",        "Javascript encountered unknown error getting other browser's URL !"},
        {"getMainURLCantGetLocError",     "Javascript can get window.opener, but not window.opener.location !"},
        {"getMainURLCantGetOpenerError",  "Javascript can get current window, but not window.opener !"},
        {"getMainURLCantGetWinError",     "Javascript unable to get current window with JSObject.getWindow() !"},


        {"errorDlgTitleEnding",           " Error"},
        {"errorDlgLine1Head",             ""},

        {"errorHTTPResponseString200",   "OK"},
        {"errorHTTPResponseString201",   "Created OK"},
        {"errorHTTPResponseString202",   "Accepted"},
        {"errorHTTPResponseString204",   "No Content!"},

        {"errorHTTPResponseString301",   "URL Moved Permanently"},
        {"errorHTTPResponseString302",   "URL Moved Temporarily"},
        {"errorHTTPResponseString304",   "File Not Modified"},

        {"errorHTTPResponseString400",   "Server Reports: Invalid Request."},
        {"errorHTTPResponseString401",   "Not Authorized to Access This File"},
        {"errorHTTPResponseString403",   "Forbidden to Access This File"},
        {"errorHTTPResponseString404",   "Specified URL Not Found"},

        {"errorHTTPResponseString500",   "Internal Server Error"},
        {"errorHTTPResponseString501",   "Function Not Implemented on Server"},
        {"errorHTTPResponseString502",   "Connection Encountered Bad Gateway"},
        {"errorHTTPResponseString503",   "Server Reports: Service Unavailable!"},

        {"errorHTTPResponseString600",   "No Connection  or  Internal Error"},
        {"errorHTTPResponseString9000",   "Specified name not a valid URL!"},
        {"errorHTTPResponseStringOther",   "Unknown Error "},


        {"menuItemSeperatorLine",         "------------------------"},
        {"menuItemAltTitleCloseFolder",   "Close Folder"},


        // Menu level: 0 = menu title, 1 = item, 2 = submenu title,
        // 3 = submenu item, 4 = end mark.

        {"menuItemInfo0",  new MenuItemInfo("_TITLE",             // "File"
                                            false,
                                            0,
                                            "File") },
        {"menuItemInfo1",  new MenuItemInfo("fileNewFolder",      // "New Folder"
                                            false,
                                            1,
                                            "New Folder", 
                                            'N') },
        {"menuItemInfo2",  new MenuItemInfo("fileOpenFolder",     // "Open Folder"
                                            false,
                                            1,
                                            "Open Folder")},
        {"menuItemInfo3",  new MenuItemInfo("fileOpenFile",       // "Open File in Browser"
                                            true,
                                            1,
                                            "Open File in Browser", 
                                            'B' )},
        {"menuItemInfo4",  new MenuItemInfo("fileEditPage",       // "Open File in Editor"  
                                            false,
                                            1,
                                            "Open File in Editor", 
                                            'O')},
        {"menuItemInfo5",  new MenuItemInfo("fileAbandonEdit",    // "Cancel Editing File" 
                                            false,
                                            1,
                                            "Cancel Editing File")},
        {"menuItemInfo6",  new MenuItemInfo("filePublishVer",     // "Publish Edited File" 
                                            true,
                                            1,
                                            "Publish Edited File" , 
                                            'P')},
        {"menuItemInfo7",  new MenuItemInfo("filePublishAll",     // "Publish All Edited Files" 
                                            false,
                                            1,
                                            "Publish All Edited Files" )},
        {"menuItemInfo8",  new MenuItemInfo("fileUpload",         // "Upload to Server"    
                                            true,
                                            1,
                                            "Upload to Server")},
        {"menuItemInfo9",  new MenuItemInfo("fileDownload",       // "Download from Server" 
                                            false,
                                            1,
                                            "Download from Server" )},
        {"menuItemInfo10", new MenuItemInfo("fileExit",            // "Exit"                
                                            true,
                                            1,
                                            "Exit")},

        {"menuItemInfo11", new MenuItemInfo("_TITLE",              // "Edit"               
                                            false,
                                            0,
                                            "Edit" )},
        {"menuItemInfo12", new MenuItemInfo("editLock",            //  "Lock"            
                                            false,
                                            1,
                                            "Lock", 
                                            'L')},
        {"menuItemInfo13", new MenuItemInfo("editUnlock",          //  "Unlock"            
                                            false,
                                            1,
                                            "Unlock", 
                                            'U')},

        {"menuItemInfo14", new MenuItemInfo("editCopy",            //  "Copy to..."           
                                            true,
                                            1,
                                            "Copy to...", 
                                            'C' )},
        {"menuItemInfo15", new MenuItemInfo("editMove",            //  "Move to..."           
                                            false,
                                            1,
                                            "Move to...", 
                                            'M' )},
        {"menuItemInfo16", new MenuItemInfo("editRename",          //  "Rename..."            
                                            false,
                                            1,
                                            "Rename...", 
                                            'R' )},
        {"menuItemInfo17", new MenuItemInfo("editUnpublish",       //  "Delete"           
                                            false,
                                            1,
                                            "Delete" )},

        {"menuItemInfo18", new MenuItemInfo("_SUBTITLE",           //  "Preferences"         
                                            true,
                                            2,
                                            "Preferences" )},
        {"menuItemInfo19", new MenuItemInfo("setUser",             //  "User Name"           
                                            false,
                                            3,
                                            "User Name")},
        {"menuItemInfo20", new MenuItemInfo("editPreferencesConfirm",
                                            //  "Confirm Operations"   
                                            false,
                                            3,
                                            "Confirm Operations")},
        {"menuItemInfo21", new MenuItemInfo("editPreferencesDirs",
                                            //  "Directories"       
                                            false,
                                            3,
                                            "Directories")},
        {"menuItemInfo22", new MenuItemInfo("editPreferencesFont", 
                                            //  "Font"              
                                            false,
                                            3,
                                            "Font")},
        {"menuItemInfo23", new MenuItemInfo("editPreferencesEditors", 
                                            //  "Editors" (edit editor prefs)     
                                            false,
                                            3,
                                            "Editors")},

        {"menuItemInfo24", new MenuItemInfo("_TITLE",              // "View"             
                                            false,
                                            0,
                                            "View")},
        {"menuItemInfo25", new MenuItemInfo("viewPageInfo",        // "Properties"       
                                            false,
                                            1,
                                            "Properties", 
                                            'I')},

        {"menuItemInfo26", new MenuItemInfo("_SUBTITLE",           // "Sort By"             
                                            true,
                                            2,
                                            "Sort By") },
        {"menuItemInfo27", new MenuItemInfo("viewSortByName",      // "Name"             
                                            false,
                                            3,
                                            "Name")},
        {"menuItemInfo28", new MenuItemInfo("viewSortBySize",      // "Size"             
                                            false,
                                            3,
                                            "Size")},
        {"menuItemInfo29", new MenuItemInfo("viewSortByDate",      // "Date"             
                                            false,
                                            3,
                                            "Date")},

        {"menuItemInfo30", new MenuItemInfo("viewRefresh",         // "Redraw Window"    
                                            false,
                                            1,
                                            "Redraw Window")},
        {"menuItemInfo31", new MenuItemInfo("viewReload",          // "Reload Window"    
                                            false,
                                            1,
                                            "Reload Window")},

        {"menuItemInfo32", new MenuItemInfo("viewAddToolbar",      // "Show Toolbar"     
                                            true,
                                            1,
                                            "Show Toolbar")},
        {"menuItemInfo33", new MenuItemInfo("viewHideToolbar",     // "Hide Toolbar"     
                                            false,
                                            1,
                                            "Hide Toolbar")},


        {"menuItemInfo34", new MenuItemInfo("_TITLE",              // "Services"         
                                            false,
                                            0,
                                            "Services")},
        {"menuItemInfo35", new MenuItemInfo("editCalcBadLinks",    // "Check Links"      
                                            false,
                                            1,
                                            "Check Links")},
        {"menuItemInfo36", new MenuItemInfo("editFindBadLinks",    // "Find Broken Links"
                                            false,
                                            1,
                                            "Find Broken Links")},

        {"menuItemInfo37", new MenuItemInfo("servicesSetACL",      // "Access Control"   
                                            true,
                                            1,
                                            "Access Control")},
        {"menuItemInfo38", new MenuItemInfo("servicesAddAgent",    // "Create Agent"     
                                            false,
                                            1,
                                            "Create Agent")},
        {"menuItemInfo39", new MenuItemInfo("servicesSetAgent",    // "Agent Services"   
                                            false,
                                            1,
                                            "Agent Services")},

        {"menuItemInfo40", new MenuItemInfo("editVersionControlStart", // "Start Version Control" 
                                            true,
                                            1,
                                            "Start Version Control")},
        {"menuItemInfo41", new MenuItemInfo("editVersionControlStop", // "Stop Version Control"
                                            false,
                                            1,
                                            "Stop Version Control")},
        {"menuItemInfo42", new MenuItemInfo("servicesSearch",      // "Search..."      
                                            true,
                                            1,
                                            "Search...")}, 

        {"menuItemInfo43", new MenuItemInfo("_TITLE",              // "Help"        
                                            false,
                                            0,
                                            "Help")}, 
        {"menuItemInfo44", new MenuItemInfo("servicesHelp",        // "Web Publishing Help"    
                                            false,
                                            1,
                                            "Web Publishing Help")}, 
        {"menuItemInfo45", new MenuItemInfo("servicesAbout",       // "About"    
                                            false,
                                            1,
                                            "About")},
        {"menuItemInfo46", new MenuItemInfo("_ENDMARK",   false,  4, "(dummy)")},

        {"~lastItem",   "Last resource item. Don't localize"}
    };


    /**
     * Hands the bundle base class the whole table of two-element rows, key first and value second.
     * Values are either plain strings or MenuItemInfo objects, so code that reads an entry must
     * know which kind its key holds. Only the values are meant to change between localized copies,
     * because other code finds each text by its key.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself, not a copy, so every instance shares one table. The
        // final modifier only stops the field from being reassigned; a caller that writes into a
        // row changes that entry for all users of the bundle.
        return contents;
    }
}
