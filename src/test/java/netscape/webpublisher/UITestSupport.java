package netscape.webpublisher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import browser.BrowserMain;
import netscape.i18n.application.i18nApplication;
import netscape.net.WPAuthentication;
import netscape.net.WebPubComponent;
import server.WebPublishingServer;

/**
 * Starts the server stand-in and the program (through the browser stand-in) and drives its
 * windows from a test: find views and windows, press buttons, fill fields, run commands.
 */
public class UITestSupport {
    /**
     * The server accepts USER and bob, each with its own password.
     */
    public static final String USER = "alice", PASSWORD = "secret";
    /**
     * Milliseconds, for waitFor and onEventThread.
     */
    static final long TIMEOUT = 15000;
    public static WebPublishingServer server;
    static Thread starter;
    // what the program gave the browser's status line (the context prints "showStatus <text>")
    public static final List<String> status = Collections.synchronizedList(new ArrayList<>());

    static {
        // Autoflush, so status lines still show in the output while they are recorded.
        System.setOut(new PrintStream(System.out, true) {
            public void println(String s) {
                if (s != null && s.startsWith("showStatus "))
                    status.add(s.substring(11));
                super.println(s);
            }
        });
    }

    /**
     * Makes dir/site (index.html, readme.txt, docs/a.html, docs/b.txt, docs/sub/c.html) and
     * dir/home, and starts the server on the site; returns its base URL.
     */
    public static String startSite(File dir) throws IOException {
        File site = new File(dir, "site");
        new File(site, "docs/sub").mkdirs();
        String files[][] = {{"index.html", "<html>home</html>"}, {"readme.txt", "read me"},
                            {"docs/a.html", "<a href=\"gone.html\">x</a>"}, {"docs/b.txt", "b"},
                            {"docs/sub/c.html", "c"}};
        for (String f[] : files)
            Files.write(new File(site, f[0]).toPath(), f[1].getBytes());
        // home sits beside the site, so saved preferences never appear in the server listing.
        return startServer(site, new File(dir, "home"));
    }

    public static WPAuthentication auth() {
        return auth(USER + ":" + PASSWORD);
    }

    private static WPAuthentication auth(String userAndPassword) {
        // Basic credentials: "Basic " followed by the Base64 of "user:password".
        return new WPAuthentication("Basic " + Base64.getEncoder().encodeToString(userAndPassword.getBytes()));
    }

    /**
     * The status code of a LOCK of the URL by the second user, bob.
     */
    public static int bobLocks(String url) throws Exception {
        return new WebPubComponent(new URL(url), auth("bob:pw")).lock().getStatusCode();
    }

    public static String ui(String key) {
        return i18nApplication.getUIString(key);
    }

