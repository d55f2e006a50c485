/*
 * The applet's main view stacks an optional toolbar, a row of four column headings and a scrolled
 * list, laid out from the column positions ComboListView computes for the current width. init must
 * run once after construction: it loads UserPrefs, builds the subviews and asks PaneHandler to
 * list the base URL, keeping success or the failing status code in static fields that other
 * classes read later. Static fields also hold the browser type, the current and default user names
 * and the auth string, so every instance shares them. Selection changes go through itemWasSelected
 * and updateMenus to enable the menu and toolbar, and saveUserSettings copies this view's state
 * into UserPrefs and writes the file.
 */
package netscape.webpublisher;

import java.awt.Cursor;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.StringTokenizer;
import java.util.Vector;

import netscape.application.AWTCompatibility;
import netscape.application.Application;
import netscape.application.Bitmap;
import netscape.application.Color;
import netscape.application.Font;
import netscape.application.FontChooser;
import netscape.application.KeyEvent;
import netscape.application.ScrollGroup;
import netscape.application.Target;
import netscape.application.TextField;
import netscape.application.View;
import netscape.i18n.application.i18nApplication;
import netscape.net.WPAuthentication;

/**
 * The main view: the list of the server's folders and files under the base URL, with its column
 * headings and the optional toolbar. It keeps the user's name, auth string and settings, and the
 * browser and startup state the other classes ask for.
 */
public class WebPubView extends View implements Target {

    /**
     * Messages whose level is at or below this are printed: with 1, levels 0 and 1 appear and
     * level 2 notes are suppressed.
     */
    static int debugLevel = 1;

    public static Color lightGrey = Color.lightGray;
    public static Font plainFont = new Font("SansSerif", Font.PLAIN, 12);
    public static Font boldFont = new Font("SansSerif", Font.BOLD, 12);

    private static boolean netscapeBrowser;
    private static int browserVersion;
    private static boolean pluginLoaded;
    /**
     * Holds true until init stores the value its caller passes.
     */
    private static boolean editorExists = true;

    private static String userName;
    private static String defaultUserName;
    private static WPAuthentication authCode;

    private static boolean baseIndexed;
    private static boolean startupIndexError;
    private static String startupIndexErrorURL;
    private static int startupIndexErrorCode;

    static final int headingHeight = 20;

    public ComboListView comboListView;
    public PaneHandler paneHandler;
    public UserPrefs userPrefs;
    public LocalFileCache localFileCache;
    public ToolBar toolBar;
    public FontChooser fontChooser;
    public boolean fasttrackMode;
    public String defaultLocalDir;
    public String editDir;

    MkdirDlg mkdirDlg;
    CheckoutDlg checkoutDlg;
    StopEditingDlg stopEditingDlg;
    CheckinDlg checkinDlg;
    PublishAllDlg publishAllDlg;
    UploadDlg uploadDlg;
    UploadDoneDlg uploadDoneDlg;
    DownloadDlg downloadDlg;
    DownloadDirDlg downloadDirDlg;
    LockDlg lockDlg;
    UnlockDlg unlockDlg;
    CopyDlg copyDlg;
    RenameDlg renameDlg;
    MoveDlg moveDlg;
    DeleteDlg deleteDlg;
    PreferencesDlg preferencesDlg;
    DirPrefsDlg dirPrefsDlg;
    EditorPrefsDlg editorPrefsDlg;
    SetFontDlg setFontDlg;
    AboutDlg aboutDlg;

    URL baseURL;
    CmdHandler cmdHandler;
    WebPubWindowMenu menu;
    // set by WebPubWindow; otherwise the view is embedded in the page
    boolean inWindow;
    ScrollGroup scrollGroup;
    /**
     * One heading per list column, in the order file, size, date, owner set up in init.
     */
    TextField headings[] = new TextField[4];
    /**
     * Read from settings in init with 1 as the default, and written back as decimal text by
     * saveUserSettings.
     */
    int sortColumn;
    Font listFont;
    /**
     * The last text passed to showStatus, kept alongside the copy sent to the browser.
     */
    String lastStatus = "";

    public WebPubView(int x, int y, int w, int h, boolean resize, Bitmap bitmap) {
        super(x, y, w, h);
        // With resize the view follows its superview's width and height, and each change reaches
        // didSizeBy.
        if (resize) {
            setHorizResizeInstruction(WIDTH_CAN_CHANGE);
            setVertResizeInstruction(HEIGHT_CAN_CHANGE);
        }
    }

    public static void debugPrint(int level, String s) {
        if (level <= debugLevel)
            System.out.println(s);
    }

