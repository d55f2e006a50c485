/*
 * Runs each HTTP request class against one WebPublishingServer started on a free port over a
 * temporary folder, checking both the status code and the effect on files under root. Helpers
 * build URLs for the server's port, write and read files, and fetch a parsed folder index. All
 * tests share the server and root, so each one uses its own file names. ALICE carries the Basic
 * credentials the server was started with, while plain reads pass null.
 */
package netscape.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Enumeration;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import server.WebPublishingServer;

public class HTTPRequestTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();
    static WebPublishingServer server;
    static File root;
    /**
     * A Basic header value is "Basic " followed by the base64 of "user:password", matching the
     * credentials given to the server.
     */
    static final WPAuthentication ALICE =
        new WPAuthentication("Basic " + Base64.getEncoder().encodeToString("alice:pw".getBytes()));

    @BeforeClass
    public static void startServer() throws IOException {
        root = tmp.newFolder("root");
        // Port 0 lets the system pick a free port, which getPort reports to the url helper.
        server = new WebPublishingServer(root, 0, "alice:pw");
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static URL url(String path) throws IOException {
        return new URL("http://127.0.0.1:" + server.getPort() + path);
    }

    static File write(File f, String text) throws IOException {
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes());
        return f;
    }

    static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()));
    }

    static WPIndexResource index(String path) throws Exception {
        WPIndexResource idx = new WPIndexResource();
        // The helper asserts the 200 itself so tests get the parsed index directly.
        assertEquals(200, new HTTPIndexRequest(url(path), null, idx).makeRequest().getStatusCode());
        return idx;
    }

    @Test
    public void getToFileAndToBuffer() throws Exception {
        write(new File(root, "get.txt"), "hello");
        File local = tmp.newFile();
        assertEquals(200, new HTTPGetRequest(url("/get.txt"), null, local).makeRequest().getStatusCode());
        assertEquals("hello", read(local));
        // The first GET wrote into an existing empty file; this one targets a file that does not
        // exist yet.
        File fresh = new File(tmp.getRoot(), "fresh.txt");
        assertEquals(200, new HTTPGetRequest(url("/get.txt"), null, fresh).makeRequest().getStatusCode());
        assertEquals("hello", read(fresh));
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        assertEquals(200, new HTTPGetRequest(url("/get.txt"), null, buf).makeRequest().getStatusCode());
        assertEquals("hello", buf.toString());
    }

    @Test
    public void editWithLockChecksOut() throws Exception {
        write(new File(root, "edit/e.txt"), "draft");
        File local = tmp.newFile();
        // A lock naming alice makes the edit request check the file out while downloading it.
        WPVersionInfo lock = new WPVersionInfo(null, null, "alice", null);
        assertEquals(200, new HTTPEditRequest(url("/edit/e.txt"), ALICE, lock, local).makeRequest().getStatusCode());
        assertEquals("draft", read(local));
        HTTPResource e = index("/edit/").get("e.txt");
        // State code and owner are compared as the strings the index returns.
        assertEquals("18", e.getPropertyValue("state-code"));
        assertEquals("alice", e.getPropertyValue("lock-owner"));
    }

    @Test
    public void putFromFileAndFromBuffer() throws Exception {
        File local = write(tmp.newFile(), "one");
        // The first PUT creates the file and gets 201; the second replaces it and gets 200.
        assertEquals(201, new HTTPPutRequest(url("/put.txt"), ALICE, local).makeRequest().getStatusCode());
        assertEquals("one", read(new File(root, "put.txt")));
        byte[] two = "two!".getBytes();
        WPStatus s = new HTTPPutRequest(url("/put.txt"), ALICE, new ByteArrayInputStream(two), two.length).makeRequest();
        assertEquals(200, s.getStatusCode());
        assertEquals("two!", read(new File(root, "put.txt")));
    }

    @Test
    public void postFileBodyAndForm() throws Exception {
        File req = write(tmp.newFile(), "a body"), resp = tmp.newFile();
        assertEquals(200, new HTTPPostRequest(url("/echo"), ALICE, req, resp).makeRequest().getStatusCode());
        assertEquals("a body", read(resp));
        // With a null response target the body is discarded but the status is still read.
        assertEquals(200, new HTTPPostRequest(url("/echo"), ALICE, req, null).makeRequest().getStatusCode());
        WPAttributeValue form = new WPAttributeValue();
        form.add("name", "a b");
        form.add("n", "1&2");
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        assertEquals(200, new HTTPPostRequest(url("/echo"), ALICE, form, buf).makeRequest().getStatusCode());
        // Form encoding turns the space into '+' and '&' into %26, joining pairs in the order they
        // were added.
        assertEquals("name=a+b&n=1%262", buf.toString());
        assertEquals(200, new HTTPPostRequest(url("/echo"), ALICE, form, resp).makeRequest().getStatusCode());
        assertEquals("name=a+b&n=1%262", read(resp));
    }

    @Test
    public void indexListsEntriesWithState() throws Exception {
        write(new File(root, "idx/a.txt"), "aa");
        write(new File(root, "idx/b.html"), "<p>");
        new File(root, "idx/sub").mkdir();
        // startRev and then lock put b.html under versions and lock it for alice, so its state
        // code differs from a.txt's.
        assertEquals(200, new WebPubComponent(url("/idx/b.html"), ALICE).startRev().getStatusCode());
        assertEquals(200, new WebPubComponent(url("/idx/b.html"), ALICE).lock().getStatusCode());
        WPIndexResource idx = index("/idx/");
        Enumeration keys = idx.keys();
        // The index returns keys in name order: a.txt, b.html, then the folder sub.
        assertEquals("a.txt b.html sub", keys.nextElement() + " " + keys.nextElement() + " " + keys.nextElement());
        HTTPResource a = idx.get("a.txt"), b = idx.get("b.html");
        assertEquals("2", a.getPropertyValue("size"));
        assertEquals("0", a.getPropertyValue("state-code"));
        // An unlocked file has no lock-owner property at all, so the value is null rather than
        // empty.
        assertNull(a.getPropertyValue("lock-owner"));
        assertEquals("17", b.getPropertyValue("state-code"));
        assertEquals("alice", b.getPropertyValue("lock-owner"));
        assertEquals("directory", idx.get("sub").getPropertyValue("content-type"));
    }

    @Test
    public void attributeNamesAndValue() throws Exception {
        write(new File(root, "attr.txt"), "abc");
        Vector names = new Vector();
        assertEquals(200, new HTTPGetAttributeNamesRequest(url("/attr.txt"), null, null, names).makeRequest().getStatusCode());
        assertEquals("[filename, content-type, size, last-modification, state-code, lock-owner, file-owner]",
                     names.toString());
        WPAttributeValue av = new WPAttributeValue();
        assertEquals(200, new HTTPGetAttributesRequest(url("/attr.txt"), null, null, "size", av).makeRequest().getStatusCode());
        assertEquals("3", av.getAttributeValue("size"));
        // a last name with no newline after it is read to the end of the body
        byte[] response = "HTTP/1.0 200 OK\n\nAttribute: size\nAttribute: owner".getBytes();
        names = new Vector();
        // The response parser runs here on a canned byte stream with no server; the status line
        // and blank line come before the body.
        new HTTPGetAttributeNamesResponse(new DataInputStream(new ByteArrayInputStream(response)), names).processResponse();
        assertEquals("[size, owner]", names.toString());
    }

    @Test
    public void unauthorizedAndRefusedConnection() throws Exception {
        write(new File(root, "locked.txt"), "x");
        // Locking without credentials is refused with 401.
        assertEquals(401, new WebPubComponent(url("/locked.txt"), null).lock().getStatusCode());
        // Binding and then closing a loopback socket yields a port with nothing listening.
        ServerSocket closed = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
        URL nowhere = new URL("http://127.0.0.1:" + closed.getLocalPort() + "/x");
        closed.close();
        // A refused connection comes back as status 600 rather than an exception; with no server
        // to answer, the code is produced by the client.
        assertEquals(600, new WebPubComponent(nowhere, ALICE).startRev().getStatusCode());
    }
}
