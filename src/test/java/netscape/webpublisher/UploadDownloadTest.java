/*
 * Drives the program's upload and download commands through their AWT dialogs against a site built
 * in a temporary folder. It then checks four kinds of result: the files that land on the server
 * side or in the local folder, the lock and version state of list items, the URLs handed to the
 * browser stub, and the error and summary texts. Every test starts fresh: setUp builds the site
 * and saves the default user, and after tears it all down. Source files are written under local,
 * and uploaded files are read straight back from site.
 */
package netscape.webpublisher;

import static netscape.webpublisher.UITestSupport.*;
import static org.junit.Assert.*;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import browser.BrowserMain;

public class UploadDownloadTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * base has paths such as "docs/new.html" appended directly, so it ends in the separator; page
     * is the start page given to the program.
     */
    String base, page;
    /**
     * site is the folder holding the server's files, local a fresh folder for files on the user's
     * side.
     */
    File site, local;

    @Before
    public void setUp() throws Exception {
        base = startSite(tmp.getRoot());
        page = base + "index.html";
        site = new File(tmp.getRoot(), "site");
        local = tmp.newFolder("local");
        saveDefaultUser();
    }

    @After
    public void after() {
        tearDown();
    }

    /**
     * Missing parent folders are made first, so a nested path such as site2/deep/three.html needs
     * one call.
     */
    private File write(String path, String text) throws Exception {
        File f = new File(local, path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes());
        return f;
    }

    /**
     * Reads the stored file directly from the site folder, so the check sees what an upload wrote
     * rather than what the server would send.
     */
    private String server(String path) throws Exception {
        return new String(Files.readAllBytes(new File(site, path).toPath()));
    }

    // Opens the dialog of the command, fills its fields and check boxes and presses its OK button.
    private void fill(String cmd, String titleKey, String okKey, String f0, String f1, String... checks) throws Exception {
        commandLater(cmd);
        Window d = dialog(titleKey);
        // f0 and f1 fill the dialog's first and second text fields; null leaves a field as the
        // dialog set it.
        if (f0 != null)
            setField(d, 0, f0);
        if (f1 != null)
            setField(d, 1, f1);
        // checks holds label-key/value pairs, e.g. "uploadCheckinSubdirsLabel", "false" turns that
        // box off; an odd count makes checks[i + 1] run past the end.
        for (int i = 0; i < checks.length; i += 2)
            check(d, ui(checks[i]), Boolean.parseBoolean(checks[i + 1]));
        press(d, ui(okKey));
        // Waiting until the dialog is hidden keeps the caller from looking for the next window
        // while this one is still up.
        waitFor(() -> !d.isVisible());
    }

    @Test
    public void uploadFileAsksPasswordLocksAndOffersProperties() throws Exception {
        // With false passed here, the upload is followed by the user dialog, which is answered
        // with PASSWORD.
        WebPubView v = startInDocs(false, page);
        select("/docs");
        File f = write("new.html", "<p>new</p>");
        fill("fileUpload", "uploadDlgTitle", "uploadOkButtonTitle", f.getPath(), null,
             "uploadCheckinUnlockLabel", "true");
        Window pw = dialog("userDlgTitle");
        setField(pw, 0, PASSWORD);
        press(pw, ui("userOKButtonTitle"));
        Window done = dialog("uploadDoneDlgTitle");
        // The done dialog lists the uploaded URL on its own line and, for a single file, holds no
        // check box.
        assertTrue(texts(done).contains(base + "docs/new.html\n"));
        assertTrue(all(done, java.awt.Checkbox.class).isEmpty());
        press(done, ui("commonDlgOKButtonTitle"));
        settle();
        assertEquals("<p>new</p>", server("docs/new.html"));
        // Closing the done dialog with OK had the program ask the browser stub for the new page's
        // properties view in the user target.
        assertTrue(BrowserMain.documentsShown().contains(base + "docs/new.html?properties user"));
        ComboListItem item = item(v, "/docs/new.html");
        // The new item is versioned and locked by USER, and bob's attempt getting 403 shows the
        // server holds that lock.
        assertTrue(item.hasVersions() && item.isLocked() && USER.equals(item.getLockOwnerName()));
        assertEquals(403, bobLocks(base + "docs/new.html"));
        onEventThread(v.paneHandler::reload); // the server keeps the PUT's version header
        assertTrue(item(v, "/docs/new.html").hasVersions());
    }

    @Test
    public void uploadFolderWithAndWithoutSubfolders() throws Exception {
        WebPubView v = startInDocs(true, page);
        write("site2/one.html", "1");
        write("site2/two.html", "2");
        write("site2/deep/three.html", "3");
        String dir = new File(local, "site2").getPath();
        // Without subfolders only site2's two top-level files go up: the summary counts one folder
        // and two files, and deep is never made on the server.
        fill("fileUpload", "uploadDlgTitle", "uploadOkButtonTitle", dir, "docs/",
             "uploadCheckinSubdirsLabel", "false", "uploadCheckinUnlockLabel", "false");
        Window done = dialog("uploadDoneDlgTitle");
        // The done dialog is answered by ticking uploadDoneDlgNoMore and pressing Cancel;
        // documentsShown stays empty, so no properties page is opened.
        check(done, ui("uploadDoneDlgNoMore"), true);
        press(done, ui("commonDlgCancelButtonTitle"));
        String summary = ok(ui("uploadDirDoneInfoTitle"), "commonDlgOKButtonTitle");
        assertTrue(summary, summary.contains(ui("uploadDirDoneNumDirsHead") + "1\n"));
        assertTrue(summary.contains(ui("uploadDirDoneNumFilesHead") + "2\n" + ui("uploadDirDoneNoErrs")));
        settle();
        assertEquals("2", server("docs/site2/two.html"));
        assertFalse(new File(site, "docs/site2/deep").exists());
        assertTrue(BrowserMain.documentsShown().isEmpty());

        // With subfolders on, the same upload counts two folders, and three.html reaches
        // docs/site2/deep.
        fill("fileUpload", "uploadDlgTitle", "uploadOkButtonTitle", dir, "docs/",
             "uploadCheckinSubdirsLabel", "true");
        press(dialog("uploadDoneDlgTitle"), ui("commonDlgCancelButtonTitle"));
        summary = ok(ui("uploadDirDoneInfoTitle"), "commonDlgOKButtonTitle");
        assertTrue(summary, summary.contains(ui("uploadDirDoneNumDirsHead") + "2\n"));
        settle();
        assertEquals("3", server("docs/site2/deep/three.html"));
        assertNotNull(item(v, "/docs/site2"));
    }

    @Test
    public void uploadRefusesFileLockedByOtherAndMissingFile() throws Exception {
        // bob locks a.html before the program starts, so the upload fails with an error naming
        // bob, and the server copy keeps its link to gone.html.
        bobLocks(base + "docs/a.html");
        startInDocs(true, page);
        File f = write("a.html", "mine");
        fill("fileUpload", "uploadDlgTitle", "uploadOkButtonTitle", f.getPath(), "docs/");
        String err = err("uploadFileErrDlgTitle");
        assertTrue(err, err.contains(ui("uploadLockErrorDlgLine2Head") + "bob"));
        settle();
        assertEquals("<a href=\"gone.html\">x</a>", server("docs/a.html"));

        // A file that was never written gives the can't-find error, its first line followed by the
        // path on a line of its own; nothing appears on the server.
        String missing = new File(local, "none.html").getPath();
        fill("fileUpload", "uploadDlgTitle", "uploadOkButtonTitle", missing, null);
        err = err("uploadFileErrDlgTitle");
        assertTrue(err, err.contains(ui("uploadCantFindFileErrLine1") + "\n" + missing + "\n"));
        settle();
        assertFalse(new File(site, "docs/none.html").exists());
    }

    @Test
    public void downloadFileMakesFoldersAndLocks() throws Exception {
        WebPubView v = startInDocs(true, page);
        select("/docs/a.html");
        commandLater("fileDownload");
        Window d = dialog("downloadDlgTitle");
        // The local path field defaults to the user's home folder plus the selected file's name.
        assertEquals(new File(System.getProperty("user.home"), "a.html").getPath(),
                     all(d, java.awt.TextField.class).get(1).getText());
        // x/y does not exist yet; the download creates both folders, and the for-edit box leaves
        // the file locked, so bob gets 403.
        File target = new File(local, "x/y/a.html");
        setField(d, 1, target.getPath());
        check(d, ui("downloadForEditLabel"), true);
        press(d, ui("downloadOkButtonTitle"));
        settle();
        assertEquals(server("docs/a.html"), new String(Files.readAllBytes(target.toPath())));
        assertTrue(item(v, "/docs/a.html").isLocked());
        assertEquals(403, bobLocks(base + "docs/a.html"));
    }

    @Test
    public void downloadRefusesLocalPathWithoutFolder() throws Exception {
        startInDocs(true, page);
        select("/docs/b.txt");
        fill("fileDownload", "downloadDlgTitle", "downloadOkButtonTitle", null, "b.txt");
        String err = err("downloadDlgTitle");
        assertTrue(err, err.contains(ui("downloadNeedLocalPathLine2")));
        settle();
    }

    @Test
    public void downloadFolderWithAndWithoutSubfolders() throws Exception {
        startInDocs(true, page);
        select("/docs");
        File target = new File(local, "dl");
        // Without subfolders only the two files at the top of docs are fetched, and dl/sub is not
        // made.
        fill("fileDownload", "downloadDirDlgTitle", "downloadDirOkButtonTitle", null, target.getPath(),
             "downloadDirSubdirsLabel", "false");
        String summary = ok(ui("downloadDirDoneInfoTitle"), "commonDlgOKButtonTitle");
        assertTrue(summary, summary.contains(ui("downloadDirDoneNumFilesHead") + "2\n"));
        settle();
        assertEquals("b", new String(Files.readAllBytes(new File(target, "b.txt").toPath())));
        assertFalse(new File(target, "sub").exists());

        // With subfolders on, the second run into the same dl folder counts two folders and three
        // files, and c.html lands in dl/sub.
        fill("fileDownload", "downloadDirDlgTitle", "downloadDirOkButtonTitle", null, target.getPath(),
             "downloadDirSubdirsLabel", "true");
        summary = ok(ui("downloadDirDoneInfoTitle"), "commonDlgOKButtonTitle");
        assertTrue(summary, summary.contains(ui("downloadDirDoneNumDirsHead") + "2\n"
                                             + ui("downloadDirDoneNumFilesHead") + "3\n"));
        settle();
        assertEquals("c", new String(Files.readAllBytes(new File(target, "sub/c.html").toPath())));
    }

    @Test
    public void navigator3UsesPluginAndRefusesFolderUpload() throws Exception {
        // --navigator3 makes the stub report browser version 3.01; single-file upload and download
        // still work, but a folder upload gets the uploadDir30 error and creates nothing.
        startInDocs(true, page, "--navigator3");
        File f = write("p.txt", "plug");
        fill("fileUpload", "uploadDlgTitle", "uploadOkButtonTitle", f.getPath(), "docs/");
        press(dialog("uploadDoneDlgTitle"), ui("commonDlgCancelButtonTitle"));
        settle();
        assertEquals("plug", server("docs/p.txt"));

        select("/docs/b.txt");
        File target = new File(local, "n3/b.txt");
        fill("fileDownload", "downloadDlgTitle", "downloadOkButtonTitle", null, target.getPath());
        settle();
        assertEquals("b", new String(Files.readAllBytes(target.toPath())));

        fill("fileUpload", "uploadDlgTitle", "uploadOkButtonTitle", local.getPath(), "docs/");
        err("uploadDir30ErrDlgTitle");
        settle();
        assertFalse(new File(site, "docs/local").exists());
    }
}