    /**
     * Points user.home at home, starts the server on root (port 0) and returns its base URL
     * ("http://127.0.0.1:port/").
     */
    public static String startServer(File root, File home) {
        // Set before any UserPrefs load, so each test reads and writes preferences under its own
        // temporary home.
        System.setProperty("user.home", home.getPath());
        // Port 0 lets the system pick a free port; getPort() gives the one chosen.
        server = new WebPublishingServer(root, 0, USER + ":" + PASSWORD, "bob:pw");
        server.start();
        // These records are static, so entries from earlier tests are cleared.
        BrowserMain.documentsShown().clear();
        status.clear();
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /**
     * Saves USER as the default user name, so the program does not ask for it at start.
     */
    public static void saveDefaultUser() {
        UserPrefs prefs = new UserPrefs();
        prefs.load();
        prefs.setString("userName", USER);
        prefs.setDefaultUserNameExists(true);
        prefs.save();
    }

    /**
     * BrowserMain.start(args) on its own thread, as the start may wait in a modal dialog.
     */
    public static void startProgram(String... args) throws Exception {
        // a fresh browser loads the applet's classes anew, with the plug-in and editor flags unset
        for (String flag : new String[] {"pluginLoaded", "editorExists"}) {
            java.lang.reflect.Field f = unnamed.WebPubFrame.class.getDeclaredField(flag);
            f.setAccessible(true);
            f.setBoolean(null, true);
        }
        starter = new Thread(() -> {
            try {
                BrowserMain.start(args);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // A daemon thread, so a start left waiting in a dialog does not keep the JVM running.
        starter.setDaemon(true);
        starter.start();
    }

    /**
     * Starts the program, gives it the test user's login when asked to, and opens /docs.
     */
    public static WebPubView startInDocs(boolean withAuth, String... args) throws Exception {
        startProgram(args);
        WebPubView v = view();
        if (withAuth)
            v.setAuthString(auth().getAuthentication());
        select("/docs");
        command("fileOpenFolder");
        return v;
    }

    /**
     * The program's view once its menu is in place and the start is done (or waits in a dialog).
     */
    public static WebPubView view() {
        return waitFor(() -> {
            WebPubView v = find(WebPubView.class);
            // The start counts as done when its thread has ended or when it is blocked in a
            // dialog.
            boolean started = !starter.isAlive() || find(Dialog.class) != null;
            return (v != null && v.menu != null && started) ? v : null;
        });
    }

    public static <T> T waitFor(Supplier<T> found) {
        long end = System.currentTimeMillis() + TIMEOUT;
        while (System.currentTimeMillis() < end) {
            T t = found.get();
            // null and FALSE both mean "not yet", so a Boolean supplier only returns once it
            // yields TRUE.
            if (t != null && !Boolean.FALSE.equals(t))
                return t;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Fails the test instead of hanging it.
        throw new AssertionError("timed out");
    }

    /**
     * The first component of the type in the visible windows.
     */
    public static <T> T find(Class<T> type) {
        for (Window w : Window.getWindows()) {
            // A window can itself match the type; invisible windows are skipped.
            if (type.isInstance(w) && w.isVisible())
                return type.cast(w);
            List<T> found = all(w, type);
            if (w.isVisible() && !found.isEmpty())
                return found.get(0);
        }
        return null;
    }

    /**
     * Depth-first in component order; setField indices count fields in this order.
     */
    public static <T> List<T> all(Container c, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child))
                found.add(type.cast(child));
            if (child instanceof Container)
                found.addAll(all((Container)child, type));
        }
        return found;
    }

    /**
     * The visible frame or dialog with that title, once it shows.
     */
    public static Window window(String title) {
        return waitFor(() -> titled(title));
    }

    private static Window titled(String title) {
        for (Window w : Window.getWindows()) {
            // Only frames and dialogs carry titles.
            String t = (w instanceof Frame) ? ((Frame)w).getTitle() : (w instanceof Dialog) ? ((Dialog)w).getTitle() : null;
            if (w.isVisible() && title.equals(t))
                return w;
        }
        return null;
    }

    /**
     * Presses the button in the window of that title and waits until it is gone; returns its texts.
     */
    public static String ok(String title, String buttonKey) {
        Window w = window(title);
        // Read before pressing, since the dialog closes once the button is pressed.
        String texts = texts(w);
        press(w, ui(buttonKey));
        waitFor(() -> !w.isVisible());
        return texts;
    }

    public static String err(String titleKey) {
        // An error dialog's title is the operation's title followed by errorDlgTitleEnding.
        return ok(ui(titleKey) + ui("errorDlgTitleEnding"), "commonDlgOKButtonTitle");
    }

    public static Window dialog(String titleKey) {
        return waitFor(() -> {
            try {
                return titled(ui(titleKey));
            } catch (RuntimeException e) { // the new applet is not yet the running application
                return null;
            }
        });
    }

    /**
     * Presses the button with that label, on the event thread.
     */
    public static void press(Window w, String label) {
        for (java.awt.Button b : all(w, java.awt.Button.class)) {
            if (b.getLabel().equals(label)) {
                // Posted, so the listener runs on the event thread; this returns before the
                // listener runs.
                post(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, label));
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    public static void check(Window w, String label, boolean state) {
        for (Checkbox c : all(w, Checkbox.class)) {
            if (c.getLabel().equals(label)) {
                // setState alone notifies no listener, so the event is posted as well.
                c.setState(state);
                post(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c, state ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
                return;
            }
        }
        throw new AssertionError("no check box " + label);
    }

    /**
     * Sets the text of the n-th editable field of the window.
     */
    public static void setField(Window w, int n, String text) {
        // Counts TextFields in the order that all() returns them.
        all(w, TextField.class).get(n).setText(text);
    }

    /**
     * Chooses a menu item, on the event thread.
     */
    public static void choose(MenuItem item) {
        post(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, item.getLabel()));
    }

    /**
     * The texts of the toolkit labels and fields in a window, one a line.
     */
    public static String texts(Window w) {
        StringBuilder b = new StringBuilder();
        // These are the toolkit's text fields, not AWT ones.
        for (netscape.application.TextField f : all(w, netscape.application.TextField.class))
            b.append(f.stringValue()).append('\n');
        return b.toString();
    }

    /**
     * Closes the window once it shows, again until it is gone. A modal dialog shown off the event
     * thread takes the close only once that thread waits in the dialog's loop.
     */
    public static void close(Window w) {
        // Waits until the starter thread is no longer between Dialog.show and the dialog's wait
        // loop.
        waitFor(() -> w.isShowing() && w.isDisplayable() && !enteringModal(starter));
        int n[] = {0};
        waitFor(() -> {
            // Reposts the close every 20 polls (about a second at 50 ms), in case an earlier one
            // came before the dialog could take it.
            if (n[0]++ % 20 == 0)
                post(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
            return !w.isVisible();
        });
    }

    private static boolean enteringModal(Thread t) {
        StackTraceElement s[] = t.getStackTrace();
        String all = java.util.Arrays.toString(s);
        // True while t is inside Dialog.show but not yet waiting in WaitDispatchSupport.enter.
        return all.contains("java.awt.Dialog.show(")
            && !(s[0].getMethodName().equals("wait") && all.contains("java.awt.WaitDispatchSupport.enter("));
    }

    private static void post(java.awt.AWTEvent e) {
        Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(e);
    }

    /**
     * Runs a command on the event thread and returns at once (for commands that show dialogs).
     */
    public static void commandLater(String command) {
        WebPubView v = view();
        // Queued without waiting, so the test thread stays free to answer the modal dialog the
        // command opens.
        EventQueue.invokeLater(() -> v.getCmdHandler().performCommand(command, null));
    }

    /**
     * Runs a command on the event thread and waits for it.
     */
    public static void command(String command) throws Exception {
        WebPubView v = view();
        onEventThread(() -> v.getCmdHandler().performCommand(command, null));
    }

    /**
     * Runs r on the event thread and waits for it, failing (not hanging) if it does not return.
     */
    public static void onEventThread(Runnable r) throws Exception {
        FutureTask<Object> task = new FutureTask<>(r, null);
        EventQueue.invokeLater(task);
        // If r fails, this throws ExecutionException; if r does not return in time, it throws
        // TimeoutException.
        task.get(TIMEOUT, TimeUnit.MILLISECONDS);
    }

    /**
     * Waits for the events queued so far; no dialog is left open.
     */
    public static void settle() throws Exception {
        // The empty task runs only after every event queued before it.
        onEventThread(() -> { });
        assertNull(find(Dialog.class));
    }

    /**
     * Selects the listed item with that path ("/a/b.html", folders without the last "/").
     */
    public static ComboListItem select(String path) throws Exception {
        WebPubView v = view();
        // The list may fill in only after the server replies.
        ComboListItem item = waitFor(() -> item(v, path));
        onEventThread(() -> v.comboListView.selectItem(item));
        return item;
    }

    public static ComboListItem item(WebPubView v, String path) {
        for (int i = 0; i < v.comboListView.count(); i++) {
            ComboListItem item = (ComboListItem)v.comboListView.itemAt(i);
            // Exact full-path match; an item in a closed folder is not in the list and gives null.
            if (item.getFullPath().equals(path))
                return item;
        }
        return null;
    }

    /**
     * The menu item of the window's (or browser frame's) menu bar for that command.
     */
    public static MenuItem menuItem(Frame frame, String command) {
        MenuItem item = menuItemTitled(frame, ToolBar.menuTitle(command));
        assertNotNull(command, item);
        return item;
    }

    public static MenuItem menuItemTitled(Frame frame, String title) {
        MenuBar bar = frame.getMenuBar();
        for (int i = 0; i < bar.getMenuCount(); i++) {
            MenuItem item = find(bar.getMenu(i), title);
            if (item != null)
                return item;
        }
        return null;
    }

    private static MenuItem find(Menu menu, String title) {
        for (int i = 0; i < menu.getItemCount(); i++) {
            MenuItem item = menu.getItem(i);
            // A submenu is searched before its own label is compared.
            if (item instanceof Menu && find((Menu)item, title) != null)
                return find((Menu)item, title);
            if (item.getLabel().equals(title))
                return item;
        }
        return null;
    }

    public static Frame mainFrame() {
        return (Frame)window(ui("appletMainTitle"));
    }

    public static void disposeWindows() {
        for (Window w : Window.getWindows())
            w.dispose();
    }

    /**
     * Closes every window and stops the server.
     */
    public static void tearDown() {
        disposeWindows();
        if (server != null)
            server.stop();
        // Cleared so that a later tearDown does not stop the same server twice.
        server = null;
    }
}
