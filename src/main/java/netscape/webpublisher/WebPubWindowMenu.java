/*
 * Builds the application's menu bar from a numbered table of localized entries and then switches
 * its items on and off to match what is selected. The constructor reads the entries in order, adds
 * top-level menus, nested submenus and command items, and keeps every command item in one vector.
 * It then scans that vector once to record, by command string, the position of each item the
 * enabling methods drive. The enabling methods use those stored positions to set enabled states
 * for a selected folder or file, or to shut nearly everything down when the base index failed to
 * load.
 */
package netscape.webpublisher;

import netscape.application.Menu;
import netscape.application.MenuItem;
import netscape.i18n.application.i18nApplication;
import netscape.util.Vector;

/**
 * Command items are looked up by their position in menuItems, which is fixed when the constructor
 * ends; the enabling methods are meant to run after construction.
 */
class WebPubWindowMenu extends Menu {

    /**
     * Holds each item added from a code 1 or code 3 entry, in table order; separators, submenu
     * titles and debug items are never added, so the index fields count only real command items.
     */
    private Vector menuItems;
    /**
     * Each index field is a position in menuItems found by matching the item's command, or -1 if
     * no table entry carried that command.
     */
    private int openFolderIndex;
    private int openFileIndex;
    private int editPageIndex;
    private int abandonEditIndex;
    private int publishIndex;
    private int publishAllIndex;
    private int downloadIndex;
    private int uploadIndex;
    private int lockIndex;
    private int unlockIndex;
    private int searchIndex;
    private int toolbarAddIndex;
    private int toolbarHideIndex;
    private int startVersionControlIndex;
    private int stopVersionControlIndex;
    private int copyIndex;
    private int moveIndex;
    private int renameIndex;
    private int calcBadLinksIndex;
    private int findBadLinksIndex;
    private int deleteIndex;
    private int pageInfoIndex;
    private int versionHistoryIndex;
    private int versionDiffIndex;
    private int otherVersionsIndex;
    private int setAclIndex;
    private int addAgentIndex;
    private int newFolderIndex;
    private int redrawIndex;
    private int reloadIndex;
    private int viewAgentIndex;
    private int sortByNameIndex;
    private int sortByDateIndex;
    private int sortBySizeIndex;
    private int prefsUserNameIndex;
    private int prefsDirsIndex;
    private int prefsEditorsIndex;
    private int prefsFontIndex;
    private int prefsConfirmIndex;

    /**
     * Keeps the localized title of the open-folder item so that embedded mode can put it back
     * after showing the close-folder title; it stays "??" if no fileOpenFolder entry exists.
     */
    private String openFolderItemTitle = "??";
    /**
     * When set, the fileExit entry is left out of the menu and the open-folder item's title
     * follows whether a folder is open.
     */
    private boolean embeddedMode;

    /**
     * Builds the menu for the non-embedded case.
     */
    WebPubWindowMenu(CmdHandler handler) {
        this(handler, false);
    }