    /**
     * Reads the browser name and version the browser's Java sets ("Netscape", "3.01" or "4.05").
     */
    public static void queryBrowserType() {
        String browser = System.getProperty("browser");
        String version = System.getProperty("browser.version");
        // Any browser string containing "Netscape" counts; the version is read only for such
        // browsers and is 0 otherwise.
        netscapeBrowser = browser != null && browser.indexOf("Netscape") != -1;
        browserVersion = 0;
        if (netscapeBrowser && version != null && version.length() > 0)
            browserVersion = Character.digit(version.charAt(0), 10);
    }

    public static boolean browserIsNetscape() {
        return netscapeBrowser;
    }

    public static boolean browserIsNavigator() {
        // Navigator means exactly major version 3 and Communicator 4 or more, so a version of 2 or
        // 0 matches neither.
        return netscapeBrowser && browserVersion == 3;
    }

    public static boolean browserIsCommunicator() {
        return netscapeBrowser && browserVersion >= 4;
    }

    public static boolean pluginLoaded() {
        return pluginLoaded;
    }

    public static boolean editorExists() {
        return editorExists;
    }

    public static boolean parseBooleanParam(String name, boolean defaultValue) {
        String value = Application.application().parameterNamed(name);
        if (value == null)
            return defaultValue;
        // Only "true" or "false", in any letter case, override the default; "yes" or an empty
        // value gives defaultValue.
        if (value.equalsIgnoreCase("true"))
            return true;
        if (value.equalsIgnoreCase("false"))
            return false;
        return defaultValue;
    }

    public static String parseStringParam(String name, String defaultValue) {
        String value = Application.application().parameterNamed(name);
        return (value == null) ? defaultValue : value;
    }

    public static String userName() {
        return userName;
    }

    public static String defaultUserName() {
        return defaultUserName;
    }

    public static WPAuthentication authCode() {
        return authCode;
    }

    public static boolean baseIndexDidSucceed() {
        return baseIndexed;
    }

    public static boolean successfullyIndexedBase() {
        return baseIndexed;
    }

    public static boolean startupIndexErrorExists() {
        return startupIndexError;
    }

    public static String startupIndexErrorURL() {
        return startupIndexErrorURL;
    }

    public static int startupIndexErrorCode() {
        return startupIndexErrorCode;
    }

    public static void clearCachedIndexErrorExists() {
        startupIndexError = false;
    }

    /**
     * Keeps the URL as text with its status code so a dialog shown after startup can report the
     * failed listing; clearCachedIndexErrorExists resets only the flag.
     */
    private static void setStartupIndexError(URL url, int code) {
        startupIndexError = true;
        startupIndexErrorURL = url.toString();
        startupIndexErrorCode = code;
    }

