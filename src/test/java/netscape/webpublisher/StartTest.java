/*
 * Checks how the program starts under the applet parameters passed to BrowserMain.start, and what
 * it shows once started. The tests cover the first listing, menu states, the embedded FastTrack
 * mode, relative BaseURL and StartURL, an unreachable base, folder toggling, opening a file in the
 * browser, and settings saved at exit. Each test gets a fresh server on a new temporary site. Most
 * tests save the default user first so no name prompt appears; the exit test leaves it out to
 * answer that prompt itself.
 */
package netscape.webpublisher;

import static netscape.webpublisher.UITestSupport.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.Window;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import browser.BrowserMain;
import netscape.application.Application;
import netscape.application.KeyEvent;
import netscape.application.MouseEvent;
import netscape.net.WebPubComponent;

public class StartTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    String base;

    @Before
    public void setUp() throws Exception {
        base = startSite(tmp.getRoot());
    }

    @After
    public void after() {
        tearDown();
    }

    @Test
    public void popupWindowListsBase() throws Exception {
        // new.html is written on the server with index.html's content, then locked and put under
        // version control before the start, so the first listing shows a locked, versioned file
        // that is not checked out.
        WebPubComponent comp = new WebPubComponent(new URL(base + "new.html"), auth());
        comp.save(new java.io.File(tmp.getRoot(), "site/index.html"));
        comp.lock();
        comp.startRev();
        saveDefaultUser();
        startProgram(base + "index.html");
        WebPubView v = view();
        assertNotNull(mainFrame().getMenuBar());
        assertSame(v.paneHandler.rootItem, v.comboListView.selectedItem());
        assertEquals("/", v.paneHandler.rootItem.title());
        ComboListItem added = item(v, "/new.html"), index = item(v, "/index.html");
        assertTrue(item(v, "/docs").isDir() && !added.isDir());
        assertTrue(added.hasVersions() && added.isLocked() && !added.checkedOut());
        assertEquals(USER, added.getLockOwnerName());
        assertEquals(USER, added.getFileOwnerName());
        // The size is "<html>home</html>", which is 6 + 4 + 7 = 17 bytes; the date is given in
        // GMT.
        assertEquals("17", index.getSize());
        assertTrue(index.getDate().endsWith(" GMT"));
        // Only the root is open at start, so items inside /docs are not listed yet.
        assertNull(item(v, "/docs/a.html"));
        assertTrue(status.contains(ui("appletInitCompleted")));
    }

    @Test
    public void pageButtonOpensWindowWithoutAutoStart() throws Exception {
        saveDefaultUser();
        // With AutoStart=false the page only shows a button with an empty label, and no view
        // exists until it is pressed.
        startProgram(base + "index.html", "AutoStart=false");
        Window page = window(base + "index.html");
        waitFor(() -> !all(page, java.awt.Button.class).isEmpty());
        assertNull(find(WebPubView.class));
        press(page, "");
        assertNotNull(item(view(), "/readme.txt"));
    }

    @Test
    public void fastTrackEmbedsViewWithMenuInPage() throws Exception {
        saveDefaultUser();
        // FastTrack embeds the view in the page frame, so the menu is looked up there, and that
        // menu has no Exit item.
        startProgram(base + "index.html", "FastTrack=true", "width=700", "height=400");
        WebPubView v = view();
        assertSame(Application.application().mainRootView(), v.rootView());
        Frame page = (Frame)window(base + "index.html");
        // the base is open, so its item is titled Close Folder
        assertTrue(menuItemTitled(page, ui("menuItemAltTitleCloseFolder")).isEnabled());
        assertNull(menuItemTitled(page, ToolBar.menuTitle("fileExit")));
    }

    @Test
    public void startURLOpenedAndSelected() throws Exception {
        saveDefaultUser();
        // Both values are resolved and normalized: BaseURL becomes base + "docs/", and StartURL
        // resolves against it to /docs/sub/c.html, which is selected with its folder opened.
        startProgram(base + "index.html", "BaseURL=docs/x/../", "StartURL=sub/../sub/c.html");
        WebPubView v = view();
        assertEquals(base + "docs/", v.baseURL().toString());
        assertEquals("/docs/sub/c.html", ((ComboListItem)v.comboListView.selectedItem()).getFullPath());
        assertTrue(item(v, "/docs/sub").open);
    }

    @Test
    public void unreachableBaseShowsErrorAndLeavesOnlyExit() throws Exception {
        saveDefaultUser();
        // "/missing/" resolves against the server root, which answers 404; the error dialog shows
        // the URL followed by the 404 text.
        startProgram(base + "index.html", "BaseURL=/missing/");
        Window w = dialog("appletInitFailedDlgTitle");
        assertTrue(texts(w).contains(base + "missing/\n" + ui("errorHTTPResponseString404") + "\n"));
        close(w);
        view();
        Frame frame = mainFrame();
        assertTrue(menuItem(frame, "fileExit").isEnabled());
        // After a failed start only Exit is usable; commands that need the listing stay disabled.
        for (String cmd : new String[] {"fileNewFolder", "fileOpenFolder", "fileUpload", "viewReload", "setUser"})
            assertFalse(cmd, menuItem(frame, cmd).isEnabled());
    }

    @Test
    public void foldersOpenCloseAndFileOpensInBrowser() throws Exception {
        saveDefaultUser();
        startProgram(base + "index.html");
        WebPubView v = view();
        select("/docs");
        command("fileOpenFolder");
        assertNotNull(item(v, "/docs/sub"));
        int row = v.comboListView.indexOfItem(item(v, "/docs/sub"));
        // The y value falls 2 pixels inside the row of /docs/sub, and the test expects this mouse
        // event to open that folder.
        onEventThread(() -> v.comboListView.mouseDown(new MouseEvent(5, row * v.comboListView.rowHeight() + 2, 2)));
        assertNotNull(item(v, "/docs/sub/c.html"));
        select("/docs");
        // Enter on the selected, open /docs closes it again.
        onEventThread(() -> v.keyDown(new KeyEvent('\n')));
        assertNull(item(v, "/docs/a.html"));
        select("/index.html");
        command("fileOpenFile");
        assertTrue(BrowserMain.documentsShown().contains(base + "index.html user"));
    }

    @Test
    public void exitSavesSettingsReadAtNextStart() throws Exception {
        // No default user is saved, so the start stops at the name prompt; checking the save box
        // stores "carol" for later starts.
        startProgram(base + "index.html");
        Window prompt = dialog("userNameStartupDlgTitle");
        setField(prompt, 0, "carol");
        check(prompt, ui("userNameSaveQuestion"), true);
        press(prompt, ui("userNameOKButtonTitle"));
        waitFor(() -> !prompt.isVisible());
        view();
        assertEquals("carol", WebPubView.userName());
        select("/docs");
        command("fileOpenFolder");
        Frame frame = mainFrame();
        command("fileExit");
        assertFalse(frame.isDisplayable());
        // On exit the program asks the browser to run a script that closes the window in the
        // "console" target.
        assertTrue(BrowserMain.documentsShown().contains("javascript:self.close() console"));

        startProgram(base + "index.html");
        WebPubView v = view();
        // /docs was open at exit and is open again after the restart.
        assertNotNull(item(v, "/docs/a.html"));
        assertEquals("carol", WebPubView.userName());
        // what WebPubFrame checks before it asks for the name
        assertTrue(v.getUserPrefs().defaultUserNameExists() && "carol".equals(WebPubView.defaultUserName()));
    }
}
