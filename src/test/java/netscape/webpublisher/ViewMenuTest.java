/*
 * Checks the View, Services, Help and debug menus, the toolbar and the keys of the program's main
 * view against a temporary site, and that menu items follow the selected list item. Each test
 * starts the program through the browser stub with its own arguments and acts through commands,
 * selection and key events. It then checks the list order, the saved preferences, the menu state
 * and the URLs the stub was asked to show. Tests that start the program several times dispose its
 * windows between runs, and setUp saves the default user before any start.
 */
package netscape.webpublisher;

import static netscape.webpublisher.UITestSupport.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import browser.BrowserMain;
import netscape.application.KeyEvent;

public class ViewMenuTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    String base, page;

    @Before
    public void setUp() throws Exception {
        base = startSite(tmp.getRoot());
        page = base + "index.html";
        saveDefaultUser();
    }

    @After
    public void after() {
        tearDown();
    }

    /**
     * Opening /docs lists its children, which the tests then select by full path.
     */
    private WebPubView startWithDocsOpen(String... args) throws Exception {
        startProgram(args);
        WebPubView v = view();
        select("/docs");
        command("fileOpenFolder");
        return v;
    }

    /**
     * A fresh UserPrefs loaded from storage, so asserts see what the program saved rather than the
     * view's copy in memory.
     */
    private static UserPrefs savedPrefs() {
        UserPrefs prefs = new UserPrefs();
        prefs.load();
        return prefs;
    }

    @Test
    public void viewMenuCommandsAndKeys() throws Exception {
        WebPubView v = startWithDocsOpen(page);
        ComboListItem a = select("/docs/a.html");
        command("viewPageInfo");
        assertTrue(BrowserMain.documentsShown().contains(base + "docs/a.html?properties user"));

        // Sorting by size orders sub, then b.txt, then a.html, and saves column 2 as sortColumn.
        command("viewSortBySize");
        assertTrue(v.comboListView.indexOfItem(item(v, "/docs/sub")) < v.comboListView.indexOfItem(item(v, "/docs/b.txt")));
        assertTrue(v.comboListView.indexOfItem(item(v, "/docs/b.txt")) < v.comboListView.indexOfItem(a));
        assertEquals(2, savedPrefs().getInt("sortColumn", 0));

        // new.txt is written straight into the site folder: viewRefresh leaves the list as it was,
        // only viewReload shows the file, and the selection stays on a.html across the reload.
        Files.write(new File(tmp.getRoot(), "site/docs/new.txt").toPath(), "n".getBytes());
        command("viewRefresh");
        assertNull(item(v, "/docs/new.txt"));
        command("viewReload");
        assertNotNull(item(v, "/docs/new.txt"));
        assertEquals("/docs/a.html", ((ComboListItem)v.comboListView.selectedItem()).getFullPath());

        int row = v.comboListView.selectedIndex();
        // Down moves the selection from row r to r + 1, and Up brings it back to a.html.
        onEventThread(() -> v.keyDown(new KeyEvent(KeyEvent.DOWN_ARROW_KEY)));
        assertEquals(row + 1, v.comboListView.selectedIndex());
        onEventThread(() -> v.keyDown(new KeyEvent(KeyEvent.UP_ARROW_KEY)));
        assertSame(item(v, "/docs/a.html"), v.comboListView.selectedItem());
        // Key code 127, the ASCII delete character, is queued with invokeLater; it opens the
        // delete dialog, which the test finds and closes.
        java.awt.EventQueue.invokeLater(() -> v.keyDown(new KeyEvent(127)));
        close(dialog("deleteDlgTitle"));
    }

    @Test
    public void toolbarShowsHidesAndFollowsSelection() throws Exception {
        WebPubView v = startWithDocsOpen(page);
        Frame frame = mainFrame();
        // Adding the toolbar makes it a subview of v, saves showToolbar and swaps which of the two
        // toolbar menu items is enabled.
        command("viewAddToolbar");
        assertSame(v, v.toolBar.superview());
        assertTrue(savedPrefs().showToolbar());
        assertFalse(menuItem(frame, "viewAddToolbar").isEnabled());
        assertTrue(menuItem(frame, "viewHideToolbar").isEnabled());
        // The Edit button is found by its label; if none matched, edit stays null and the next
        // assert throws.
        java.awt.Button edit = null;
        for (java.awt.Button b : all(v.toolBar, java.awt.Button.class))
            if (b.getLabel().equals(ToolBar.menuTitle("fileEditPage")))
                edit = b;
        select("/docs/a.html");
        assertTrue(edit.isEnabled());
        select("/docs");
        assertFalse(edit.isEnabled());
        command("viewHideToolbar");
        assertNull(v.toolBar.superview());
        assertTrue(menuItem(frame, "viewAddToolbar").isEnabled());
    }

    @Test
    public void findButtonSelectsOpenerDocument() throws Exception {
        // The toolbar is turned on in saved prefs before the start. The button labelled with the
        // getMainURLErrorDlgTitle text is then pressed, and the list must come to select the
        // opener's document.
        UserPrefs prefs = savedPrefs();
        prefs.setShowToolbar(true);
        prefs.save();
        startProgram(page, "--opener=" + base + "docs/sub/c.html");
        WebPubView v = view();
        press(mainFrame(), ui("getMainURLErrorDlgTitle"));
        waitFor(() -> v.comboListView.selectedItem() == item(v, "/docs/sub/c.html"));
    }

    @Test
    public void findButtonErrorsWithoutOpenerOrOutsideBase() throws Exception {
        UserPrefs prefs = savedPrefs();
        prefs.setShowToolbar(true);
        prefs.save();
        String outside = "http://127.0.0.1:1/other.html";
        for (String opener : new String[] {outside, null}) {
            startProgram(opener == null ? new String[] {page} : new String[] {page, "--opener=" + opener});
            view();
            press(mainFrame(), ui("getMainURLErrorDlgTitle"));
            Window w = window(ui("getMainURLErrorDlgTitle") + ui("errorDlgTitleEnding"));
            // The error's second line names the outside opener, or for no opener the JS line text.
            String line2 = (opener != null) ? opener : ui("getMainURLErrorJSDlgLine2");
            assertTrue(texts(w).contains(line2 + "\n"));
            close(w);
            disposeWindows();
        }
    }

    @Test
    public void servicesAndHelpHandURLsToBrowser() throws Exception {
        startWithDocsOpen(page);   // no password given: the link check asks for none
        select("/docs/a.html");
        // Each of the seven commands hands one URL to the browser stub, in order and with the
        // target user, so shown.get(0) to shown.get(6) match them one to one.
        String cmds[] = {"editCalcBadLinks", "editFindBadLinks", "servicesSetACL", "servicesAddAgent",
                         "servicesSetAgent", "servicesSearch", "servicesHelp"};
        for (String cmd : cmds)
            command(cmd);
        List<String> shown = BrowserMain.documentsShown();
        // %3c and %3e are the percent-encoded < and >, so the query reads (URI<STARTS> followed by
        // the folder searched, /docs/ for the selected a.html.
        String search = base + "search?NS-search-page=results&NS-collection=web_htm&NS-query=(URI%3cSTARTS%3e";
        assertEquals(base + "docs/a.html?wp-link-info user", shown.get(0));
        assertTrue(shown.get(1).startsWith(search + "/docs/)"));
        assertEquals(base + "oneacl/docs/a.html user", shown.get(2));
        assertEquals(base + "agents?nsAgentClient=WEBPUB&nsDocURL=/docs/a.html&nsDocIsDir=0 user", shown.get(3));
        assertEquals(base + "agents user", shown.get(4));
        assertEquals(base + "search user", shown.get(5));
        assertEquals(base + "help/home.html user", shown.get(6));
        assertTrue(status.contains(ui("getHelpPageLine")));
        // The link report, fetched from the server directly, must name gone.html, the broken link
        // in a.html.
        String report = new String(new URL(base + "docs/a.html?wp-link-info").openStream().readAllBytes());
        assertTrue(report, report.contains("gone.html"));
        // a selected folder is searched itself, the base without a doubled slash
        String folders[][] = {{"/docs", "/docs/)"}, {"/", "/)"}};
        for (String folder[] : folders) {
            select(folder[0]);
            command("editFindBadLinks");
            assertTrue(shown.get(shown.size() - 1).startsWith(search + folder[1]));
        }
    }

    @Test
    public void aboutShowsBrowserVariant() throws Exception {
        // Three variants: the default 4.05 browser, a 3.x without the plug-in, and a 3.x without
        // the Gold user agent; keys holds the first about line expected for each.
        String args[][] = {{page}, {page, "--navigator3", "--no-plugin"}, {page, "--navigator3", "--no-gold"}};
        String keys[] = {"aboutDlgLine1", "aboutDlgNoPluginLine1", "aboutDlgNoEditorLine1"};
        for (int i = 0; i < keys.length; i++) {
            startProgram(args[i]);
            view();
            select("/index.html");
            // a 3.x browser without the plug-in can neither edit nor upload
            assertEquals(i != 1, menuItem(mainFrame(), "fileEditPage").isEnabled());
            assertEquals(i != 1, menuItem(mainFrame(), "fileUpload").isEnabled());
            commandLater("servicesAbout");
            Window w = dialog("aboutDlgTitle");
            assertTrue(texts(w).startsWith(ui(keys[i]) + "\n"));
            close(w);
            disposeWindows();
        }
    }

    @Test
    public void debugMenuSetsLocalState() throws Exception {
        // DebugMenu=true is passed as a PARAM and adds a debug menu as the last one on the bar,
        // with items titled as below.
        startProgram(page, "DebugMenu=true");
        WebPubView v = view();
        ComboListItem item = select("/index.html");
        Frame frame = mainFrame();
        // Checked out gives USER the item and enables both publish items; plain sets state 0 and
        // disables Publish All.
        choose(menuItemTitled(frame, "Testing -- Set local state = checked out"));
        waitFor(() -> item.checkedOut() && USER.equals(item.getLockOwnerName()));
        waitFor(() -> menuItem(frame, "filePublishVer").isEnabled() && menuItem(frame, "filePublishAll").isEnabled());
        choose(menuItemTitled(frame, "Testing -- Set local state = plain (no versions)"));
        waitFor(() -> item.state == 0 && !menuItem(frame, "filePublishAll").isEnabled());
        // its Lock item locks on the server
        v.setAuthString(auth().getAuthentication());
        v.userPrefs.setConfirmLock(false);
        java.awt.Menu debug = frame.getMenuBar().getMenu(frame.getMenuBar().getMenuCount() - 1);
        assertEquals("Lock", debug.getItem(1).getLabel());
        choose(debug.getItem(1));
        command("viewReload");
        assertTrue(item(v, "/index.html").isLocked());
    }

    @Test
    public void menuFollowsSelection() throws Exception {
        // bob's lock on readme.txt makes Unlock available for it, while Move and starting version
        // control are off.
        bobLocks(base + "readme.txt");
        startProgram(page);
        view();
        Frame frame = mainFrame();
        // Items expected on and off for a plain file such as index.html.
        String onForFile[] = {"fileOpenFile", "fileEditPage", "editLock", "editVersionControlStart", "editMove"};
        String offForFile[] = {"fileOpenFolder", "editUnlock", "filePublishVer", "editVersionControlStop"};
        select("/index.html");
        for (String cmd : onForFile)
            assertTrue(cmd, menuItem(frame, cmd).isEnabled());
        for (String cmd : offForFile)
            assertFalse(cmd, menuItem(frame, cmd).isEnabled());
        select("/readme.txt");
        assertTrue(menuItem(frame, "editUnlock").isEnabled());
        assertFalse(menuItem(frame, "editMove").isEnabled() || menuItem(frame, "editVersionControlStart").isEnabled());
        // A folder enables Open Folder and Copy but not Open File; the root allows neither Copy
        // nor Unpublish.
        select("/docs");
        assertTrue(menuItem(frame, "fileOpenFolder").isEnabled() && menuItem(frame, "editCopy").isEnabled());
        assertFalse(menuItem(frame, "fileOpenFile").isEnabled());
        select("/");
        assertFalse(menuItem(frame, "editCopy").isEnabled() || menuItem(frame, "editUnpublish").isEnabled());
    }

    @Test
    public void germanMenusWithEnglishFallback() throws Exception {
        UserPrefs prefs = savedPrefs();
        prefs.setShowToolbar(true);
        prefs.save();
        // UIlanguage=de selects the German texts, so the first menu reads Datei and the about
        // dialog's title is German.
        startProgram(page, "UIlanguage=de");
        view();
        Frame frame = mainFrame();
        assertEquals("Datei", frame.getMenuBar().getMenu(0).getLabel());
        // a text the German bundle lacks comes from the English one
        assertTrue(all(frame, java.awt.Button.class).stream().anyMatch(b -> b.getLabel().equals("Find Displayed File")));
        commandLater("servicesAbout");
        assertEquals("\u00dcber diese Applet", ((java.awt.Dialog)dialog("aboutDlgTitle")).getTitle());
    }
}