    /**
     * Reads the settings, builds the list (and the toolbar when the settings say so), lists the
     * base and opens the folders down to the start URL. Embedded in the page, it also reopens the
     * folders open last time and puts the menu in the browser's menu bar.
     */
    public void init(URL base, URL start, boolean plugin, boolean editor, boolean fastTrack) {
        baseURL = base;
        pluginLoaded = plugin;
        editorExists = editor;
        fasttrackMode = fastTrack;
        // These are static, so they are reset here to keep an earlier init's error or auth string
        // from carrying over.
        startupIndexError = false;
        authCode = null;
        showStatus(i18nApplication.getUIString("appletInitFirstMessage"));

        userPrefs = new UserPrefs();
        userPrefs.load();
        defaultUserName = userPrefs.getString("userName", null);
        // The saved name becomes both the default and the current name; with none saved both are
        // null, which gives UserNameDlg its startup title.
        userName = defaultUserName;
        defaultLocalDir = userPrefs.getString("localDir", System.getProperty("user.home"));
        // Without a saved value the edit folder is "edit" inside the settings folder in the user's
        // home.
        editDir = userPrefs.getString("editDir", new File(UserPrefs.prefsDir(), "edit").getPath());
        sortColumn = userPrefs.getInt("sortColumn", 1);
        // Each font part falls back on its own to plainFont, so a bad fontSize alone keeps the
        // saved name and style with size 12.
        listFont = new Font(userPrefs.getString("fontName", plainFont.name()),
                            userPrefs.getInt("fontStyle", plainFont.style()),
                            userPrefs.getInt("fontSize", plainFont.size()));

        localFileCache = new LocalFileCache();
        cmdHandler = new CmdHandler(this);
        paneHandler = new PaneHandler(this);
        setBackground(lightGrey);

        String titles[] = {"mainFileColumnHeading", "mainSizeColumnHeading",
                           "mainDateColumnHeading", "mainOwnerColumnHeading"};
        for (int i = 0; i < 4; i++) {
            // The 10-pixel width is only a starting value; layoutViews sets each heading's real
            // bounds.
            headings[i] = new TextField(0, 0, 10, headingHeight);
            headings[i].setStringValue(i18nApplication.getUIString(titles[i]));
            headings[i].setEditable(false);
            headings[i].setSelectable(false);
            headings[i].setBackgroundColor(lightGrey);
            headings[i].setBorder(null);
            headings[i].setFont(boldFont);
            addSubview(headings[i]);
        }
        comboListView = new ComboListView(0, 0, width(), height(), this);
        // Row height is the font's text height plus 4 pixels, for example 14 + 4 = 18; setListFont
        // recomputes it the same way.
        comboListView.setRowHeight(listFont.fontMetrics().stringHeight() + 4);
        comboListView.setTarget(this);
        // A double click sends "doubleClick" to performCommand on this view.
        comboListView.setDoubleCommand("doubleClick");
        scrollGroup = new ScrollGroup(0, 0, width(), height());
        scrollGroup.setContentView(comboListView);
        addSubview(scrollGroup);
        if (userPrefs.showToolbar()) {
            toolBar = new ToolBar(0, 0, width(), ToolBar.HEIGHT, this, fastTrack);
            addSubview(toolBar);
        }
        // Runs after the toolbar is added so the headings and list are placed below it.
        layoutViews();

        showStatus(i18nApplication.getUIString("appletInitIsNowIndexingBase"));
        // The result is kept in baseIndexed, which openPreviouslyOpenFolders checks before opening
        // anything.
        baseIndexed = paneHandler.openBase();
        if (!baseIndexed) {
            // On failure the start URL is not opened, and PaneHandler's last status code is kept
            // for a later report.
            setStartupIndexError(base, paneHandler.lastIndexCode);
        } else if (start != null) {
            showStatus(i18nApplication.getUIString("appletInitIsIndexingStart"));
            // A null result means the start URL could not be opened; the list is then neither
            // rebuilt nor given a selection.
            ComboListItem item = paneHandler.openDownTo(start, true, false);
            if (item != null) {
                paneHandler.rebuildList();
                comboListView.selectItem(item);
            }
        }

        // Reopening last session's folders and the browser menu apply only when embedded;
        // WebPubWindow installs its own menu later through setMenu, which also calls updateMenus.
        if (!inWindow) {
            openPreviouslyOpenFolders();
            menu = new WebPubWindowMenu(cmdHandler, true);
            AWTCompatibility.setBrowserMenu(menu);
            updateMenus();
            setFocusedView();
        }
        showStatus(i18nApplication.getUIString("appletInitCompleted"));
    }

    /**
     * Opens again the folders that were open when the settings were last saved.
     */
    public void openPreviouslyOpenFolders() {
        // openFolders holds one URL per line, each followed by a newline as saveUserSettings
        // writes it.
        String folders = userPrefs.getString("openFolders", "");
        if (!baseIndexed || folders.length() == 0)
            return;
        showStatus(i18nApplication.getUIString("appletInitIsNowOpeningDirs"));
        boolean failed = false;
        // StringTokenizer skips empty tokens, so the trailing newline adds no entry.
        StringTokenizer tokens = new StringTokenizer(folders, "\n");
        while (tokens.hasMoreTokens()) {
            String folder = tokens.nextToken();
            // A malformed URL or a folder that no longer opens marks failure but the loop
            // continues, so one lost folder does not stop the rest.
            try {
                // folders saved under another base are left alone
                if (folder.startsWith(baseURL.toString()) && paneHandler.openDownTo(new URL(folder), true, false) == null)
                    failed = true;
            } catch (MalformedURLException e) {
                failed = true;
            }
        }
        // The list is rebuilt once after all folders are opened rather than after each one.
        paneHandler.rebuildList();
        showStatus(i18nApplication.getUIString(failed ? "appletInitFailedReopeningDir" : "appletInitDoneAndReady"));
    }

    void layoutViews() {
        int top = 0;
        // A toolbar can exist yet be detached from this view; only an attached one takes
        // ToolBar.HEIGHT at the top.
        if (toolBar != null && toolBar.superview() == this) {
            toolBar.setBounds(0, 0, width(), ToolBar.HEIGHT);
            top = ToolBar.HEIGHT;
        }
        int col[] = ComboListView.columns(width());
        for (int i = 0; i < 4; i++) {
            int right = (i < 3) ? col[i + 1] : width();
            // Each heading starts 12 pixels right of its column's left edge and ends where the
            // next column starts, the last one at the view's right edge; columns at 0 and 300 give
            // the first heading x = 12 and width 288.
            headings[i].setBounds(col[i] + 12, top, right - col[i] - 12, headingHeight);
        }
        // The scroll group takes the remaining height: with no toolbar and a height of 480 it sits
        // at y = 20 and is 460 high.
        scrollGroup.setBounds(0, top + headingHeight, width(), height() - top - headingHeight);
        validate();
        listDidChange();
    }

