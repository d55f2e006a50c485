/*
 * Exercises the commands that change files on the server: new folder, lock and unlock, copy,
 * rename, move, delete, version control and the confirmation preferences. setUp starts the site
 * and the program at index.html and opens /docs, so a.html, b.txt and sub are listed. Most tests
 * call login() to set the test user's credentials directly; the tests that omit it expect the
 * server's 401 to bring up the password dialog. Results are checked three ways: in the list view,
 * in the site folder on disk, and in the server's INDEX reply read through serverState.
 */
package netscape.webpublisher;

import static netscape.webpublisher.UITestSupport.*;
import static org.junit.Assert.*;

import java.awt.Window;
import java.io.File;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;


public class FileOperationsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    String base;
    File site;
    /**
     * The program's view, found once the start has finished; every helper below reads the list and
     * preferences from it.
     */
    WebPubView v;

    @Before
    public void setUp() throws Exception {
        base = startSite(tmp.getRoot());
        site = new File(tmp.getRoot(), "site");
        saveDefaultUser();
        startProgram(base + "index.html");
        v = view();
        select("/docs");
        command("fileOpenFolder");
    }

    @After
    public void after() {
        tearDown();
    }

    // Waits for the dialog, fills its n-th field when text is given and presses the button.
    private Window answer(String title, int n, String text, String buttonKey) {
        Window w = window(title);
        if (text != null)
            setField(w, n, text);
        press(w, ui(buttonKey));
        return w;
    }

    private static void gone(Window w) {
        waitFor(() -> !w.isVisible());
    }

    /**
     * Sets the Authorization value on the view, so commands reach the server without a password
     * dialog.
     */
    private void login() {
        v.setAuthString(auth().getAuthentication());
    }

    // The state code and lock owner the server's INDEX gives for dir + name.
    private String serverState(String dir, String name) throws Exception {
        ParsedIndexResponse index = v.paneHandler.getOptionalDirOf(new URL(base + dir), dir);
        for (int i = 0; i < index.numObjs(); i++)
            if (index.getName(i).equals(name))
                return index.getState(i) + " " + index.getOwner(i);
        return null;
    }

    /**
     * The list is refreshed after the command's reply arrives, so this polls until the item
     * appears.
     */
    private ComboListItem listed(String path) {
        return waitFor(() -> item(v, path));
    }

    @Test
    public void newFolderAsksPasswordOn401AndIsListed() throws Exception {
        commandLater("fileNewFolder");
        // Field 1 of the new folder dialog holds the name; without login() the server answers 401
        // and the program asks for the password.
        answer(ui("mkdirDlgTitle"), 1, "new", "mkdirOkButtonTitle");
        answer(ui("userDlgTitle"), 0, PASSWORD, "userOKButtonTitle");
        assertTrue(listed("/docs/new").isDir());
        assertTrue(new File(site, "docs/new").isDirectory());
        assertTrue(status.contains(ui("mkdirCompleteStatusLine")));
    }

    @Test
    public void newFolderRefusesBadNames() throws Exception {
        login();
        // Each name is paired with the expected error: empty, two levels, an illegal character,
        // and "sub", which already exists, so the server answers 403.
        String names[] = {"", "a/b", "a*b", "sub"};
        String lines[] = {"commonDlgNoEntryError1", "mkdirErrorMultiLevelLine1", "commonDlgIllegalCharsError",
                          "errorHTTPResponseString403"};
        for (int i = 0; i < names.length; i++) {
            commandLater("fileNewFolder");
            Window w = answer(ui("mkdirDlgTitle"), 1, names[i], "mkdirOkButtonTitle");
            assertTrue(names[i], err("mkdirDlgTitle").contains(ui(lines[i])));
            // Waits for the folder dialog to close before the next round, so dialog() does not
            // find the previous one.
            gone(w);
        }
        // docs still holds only a.html, b.txt and sub.
        assertEquals(3, new File(site, "docs").list().length);
    }

    @Test
    public void lockWithConfirmAndUnlockWithout() throws Exception {
        login();
        ComboListItem a = select("/docs/a.html");
        commandLater("editLock");
        answer(ui("lockDlgTitle"), 0, null, "lockOkButtonTitle");
        waitFor(() -> a.isLocked());
        assertEquals(USER, a.getLockOwnerName());
        assertEquals("16 " + USER, serverState("docs/", "a.html"));
        assertTrue(status.contains(ui("lockCompleteStatusLine")));

        // With confirmation off, unlock opens no dialog, so the blocking command() is used and the
        // state can be checked right after it.
        v.userPrefs.setConfirmLock(false);
        command("editUnlock");
        assertFalse(a.isLocked());
        assertEquals("0 ", serverState("docs/", "a.html"));
    }

    @Test
    public void anotherUsersLockIsRefusedAndNamed() throws Exception {
        login();
        assertEquals(200, bobLocks(base + "docs/b.txt"));
        // bob's lock is made outside the program, so a reload is needed before the list shows it.
        command("viewReload");
        select("/docs/b.txt");
        commandLater("editUnlock");
        Window w = answer(ui("unlockDlgTitle"), 0, null, "unlockOkButtonTitle");
        String texts = err("unlockDlgTitle");
        gone(w);
        assertTrue(texts, texts.contains(ui("unlockErrorDlgLine2Head") + " bob"));
        assertEquals("16 bob", serverState("docs/", "b.txt"));
    }

    @Test
    public void copyRenameMove() throws Exception {
        login();
        select("/docs/a.html");
        commandLater("editCopy");
        // The target is relative to the base, so "docs/sub/" copies a.html into /docs/sub and
        // leaves the original in place.
        gone(answer(ui("copyDlgTitle"), 0, "docs/sub/", "copyOkButtonTitle"));
        listed("/docs/sub/a.html");
        assertTrue(new File(site, "docs/sub/a.html").isFile() && new File(site, "docs/a.html").isFile());

        select("/docs/b.txt");
        commandLater("editRename");
        gone(answer(ui("renameDlgTitle"), 0, "c.txt", "renameOkButtonTitle"));
        listed("/docs/c.txt");
        assertTrue(new File(site, "docs/c.txt").isFile() && !new File(site, "docs/b.txt").exists());

        select("/docs/sub");
        commandLater("editMove");
        // An empty target moves /docs/sub to the base itself, so it turns up as /sub.
        gone(answer(ui("moveDlgTitle"), 0, "", "moveOkButtonTitle"));
        listed("/sub");
        assertTrue(new File(site, "sub/a.html").isFile() && !new File(site, "docs/sub").exists());
        assertNull(item(v, "/docs/sub"));
        assertTrue(status.contains(ui("moveCompleteStatusLine")));
    }

    @Test
    public void folderBelowItselfIsRefused() throws Exception {
        login();
        select("/docs");
        commandLater("editCopy");
        // Copying or moving /docs into docs/sub lies inside the source folder; both are refused
        // and nothing is created.
        Window w = answer(ui("copyDlgTitle"), 0, "docs/sub/", "copyOkButtonTitle");
        assertTrue(err("copyDlgTitle").contains(ui("copyIgnoredFolderBelowSelf")));
        gone(w);
        commandLater("editMove");
        answer(ui("moveDlgTitle"), 0, "docs/sub", "moveOkButtonTitle");
        assertTrue(err("moveDlgTitle").contains(ui("moveIgnoredFolderBelowSelf")));
        assertFalse(new File(site, "docs/sub/docs").exists());
    }

    @Test
    public void deleteWithConfirmThenWithoutButNeverRoot() throws Exception {
        login();
        select("/docs/b.txt");
        commandLater("editUnpublish");
        answer(ui("deleteDlgTitle"), 0, null, "deleteOkButtonTitle");
        waitFor(() -> item(v, "/docs/b.txt") == null);
        assertFalse(new File(site, "docs/b.txt").exists());

        v.userPrefs.setConfirmDelete(false);
        select("/docs/sub");
        // With delete confirmation off, editKeyboardDelete removes the folder at once; on the root
        // "/" it deletes nothing, as the check on a.html shows.
        command("editKeyboardDelete");
        assertFalse(new File(site, "docs/sub").exists());
        assertNull(item(v, "/docs/sub"));
        select("/");
        command("editKeyboardDelete");
        assertTrue(new File(site, "docs/a.html").exists());
    }

    @Test
    public void versionControlAsksPasswordOn401AndStopAsksYesNo() throws Exception {
        ComboListItem a = select("/docs/a.html");
        commandLater("editVersionControlStart");
        // Cancelling the password dialog leaves the file without version control.
        answer(ui("userDlgTitle"), 0, null, "commonDlgCancelButtonTitle");
        settle();
        assertEquals("0 ", serverState("docs/", "a.html"));
        commandLater("editVersionControlStart");
        answer(ui("userDlgTitle"), 0, PASSWORD, "userOKButtonTitle");
        waitFor(() -> a.hasVersions());
        assertEquals("1 ", serverState("docs/", "a.html"));

        commandLater("editVersionControlStop");
        // The stop question is first declined, which keeps versions, and then accepted, which
        // removes them.
        answer(ui("stopversionDlgTitle"), 0, null, "yesnodlgCancelButtonTitle");
        settle();
        assertTrue(a.hasVersions());
        commandLater("editVersionControlStop");
        answer(ui("stopversionDlgTitle"), 0, null, "yesnodlgOkButtonTitle");
        waitFor(() -> !a.hasVersions());
        assertEquals("0 ", serverState("docs/", "a.html"));
    }

    @Test
    public void confirmPreferencesAreSavedAndUsed() throws Exception {
        login();
        commandLater("editPreferencesConfirm");
        Window w = dialog("prefsDlgTitle");
        check(w, ui("prefsConfirmLockStr"), false);
        check(w, ui("prefsConfirmDeleteStr"), false);
        press(w, ui("commonDlgOKButtonTitle"));
        waitFor(() -> !w.isVisible());
        // A fresh UserPrefs reads back what the dialog saved; drag-and-drop confirmation was not
        // touched and stays on.
        UserPrefs saved = new UserPrefs();
        saved.load();
        assertFalse(saved.confirmLock() || saved.confirmDelete());
        assertTrue(saved.confirmDragAndDrop());

        ComboListItem a = select("/docs/a.html");
        command("editLock");
        assertTrue(a.isLocked());

        // another user name drops the login: the next lock asks for bob's password
        commandLater("setUser");
        gone(answer(ui("userNameDlgTitle"), 0, "bob", "userNameOKButtonTitle"));
        ComboListItem b = select("/docs/b.txt");
        commandLater("editLock");
        // "pw" is bob's password as given to the server; the state shows that the lock now belongs
        // to bob.
        answer(ui("userDlgTitle"), 0, "pw", "userOKButtonTitle");
        waitFor(() -> b.isLocked());
        assertEquals("16 bob", serverState("docs/", "b.txt"));
    }
}