    /**
     * The handler receives the command of every item added here, including separators, whose
     * command is "_IGNORE".
     */
    WebPubWindowMenu(CmdHandler handler, boolean isEmbeddedBrowser) {
        super(true);

        embeddedMode = isEmbeddedBrowser;
        
        MenuItem prototypeItem = new MenuItem();
        prototypeItem.setFont(WebPubView.plainFont);
        menuItems = new Vector();

        MenuItem parentMenu = null;
        MenuItem itemWithSubmenu = null;
        MenuItem newMenuItem = null;
        
        // Starting every index at -1 marks an item as absent if its entry is skipped below or the
        // localized table does not contain it.
        openFolderIndex = -1; //hack to tell which string is openFolder (might be closeFolder)
        openFileIndex = -1;
        editPageIndex = -1;
        abandonEditIndex = -1;
        publishIndex = -1;
        publishAllIndex = -1;
        uploadIndex = -1;
        downloadIndex = -1;
        lockIndex = -1;
        unlockIndex = -1;
        searchIndex = -1;
        toolbarAddIndex = -1;
        toolbarHideIndex = -1;
        startVersionControlIndex = -1;
        stopVersionControlIndex = -1;
        copyIndex = -1;
        moveIndex = -1;
        renameIndex = -1;
        pageInfoIndex = -1;
        calcBadLinksIndex = -1;
        findBadLinksIndex = -1;
        deleteIndex = -1;
        versionHistoryIndex = -1;
        versionDiffIndex = -1;
        otherVersionsIndex = -1;
        setAclIndex = -1;
        addAgentIndex = -1;
        newFolderIndex = -1;
        redrawIndex = -1;
        reloadIndex = -1;
        viewAgentIndex = -1;
        sortByNameIndex = -1;
        sortByDateIndex = -1;
        sortBySizeIndex = -1;
        prefsUserNameIndex = -1;
        prefsDirsIndex = -1;
        prefsEditorsIndex = -1;
        prefsFontIndex = -1;
        prefsConfirmIndex = -1;

        setPrototypeItem(prototypeItem);

        int menuItemIndex = 0;
        // Entries are read by name as menuItemInfo0, menuItemInfo1 and so on, and the loop runs
        // until it reaches an entry whose code is 4.
        MenuItemInfo menuItemInfo = (MenuItemInfo)i18nApplication.getUIObject("menuItemInfo0");
        
        // codes: 0 = menu title, 1 = item, 2 = submenu title, 3 = submenu item, 4 = last entry
        while (true) {
	        
            // Skipping moves on by exactly one entry, so the fileExit entry, its separator flag
            // included, is dropped and the next entry goes through the remaining checks in its
            // place.
            if (embeddedMode && menuItemInfo.command().compareTo("fileExit") == 0) {
                menuItemIndex++;
                menuItemInfo = (MenuItemInfo)i18nApplication.getUIObject("menuItemInfo"+String.valueOf(menuItemIndex));

            }
            
            // With this entry skipped, prefsEditorsIndex stays -1, which is why the enabling code
            // tests that index before using it.
            if (WebPubView.browserIsNavigator() && menuItemInfo.command().compareTo("editPreferencesEditors") == 0) {
                menuItemIndex++;
                menuItemInfo = (MenuItemInfo)i18nApplication.getUIObject("menuItemInfo"+String.valueOf(menuItemIndex));

            }
            
            // The separator goes into the current top-level menu ahead of this entry's own item,
            // so a code 0 entry must already have set parentMenu.
            if (menuItemInfo.seperator()) {
                parentMenu.submenu().addItem(i18nApplication.getUIString("menuItemSeperatorLine"), "_IGNORE", handler);
            }
 
            // The prototype font is bold only while the top-level title is added, so only menu
            // titles get the bold font and everything after it uses the plain one.
            if (menuItemInfo.code() == 0) {
                prototypeItem.setFont(WebPubView.boldFont);
                parentMenu = addItemWithSubmenu(menuItemInfo.title());
                prototypeItem.setFont(WebPubView.plainFont);
            }
            else if (menuItemInfo.code() == 2) {
                itemWithSubmenu = parentMenu.submenu().addItemWithSubmenu(menuItemInfo.title());
            }
            else if (menuItemInfo.code() == 1 && menuItemInfo.key() == '\0') {
                newMenuItem = parentMenu.submenu().addItem(menuItemInfo.title(), menuItemInfo.command(), handler);
                menuItems.addElement(newMenuItem);
            }
            else if (menuItemInfo.code() == 1 && menuItemInfo.key() != '\0') {
                newMenuItem = parentMenu.submenu().addItem(menuItemInfo.title(), menuItemInfo.key(), menuItemInfo.command(), handler);
                menuItems.addElement(newMenuItem);
            }
            else if (menuItemInfo.code() == 3 && menuItemInfo.key() == '\0') {
                newMenuItem = itemWithSubmenu.submenu().addItem(menuItemInfo.title(), menuItemInfo.command(), handler);
                menuItems.addElement(newMenuItem);
            }
            else if (menuItemInfo.code() == 3 && menuItemInfo.key() != '\0') {
                newMenuItem = itemWithSubmenu.submenu().addItem(menuItemInfo.title(), menuItemInfo.key(), menuItemInfo.command(), handler);
                menuItems.addElement(newMenuItem);
            }

            // The end marker is checked only after the branches run; no code 4 branch adds an
            // item, but the marker's separator flag above still takes effect.
            if (menuItemInfo.code() == 4) {
                break;
            }
            
            menuItemIndex++;
            menuItemInfo = (MenuItemInfo)i18nApplication.getUIObject("menuItemInfo"+String.valueOf(menuItemIndex));

        }

        // The debug menu comes after the table and its items are not put into menuItems, so its
        // duplicate commands such as editLock never replace the indices the scan below finds.
        boolean debugTesting = WebPubView.parseBooleanParam("DebugMenu",false);
        if (debugTesting) {
            parentMenu = addItemWithSubmenu(" ");
            parentMenu.submenu().addItem("Font Chooser", "testFontChooser", handler);
            parentMenu.submenu().addItem("Lock", "editLock", handler);
            parentMenu.submenu().addItem("Unlock", "editUnlock", handler);
            parentMenu.submenu().addItem("----", "_IGNORE", handler);
            parentMenu.submenu().addItem("Testing -- Set local state = plain (no versions)", "testSetPlain", handler);
            parentMenu.submenu().addItem("Testing -- Set local state = has versions, not checked out", "testSetHasVersions", handler);
            parentMenu.submenu().addItem("Testing -- Set local state = checked out", "testSetCheckedOut", handler);
            parentMenu.submenu().addItem("Testing -- Set local state = locked", "testSetLocked", handler);
            parentMenu.submenu().addItem("Testing -- edit", "fileEditPage", handler);
        }



        // If two items share a command, the later position overwrites the earlier one; commands
        // with no branch here still sit in menuItems but get no index field.
        for (int i = 0; i < menuItems.count(); i++) {
            MenuItem menuItem = (MenuItem)menuItems.elementAt(i);
            String itemCommand = menuItem.command();
            
            if (itemCommand.compareTo("fileOpenFolder") == 0) {
                    openFolderIndex = i;
                    openFolderItemTitle = menuItem.title();
            } else if (itemCommand.compareTo("fileOpenFile") == 0) {
                    openFileIndex = i;
            } else if (itemCommand.compareTo("fileEditPage") == 0) {
                    editPageIndex = i;
            } else if (itemCommand.compareTo("fileAbandonEdit") == 0) {
                    abandonEditIndex = i;
            } else if (itemCommand.compareTo("filePublishVer") == 0) {
                    publishIndex = i;
            } else if (itemCommand.compareTo("filePublishAll") == 0) {
                    publishAllIndex = i;
            } else if (itemCommand.compareTo("fileUpload") == 0) {
                    uploadIndex = i;
            } else if (itemCommand.compareTo("fileDownload") == 0) {
                    downloadIndex = i;
            } else if (itemCommand.compareTo("editLock") == 0) {
                    lockIndex = i;
            } else if (itemCommand.compareTo("editUnlock") == 0) {
                    unlockIndex = i;
            } else if (itemCommand.compareTo("servicesSearch") == 0) {
                    searchIndex = i;
            } else if (itemCommand.compareTo("viewAddToolbar") == 0) {
                    toolbarAddIndex = i;
            } else if (itemCommand.compareTo("viewHideToolbar") == 0) {
                    toolbarHideIndex = i;
            } else if (itemCommand.compareTo("editVersionControlStart") == 0) {
                    startVersionControlIndex = i;
            } else if (itemCommand.compareTo("editVersionControlStop") == 0) {
                    stopVersionControlIndex = i;
            } else if (itemCommand.compareTo("editCopy") == 0) {
                    copyIndex = i;
            } else if (itemCommand.compareTo("editMove") == 0) {
                    moveIndex = i;
            } else if (itemCommand.compareTo("editRename") == 0) {
                    renameIndex = i;
            } else if (itemCommand.compareTo("editUnpublish") == 0) {
                    deleteIndex = i;
            } else if (itemCommand.compareTo("editCalcBadLinks") == 0) {
                    calcBadLinksIndex = i;
            } else if (itemCommand.compareTo("editFindBadLinks") == 0) {
                    findBadLinksIndex = i;
            } else if (itemCommand.compareTo("viewPageInfo") == 0) {
                    pageInfoIndex = i;
            } else if (itemCommand.compareTo("viewVersionHistory") == 0) {
                    versionHistoryIndex = i;
            } else if (itemCommand.compareTo("viewVersionDifferences") == 0) {
                    versionDiffIndex = i;
            } else if (itemCommand.compareTo("viewOtherVersion") == 0) {
                    otherVersionsIndex = i;
            } else if (itemCommand.compareTo("servicesSetACL") == 0) {
                    setAclIndex = i;
            } else if (itemCommand.compareTo("servicesAddAgent") == 0) {
                    addAgentIndex = i;
            } else if (itemCommand.compareTo("fileNewFolder") == 0) {
                    newFolderIndex = i;
            } else if (itemCommand.compareTo("viewRefresh") == 0) {
                    redrawIndex = i;
            } else if (itemCommand.compareTo("viewReload") == 0) {
                    reloadIndex = i;
            } else if (itemCommand.compareTo("servicesSetAgent") == 0) {
                    viewAgentIndex = i;
            } else if (itemCommand.compareTo("viewSortByName") == 0) {
                    sortByNameIndex = i;
            } else if (itemCommand.compareTo("viewSortByDate") == 0) {
                    sortByDateIndex = i;
            } else if (itemCommand.compareTo("viewSortBySize") == 0) {
                    sortBySizeIndex = i;
            } else if (itemCommand.compareTo("setUser") == 0) {
                    prefsUserNameIndex = i;
            } else if (itemCommand.compareTo("editPreferencesDirs") == 0) {
                    prefsDirsIndex = i;
            } else if (itemCommand.compareTo("editPreferencesFont") == 0) {
                    prefsFontIndex = i;
            } else if (itemCommand.compareTo("editPreferencesEditors") == 0) {
                    prefsEditorsIndex = i;
            } else if (itemCommand.compareTo("editPreferencesConfirm") == 0) {
                    prefsConfirmIndex = i;
            }
        }
    }