    public void didSizeBy(int dw, int dh) {
        // Resizing can happen before init has created scrollGroup, when there is nothing to lay
        // out yet.
        if (scrollGroup != null)
            layoutViews();
    }

    /**
     * Redraws the list and refreshes Publish All after the list was filled again.
     */
    void listDidChange() {
        comboListView.draw();
        enablePublishAll();
    }

    /**
     * The list's double click opens or closes a folder, or shows a file in the browser.
     */
    public void performCommand(String command, Object data) {
        if (command.equals("doubleClick"))
            paneHandler.doubleClickedFile();
    }

    public void keyDown(KeyEvent event) {
        // The arrow keys act even with nothing selected, while Return and Delete need a selected
        // item.
        ComboListItem item = (ComboListItem)comboListView.selectedItem();
        if (event.isUpArrowKey()) {
            cmdHandler.performCommand("editSelectPrev", null);
        } else if (event.isDownArrowKey()) {
            cmdHandler.performCommand("editSelectNext", null);
        } else if (item != null && event.isReturnKey()) {
            // Return opens a folder or a file depending on the selected item's isDir.
            cmdHandler.performCommand(item.isDir() ? "fileOpenFolder" : "fileOpenFile", null);
        } else if (item != null && event.isDeleteKey()) {
            cmdHandler.performCommand("editKeyboardDelete", null);
        }
    }

    /**
     * A new selection: shown in the status line, and the menu and toolbar enabled for it.
     */
    void itemWasSelected() {
        ComboListItem item = (ComboListItem)comboListView.selectedItem();
        // With no selection there is nothing to show; updateMenus covers that case.
        if (item == null)
            return;
        // Scrolls the list so the selected row is in view before the status and menus are updated.
        comboListView.scrollRectToVisible(comboListView.rectForItem(item));
        showStatus(i18nApplication.getUIString("appletSelectedItemStatusHead") + item.getFullPath());
        if (item.isDir())
            enableItemsForDirSelected(item);
        else
            enableItemsForFileSelected(item);
    }

    /**
     * Enables the menu for the selection, or (nothing listed) leaves only Exit.
     */
    void updateMenus() {
        ComboListItem item = (ComboListItem)comboListView.selectedItem();
        if (item == null) {
            if (menu != null)
                menu.enableMenusForDirSelected(false, true, toolBar == null || toolBar.superview() != this);
            if (toolBar != null)
                toolBar.enableButtonsFor(null);
        } else {
            // Besides enabling menus, this also scrolls to the item and updates the status line.
            itemWasSelected();
        }
        // Publish All depends on checked-out files rather than the selection, so it is refreshed
        // in both cases.
        enablePublishAll();
    }

    void setMenu(WebPubWindowMenu newMenu) {
        menu = newMenu;
        updateMenus();
    }

    private boolean toolbarHidden() {
        // Passed to the menu methods as their last argument; true when there is no toolbar or it
        // is detached from this view.
        return toolBar == null || toolBar.superview() != this;
    }

    public void enableItemsForFileSelected(ComboListItem item) {
        if (menu != null)
            menu.enableMenusForFileSelected(item.hasVersions(), item.checkedOut(), item.isLocked(),
                                            item.getLockOwnerName(), toolbarHidden());
        if (toolBar != null)
            toolBar.enableButtonsFor(item);
    }

    public void enableItemsForDirSelected(ComboListItem item) {
        // The root is recognised by identity with paneHandler.rootItem, not by URL.
        if (menu != null)
            menu.enableMenusForDirSelected(item.open, item == paneHandler.rootItem, toolbarHidden());
        if (toolBar != null)
            toolBar.enableButtonsFor(item);
    }

    /**
     * Publish All is enabled while a file below the base, listed or in a closed folder, is checked out by this user.
     */
    public void enablePublishAll() {
        // Without a menu there is nothing to enable, and the search through editedItems is
        // skipped.
        if (menu == null)
            return;
        // Enabled when editedItems finds at least one item.
        menu.enablePublishAll(PublishAllDlg.editedItems(this).size() > 0);
    }

    public URL baseURL() {
        return baseURL;
    }

