/*
 * Drives the check-out, edit, publish and preference flows end to end against a local server
 * started in a temporary folder, using the UITestSupport helpers to run menu commands, answer
 * dialogs and read the status line. setUp builds the site, saves the default user and registers a
 * shell script as the html editor; the script writes its first argument to record.txt, so a test
 * can tell which file the program launched the editor on. Each test starts the program with /docs
 * open and checks the site folder on disk, the flags of the listed items and whether bob, the
 * second user, can lock the page on the server. after disposes every window and stops the server.
 */
package netscape.webpublisher;

import static netscape.webpublisher.UITestSupport.*;
import static org.junit.Assert.*;

import java.awt.Choice;
import java.awt.Window;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import netscape.net.WebPubComponent;

public class EditCycleTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * base is the server's root URL ending in "/"; page is the index.html URL passed to the
     * program as its start argument.
     */
    String base, page;
    /**
     * site is the server's document root on disk, editor the script set up as the html editor, and
     * record the file that script writes.
     */
    File site, editor, record;

    @Before
    public void setUp() throws Exception {
        base = startSite(tmp.getRoot());
        page = base + "index.html";
        site = new File(tmp.getRoot(), "site");
        // Saved before any test starts the program, so the start does not stop at the user name
        // prompt.
        saveDefaultUser();
        // the editor: a script that records the file it was started with
        record = new File(tmp.getRoot(), "record.txt");
        editor = new File(tmp.getRoot(), "editor.sh");
        // echo writes "$1" (the path the program hands the editor) followed by a newline, which is
        // why recorded() trims what it reads.
        Files.write(editor.toPath(), ("#!/bin/sh\necho \"$1\" > " + record.getPath() + "\n").getBytes());
        editor.setExecutable(true);
        // The prefs are loaded first so the user name stored by saveDefaultUser is saved again
        // together with the new html editor entry.
        UserPrefs prefs = new UserPrefs();
        prefs.load();
        prefs.setEditor("html", editor.getPath());
        prefs.save();
    }

    @After
    public void after() {
        tearDown();
    }

    /**
     * Maps a site path without its leading slash, e.g. "docs/a.html", to the checked-out copy
     * under the view's edit folder.
     */
    private File local(WebPubView v, String path) {
        return new File(v.editDir, path);
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()));
    }

    /**
     * The editor runs as a separate process, so this polls until the script has written something
     * before reading the path it was given.
     */
    private String recorded() throws Exception {
        waitFor(() -> record.length() > 0);
        return read(record).trim();
    }

    // Checks the file out through the menu command (the editor dialogs, if any, are the caller's).
    private ComboListItem edit(String path) throws Exception {
        ComboListItem item = select(path);
        command("fileEditPage");
        return item;
    }

    /**
     * The tests expect Publish All to be enabled only while at least one file is checked out.
     */
    private boolean publishAllEnabled() {
        return menuItem(mainFrame(), "filePublishAll").isEnabled();
    }

    @Test
    public void editChecksOutIntoEditFolderAndStartsEditor() throws Exception {
        // Started without a login, so the first edit has to ask for the password.
        WebPubView v = startInDocs(false, page);
        assertFalse(publishAllEnabled());
        ComboListItem a = select("/docs/a.html");
        // commandLater is used because the command opens a modal dialog; command() would wait on
        // the event thread until it timed out.
        commandLater("fileEditPage");
        Window pw = dialog("userDlgTitle");
        setField(pw, 0, PASSWORD);
        press(pw, ui("userOKButtonTitle"));
        File copy = local(v, "docs/a.html");
        // The editor is started on the local copy in the edit folder, not on the server URL.
        assertEquals(copy.getPath(), recorded());
        settle();
        assertEquals(read(new File(site, "docs/a.html")), read(copy));
        assertTrue(a.checkedOut() && USER.equals(a.getLockOwnerName()));
        // Bob's LOCK is refused with 403 because alice now holds the lock.
        assertEquals(403, bobLocks(base + "docs/a.html"));
        assertTrue(publishAllEnabled());
        assertTrue(status.contains(ui("editNvCompleteStatusLine")));

        // checked out already: reopened from the local copy, not fetched again
        Files.write(copy.toPath(), "mine".getBytes());
        // Deleting the record makes recorded() wait for the script's next run instead of returning
        // the path from the first launch.
        record.delete();
        // The blocking command() is enough here, because the login from the first edit is kept and
        // no dialog opens.
        edit("/docs/a.html");
        assertEquals(copy.getPath(), recorded());
        assertEquals("mine", read(copy));
    }

    @Test
    public void editorMissingOrBadPathShowsLaunchDialog() throws Exception {
        // No editor is registered for .txt (setUp only sets html), so the launch fails after the
        // file has already been checked out.
        WebPubView v = startInDocs(true, page);
        ComboListItem b = select("/docs/b.txt");
        commandLater("fileEditPage");
        String err = err("editlaunchErrorDlgTitle");
        // texts() returns one field per line, so the expected message is joined with "\n".
        assertTrue(err, err.contains(ui("editlaunchNoAssocLine1") + "\nb.txt\n" + ui("editlaunchNoAssocLine3")));
        settle();
        // A failed editor launch leaves the check-out in place.
        assertTrue(b.checkedOut());

        String bad = new File(tmp.getRoot(), "no/editor").getPath();
        // The message is expected to show the bad editor path, a space and then the local file,
        // i.e. the command line that could not be run.
        v.userPrefs.setEditor("txt", bad);
        commandLater("fileEditPage");
        err = err("editlaunchErrorDlgTitle");
        assertTrue(err, err.contains(ui("editlaunchBadPathLine1") + "\n" + bad + " " + local(v, "docs/b.txt")));
    }

    @Test
    public void cancelEditingUnlocksAfterConfirmation() throws Exception {
        WebPubView v = startInDocs(true, page);
        ComboListItem a = edit("/docs/a.html");
        commandLater("fileAbandonEdit");
        // ok() returns the dialog's texts captured before the button is pressed, so the
        // confirmation wording can be checked afterwards.
        String texts = ok(ui("stopEditDlgTitle"), "stopEditOkButtonTitle");
        assertTrue(texts, texts.contains(ui("stopEditDlgLine1") + "\n" + ui("stopEditDlgLine2") + "\n" + ui("stopEditDlgLine3")));
        settle();
        assertFalse(a.checkedOut() || a.isLocked());
        assertFalse(publishAllEnabled());
        // After the edit is abandoned, the server lock is released, so bob's LOCK succeeds with
        // 200.
        assertEquals(200, bobLocks(base + "docs/a.html"));
        assertTrue(status.contains(ui("stopEditCompleteStatusLine")));
    }

    @Test
    public void publishPutsLocalCopyWithCommentAndEndsCheckout() throws Exception {
        // Version control is started on the server before the program runs, so the publish dialog
        // offers a comment field (field 1) next to field 0.
        new WebPubComponent(new URL(base + "docs/a.html"), auth()).startRev();
        WebPubView v = startInDocs(true, page);
        edit("/docs/a.html");
        Files.write(local(v, "docs/a.html").toPath(), "edited".getBytes());
        commandLater("filePublishVer");
        Window d = dialog("publishDlgTitle");
        assertEquals(2, all(d, java.awt.TextField.class).size());
        setField(d, 1, "my change");
        press(d, ui("publishOkButtonTitle"));
        settle();
        assertEquals("edited", read(new File(site, "docs/a.html")));
        ComboListItem a = item(v, "/docs/a.html");
        assertTrue(a.hasVersions() && !a.checkedOut() && !a.isLocked());
        // The listed size is that of the published content: "edited" is 6 bytes.
        assertEquals("6", a.getSize());
        assertEquals(200, bobLocks(base + "docs/a.html"));
        assertTrue(status.contains(ui("publishCompleteStatusLine")));
    }

    @Test
    public void publishRefusesMissingLocalCopy() throws Exception {
        WebPubView v = startInDocs(true, page);
        ComboListItem a = edit("/docs/a.html");
        File copy = local(v, "docs/a.html");
        copy.delete();
        commandLater("filePublishVer");
        Window d = dialog("publishDlgTitle");
        assertTrue(texts(d).contains(ui("publishCommentNotNeededString")));
        press(d, ui("publishOkButtonTitle"));
        String err = err("publishDlgTitle");
        assertTrue(err, err.contains(ui("publishLocalNotExistLine1") + "\n" + copy.getPath() + "\n"));
        settle();
        // The refused publish keeps the check-out, and the server file still has the content
        // startSite wrote.
        assertTrue(a.checkedOut());
        assertEquals("<a href=\"gone.html\">x</a>", read(new File(site, "docs/a.html")));
    }

    @Test
    public void publishAllPublishesEveryEditedFile() throws Exception {
        WebPubView v = startInDocs(true, page);
        edit("/docs/a.html");
        edit("/index.html");
        Files.write(local(v, "docs/a.html").toPath(), "A".getBytes());
        Files.write(local(v, "index.html").toPath(), "B".getBytes());
        // the folder of an edited file closed: the file is still published
        select("/docs");
        command("fileOpenFolder");
        commandLater("filePublishAll");
        Window d = dialog("publishAllDlgTitle");
        // The dialog is expected to count both edited files, shown as a label line followed by
        // "2".
        assertTrue(texts(d).contains(ui("publishAllNumFilesLabel") + "\n2\n"));
        assertEquals(2, v.publishAllDlg.fileList.count());
        setField(d, 0, "both");
        press(d, ui("publishAllOkButtonTitle"));
        settle();
        assertEquals("A", read(new File(site, "docs/a.html")));
        assertEquals("B", read(new File(site, "index.html")));
        assertFalse(item(v, "/index.html").checkedOut());
        assertEquals(200, bobLocks(base + "docs/a.html"));
        // One status line is written per published URL, and the summary line comes last.
        assertTrue(status.contains(ui("publishAllFileCompleteStatusLineHead") + base + "docs/a.html"));
        assertEquals(ui("publishAllCompleteStatusLine"), status.get(status.size() - 1));
        assertFalse(publishAllEnabled());
    }

    /**
     * A checked-out copy lives in the edit folder, so changing that folder (field 1 of the
     * directory dialog) is refused and v.editDir stays the same.
     */
    @Test
    public void editFolderKeptWhileEditsUnpublished() throws Exception {
        WebPubView v = startInDocs(true, page);
        String editDir = v.editDir;
        edit("/docs/a.html");
        commandLater("editPreferencesDirs");
        Window d = dialog("dirPrefsDlgTitle");
        setField(d, 1, tmp.newFolder("other").getPath());
        press(d, ui("dirPrefsOkButtonTitle"));
        String err = err("dirPrefsDlgTitle");
        assertTrue(err, err.contains(ui("dirPrefsCantChangeSandbox1") + "\n" + ui("dirPrefsCantChangeSandbox2")));
        settle();
        assertEquals(editDir, v.editDir);
    }

    /**
     * An entry with two extensions ("htm html") is refused outright and nothing is stored for htm;
     * ".HTML" is expected to map to the html entry made in setUp, which triggers the replace
     * question.
     */
    @Test
    public void editorEntryTakesOneExtensionAndAsksBeforeReplacing() throws Exception {
        WebPubView v = startInDocs(true, page);
        commandLater("editPreferencesEditors");
        Window d = dialog("editorPrefsDlgTitle");
        press(d, ui("editorPrefsAddNewButton"));
        Window set = dialog("setEditorPrefDlgTitle");
        setField(set, 0, "htm html");
        setField(set, 1, "/bin/ed");
        press(set, ui("setEditorPrefOkButtonTitle"));
        String err = err("setEditorPrefErrDlgTitle");
        assertTrue(err, err.contains(ui("setEditorPrefErrDlgLine1")));
        assertNull(v.userPrefs.editor("htm"));

        press(d, ui("editorPrefsAddNewButton"));
        set = dialog("setEditorPrefDlgTitle");
        setField(set, 0, ".HTML");
        setField(set, 1, "/bin/ed");
        press(set, ui("setEditorPrefOkButtonTitle"));
        String ask = ok(ui("setEditorPrefReplaceDlgTitle"), "yesnodlgOkButtonTitle");
        assertTrue(ask, ask.contains(ui("setEditorPrefReplaceDlgLine1")));
        press(d, ui("editorPrefsOkButtonTitle"));
        settle();
        assertEquals("/bin/ed", v.userPrefs.editor("html"));
    }

    /**
     * Changes the local and edit folders, the editor list and the font, then exits and starts
     * again to check that all of them were saved.
     */
    @Test
    public void directoriesEditorsAndFontKeptAcrossRestart() throws Exception {
        WebPubView v = startInDocs(true, page);
        String localDir = tmp.newFolder("up").getPath(), editDir = tmp.newFolder("sandbox").getPath();
        commandLater("editPreferencesDirs");
        Window d = dialog("dirPrefsDlgTitle");
        setField(d, 0, localDir);
        setField(d, 1, editDir);
        press(d, ui("dirPrefsOkButtonTitle"));
        settle();

        commandLater("editPreferencesEditors");
        d = dialog("editorPrefsDlgTitle");
        press(d, ui("editorPrefsAddNewButton"));
        Window set = dialog("setEditorPrefDlgTitle");
        setField(set, 0, "txt");
        setField(set, 1, "/bin/ed");
        press(set, ui("setEditorPrefOkButtonTitle"));
        // The list holds 2 entries: html from setUp plus the new txt entry.
        waitFor(() -> v.editorPrefsDlg.editorList.count() == 2);
        EditorPrefsDlg prefsDlg = v.editorPrefsDlg;
        // Entry 0 is deleted; after the restart html is gone and txt remains, which shows entry 0
        // was the html entry.
        onEventThread(() -> prefsDlg.editorList.selectItemAt(0));
        press(d, ui("editorPrefsDeleteButton"));
        waitFor(() -> prefsDlg.editorList.count() == 1);
        press(d, ui("editorPrefsOkButtonTitle"));
        settle();

        commandLater("editPreferencesFont");
        d = window(ToolBar.menuTitle("editPreferencesFont"));
        // Choice 0 is the font name and choice 2 the size, matching the name and size read back
        // after the restart.
        java.util.List<Choice> choices = all(d, Choice.class);
        onEventThread(() -> {
            choices.get(0).select("Serif");
            choices.get(2).select("16");
        });
        press(d, ui("commonDlgOKButtonTitle"));
        settle();
        assertEquals(16, ((ComboListItem)v.comboListView.itemAt(0)).font().size());

        // fileExit saves the settings; startProgram then builds a new view, which is why v2 must
        // differ from v.
        command("fileExit");
        startProgram(page);
        WebPubView v2 = view();
        assertNotSame(v, v2);
        assertEquals(localDir, v2.defaultLocalDir);
        assertEquals(editDir, v2.editDir);
        assertNull(v2.userPrefs.editor("html"));
        assertEquals("/bin/ed", v2.userPrefs.editor("txt"));
        assertEquals("Serif", v2.settableFont().name());
        assertEquals(16, v2.settableFont().size());
    }
}