    /**
     * Sets the menu for a selected folder: folder-wide actions are on, copy, move, rename and
     * delete are off for the root, and the file-only actions are off. Each index used without a -1
     * check must have been found by the constructor.
     */
    public void enableMenusForDirSelected(boolean dirIsOpen, boolean isRoot, boolean toolbarIsHidden) {

        // Without a loaded base index, nearly all items are turned off and the folder-specific
        // settings are skipped entirely.
        if (!WebPubView.baseIndexDidSucceed()) {
            enableOnlyExit();
            return;
        }
        // Turns the general items back on, in case an earlier enableOnlyExit call turned them off,
        // since none of the settings below touch them.
        enableGeneralItems();

        // Outside embedded mode the open-folder title is never changed, so openFolderItemTitle is
        // only read here.
        if (embeddedMode) {
            if (!dirIsOpen) {
                ((MenuItem)menuItems.elementAt(openFolderIndex)).setTitle(openFolderItemTitle);
            } else {
                ((MenuItem)menuItems.elementAt(openFolderIndex)).setTitle(i18nApplication.getUIString("menuItemAltTitleCloseFolder"));
            }
        }
        
        // True only in Navigator without the plugin loaded; in that case upload and download stay
        // disabled.
        boolean embeddedBrowserWithoutPlugin = (WebPubView.browserIsNavigator() && !WebPubView.pluginLoaded());
        
        ((MenuItem)menuItems.elementAt(toolbarAddIndex)).setEnabled(toolbarIsHidden);
        ((MenuItem)menuItems.elementAt(toolbarHideIndex)).setEnabled(!toolbarIsHidden);

        ((MenuItem)menuItems.elementAt(openFolderIndex)).setEnabled(true);
        ((MenuItem)menuItems.elementAt(copyIndex)).setEnabled(!isRoot);
        ((MenuItem)menuItems.elementAt(moveIndex)).setEnabled(!isRoot);
        ((MenuItem)menuItems.elementAt(renameIndex)).setEnabled(!isRoot);
        ((MenuItem)menuItems.elementAt(deleteIndex)).setEnabled(!isRoot);
        ((MenuItem)menuItems.elementAt(openFileIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(editPageIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(abandonEditIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(publishIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(lockIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(unlockIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(startVersionControlIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(stopVersionControlIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(calcBadLinksIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(findBadLinksIndex)).setEnabled(true);
        ((MenuItem)menuItems.elementAt(pageInfoIndex)).setEnabled(true);
        
        ((MenuItem)menuItems.elementAt(uploadIndex)).setEnabled(!embeddedBrowserWithoutPlugin);
        ((MenuItem)menuItems.elementAt(downloadIndex)).setEnabled(!embeddedBrowserWithoutPlugin);
        ((MenuItem)menuItems.elementAt(searchIndex)).setEnabled(true);
    }

    /**
     * Sets the menu for a selected file. For example, when the file is checked out and checkOwner
     * equals the current user name, myCheckout is true, so publish, abandon and edit are enabled;
     * when another user holds the checkout, all three are disabled.
     */
    public void enableMenusForFileSelected(boolean isVersioned, boolean isCheckedOut, boolean isLocked, String checkOwner, boolean toolbarIsHidden) {

        // Same guard as the folder case: without a base index nothing below runs.
        if (!WebPubView.baseIndexDidSucceed()) {
            enableOnlyExit();
            return;
        }
        enableGeneralItems();

        // Stays false if either the owner or the current user name is null, so an unknown owner is
        // treated as someone else's checkout.
        boolean myCheckout = false;
        if (checkOwner != null && WebPubView.userName() != null)
            myCheckout = (checkOwner.compareTo(WebPubView.userName()) == 0);

        // enableEdit is true exactly when someone other than the current user holds the checkout,
        // and the edit item is enabled only when it is false.
        boolean enableEdit = false;
        // True only for a checkout held by the current user; it drives both publish and abandon.
        boolean enablePublishAbandon = false;
        if (isCheckedOut) {
            if (myCheckout) {
                enablePublishAbandon = true;
            } else {
                enableEdit = true;
            }
        }
        
        // Computed in the same way as in the folder case; upload, download and edit are all turned
        // off when it is true.
        boolean embeddedBrowserWithoutPlugin = (WebPubView.browserIsNavigator() && !WebPubView.pluginLoaded());
        
        ((MenuItem)menuItems.elementAt(toolbarAddIndex)).setEnabled(toolbarIsHidden);
        ((MenuItem)menuItems.elementAt(toolbarHideIndex)).setEnabled(!toolbarIsHidden);

        ((MenuItem)menuItems.elementAt(openFileIndex)).setEnabled(true);
        ((MenuItem)menuItems.elementAt(copyIndex)).setEnabled(true);
        ((MenuItem)menuItems.elementAt(moveIndex)).setEnabled(!isLocked);
        ((MenuItem)menuItems.elementAt(renameIndex)).setEnabled(!isLocked);
        ((MenuItem)menuItems.elementAt(deleteIndex)).setEnabled(!isLocked);
        ((MenuItem)menuItems.elementAt(pageInfoIndex)).setEnabled(true);
        ((MenuItem)menuItems.elementAt(calcBadLinksIndex)).setEnabled(true);
        ((MenuItem)menuItems.elementAt(findBadLinksIndex)).setEnabled(true);
        ((MenuItem)menuItems.elementAt(searchIndex)).setEnabled(true);
        
        ((MenuItem)menuItems.elementAt(editPageIndex)).setEnabled(!enableEdit && !embeddedBrowserWithoutPlugin);
        ((MenuItem)menuItems.elementAt(uploadIndex)).setEnabled(!embeddedBrowserWithoutPlugin);
        ((MenuItem)menuItems.elementAt(downloadIndex)).setEnabled(!embeddedBrowserWithoutPlugin);
        ((MenuItem)menuItems.elementAt(lockIndex)).setEnabled(!isLocked);
        ((MenuItem)menuItems.elementAt(unlockIndex)).setEnabled(isLocked);
        ((MenuItem)menuItems.elementAt(startVersionControlIndex)).setEnabled(!isVersioned && (!isLocked || myCheckout));
        ((MenuItem)menuItems.elementAt(stopVersionControlIndex)).setEnabled(isVersioned && (!isLocked || myCheckout));
        ((MenuItem)menuItems.elementAt(publishIndex)).setEnabled(enablePublishAbandon);
        ((MenuItem)menuItems.elementAt(abandonEditIndex)).setEnabled(enablePublishAbandon);
        ((MenuItem)menuItems.elementAt(openFolderIndex)).setEnabled(false);
    }

    /**
     * publishAllIndex is set only here, so its state stays as the caller last left it, whatever
     * the selection methods do.
     */
    public void enablePublishAll(boolean enable) {
        ((MenuItem)menuItems.elementAt(publishAllIndex)).setEnabled(enable);
    }

    /**
     * Turns on again the items that enableOnlyExit turns off and the selection methods don't set.
     */
    private void enableGeneralItems() {
        // Indices still at -1 are allowed in this list because the loop skips them.
        int general[] = {newFolderIndex, redrawIndex, reloadIndex, viewAgentIndex, addAgentIndex, setAclIndex,
                         sortByNameIndex, sortByDateIndex, sortBySizeIndex, prefsUserNameIndex, prefsDirsIndex,
                         prefsConfirmIndex, prefsFontIndex, prefsEditorsIndex};
        // For example, in Navigator prefsEditorsIndex stays -1, so that entry is passed over and
        // no lookup is made.
        for (int i = 0; i < general.length; i++)
            if (general[i] != -1) ((MenuItem)menuItems.elementAt(general[i])).setEnabled(true);
    }

    /**
     * Turns off the tracked items listed here; publish-all, the version history, difference and
     * other-version items, and items with no index field, such as fileExit, keep their current
     * state.
     */
    private void enableOnlyExit() {
        ((MenuItem)menuItems.elementAt(toolbarAddIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(toolbarHideIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(newFolderIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(openFolderIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(copyIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(moveIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(renameIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(deleteIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(openFileIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(editPageIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(abandonEditIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(publishIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(lockIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(unlockIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(startVersionControlIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(stopVersionControlIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(calcBadLinksIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(findBadLinksIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(pageInfoIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(uploadIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(downloadIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(searchIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(redrawIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(reloadIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(viewAgentIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(addAgentIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(setAclIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(sortByNameIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(sortByDateIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(sortBySizeIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(prefsUserNameIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(prefsDirsIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(prefsConfirmIndex)).setEnabled(false);
        ((MenuItem)menuItems.elementAt(prefsFontIndex)).setEnabled(false);
        // Only this index is checked, because the constructor skips the editors-preferences entry
        // in Navigator and this index can then be -1.
        if (prefsEditorsIndex != -1) ((MenuItem)menuItems.elementAt(prefsEditorsIndex)).setEnabled(false);
    }
}