    public void showStatus(String status) {
        lastStatus = status;
        // The text also goes to the browser's status line through the applet context.
        AWTCompatibility.awtApplet().getAppletContext().showStatus(status);
    }

    public void showDocument(URL url, String target) {
        AWTCompatibility.awtApplet().getAppletContext().showDocument(url, target);
    }

    public void startWaitCursor() {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    public void stopWaitCursor() {
        setCursor(Cursor.getDefaultCursor());
    }

    // only the auth string is sent: the password itself is not kept
    public void setPasswordString(String newPassword) {
    }

    public void setAuthString(String auth) {
        // Kept in a static field so every request made elsewhere reads it through authCode().
        authCode = new WPAuthentication(auth);
    }

    // another name's auth string is dropped: the next request asks for the new user's password
    public void setUserNameString(String name) {
        // A null current name counts as different, so setting the first name always clears
        // authCode.
        if (userName == null || !userName.equals(name))
            authCode = null;
        userName = name;
    }

    public void makeUserNameDefault() {
        // Only changes memory; saveUserSettings writes it under the key userName.
        defaultUserName = userName;
    }

    /**
     * Writes the settings file: default user name, open folders, folders, font and what the
     * dialogs set in userPrefs.
     */
    public void saveUserSettings() {
        // A null default name removes the key through setString, so the next start has no name.
        userPrefs.setString("userName", defaultUserName);
        // Without a root item, for example after the base failed to list, the previously saved
        // folder list is left as it was.
        if (paneHandler.rootItem != null) {
            String folders = "";
            Vector open = paneHandler.openFolderURLs();
            for (int i = 0; i < open.size(); i++)
                folders = folders + open.elementAt(i) + "\n";
            userPrefs.setString("openFolders", folders);
        }
        userPrefs.setString("localDir", defaultLocalDir);
        userPrefs.setString("editDir", editDir);
        // Numbers are stored as decimal text so getInt can read them back on the next start.
        userPrefs.setString("sortColumn", String.valueOf(sortColumn));
        userPrefs.setString("fontName", listFont.name());
        userPrefs.setString("fontStyle", String.valueOf(listFont.style()));
        userPrefs.setString("fontSize", String.valueOf(listFont.size()));
        // The error dialog shows the settings file's path when the folder or file could not be
        // written.
        if (!userPrefs.save()) {
            ErrorDlg errDlg = new ErrorDlg(this, i18nApplication.getUIString("appletCantMakePrefsDirErrTitle"),
                                           UserPrefs.prefsFile().getPath(), "", "");
            errDlg.becomeVisible();
        }
    }

    int sortColumn() {
        return sortColumn;
    }

    public void setSortColumn(int column) {
        sortColumn = column;
        // Every change of sort column rewrites the whole settings file at once.
        saveUserSettings();
    }

    public Font settableFont() {
        return listFont;
    }

    public void setListFont(Font font) {
        listFont = font;
        // Rows already listed get the new font as well.
        for (int i = 0; i < comboListView.count(); i++)
            comboListView.itemAt(i).setFont(font);
        // Row height uses the same text height plus 4 formula as init.
        comboListView.setRowHeight(font.fontMetrics().stringHeight() + 4);
        saveUserSettings();
        listDidChange();
    }

    public void refresh() {
        paneHandler.refresh();
    }

    /**
     * The debug menu's commands: set the selected item's local state and redraw it.
     */
    public void processTestCommand(String command, ComboListItem item) {
        if (command.equals("testFontChooser")) {
            // The font chooser test runs through the same command handler path and works with
            // nothing selected.
            cmdHandler.performCommand("editPreferencesFont", null);
            return;
        }
        if (item == null)
            return;
        if (command.equals("testSetPlain")) {
            // Each test state first sets the lock or versions it depends on, then the state, with
            // the current userName as owner where one is needed.
            item.setUnlocked();
            item.setPlain();
        } else if (command.equals("testSetHasVersions")) {
            item.setUnlocked();
            item.setHasVersions();
        } else if (command.equals("testSetCheckedOut")) {
            item.setHasVersions();
            item.setCheckedOut(userName);
        } else if (command.equals("testSetLocked")) {
            item.setLocked(userName);
        } else {
            debugPrint(1, "Unknown test command: " + command);
            return;
        }
        // Only the item's row is marked for redraw; status, menus and Publish All are then
        // refreshed because the checked-out state may have changed.
        comboListView.addDirtyRect(comboListView.rectForItem(item));
        itemWasSelected();
        enablePublishAll();
    }

    public UserPrefs getUserPrefs() {
        return userPrefs;
    }

    public CmdHandler getCmdHandler() {
        return cmdHandler;
    }
}
