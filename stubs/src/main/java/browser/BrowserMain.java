// Stand-in for the web browser: shows a page holding the applet, with its PARAMs, status line and showDocument.
package browser;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import netscape.application.AWTCompatibility;
import netscape.application.Application;

@SuppressWarnings("removal")
public class BrowserMain {
    private static final List<String> documentsShown = Collections.synchronizedList(new ArrayList<>());

    // javascript: URLs are the browser's own: they are run, never fetched
    static {
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("javascript") ? null : new URLStreamHandler() {
            protected URLConnection openConnection(URL url) throws IOException {
                throw new IOException("not fetched: " + url);
            }
        });
    }

    // "url target" of each showDocument call
    public static List<String> documentsShown() {
        return documentsShown;
    }

    public static void main(String[] args) throws Exception {
        start(args);
    }

    // args: page URL, Name=Value PARAMs, --navigator3, --no-plugin, --no-gold, --opener=URL
    public static Applet start(String[] args) throws Exception {
        URL page = null;
        Map<String, String> params = new HashMap<>();
        String version = "4.05", opener = null;
        boolean plugin = true, gold = true;
        for (String arg : args) {
            if (arg.equals("--navigator3"))
                version = "3.01";
            else if (arg.equals("--no-plugin"))
                plugin = false;
            else if (arg.equals("--no-gold"))
                gold = false;
            else if (arg.startsWith("--opener="))
                opener = arg.substring("--opener=".length());
            else if (page == null)
                page = new URL(arg);
            else if (arg.indexOf('=') > 0)
                params.put(arg.substring(0, arg.indexOf('=')).toLowerCase(), arg.substring(arg.indexOf('=') + 1));
        }
        System.setProperty("browser", "Netscape");
        System.setProperty("browser.version", version);
        System.setProperty("webpub.plugin", String.valueOf(plugin));
        System.setProperty("webpub.userAgent", gold ? "Mozilla/3.01Gold" : "Mozilla/3.01");
        if (opener != null)
            System.setProperty("browser.opener", opener);
        else
            System.clearProperty("browser.opener");

        Applet applet = new Applet();
        Frame frame = new Frame(page.toString());
        applet.setStub(new Stub(page, params, applet, frame));
        applet.setPreferredSize(new Dimension(intParam(params, "width", 300), intParam(params, "height", 60)));
        frame.add(applet);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        frame.pack();
        frame.setVisible(true);

        // like the APPLET tag's code class, the application is loaded by name
        AWTCompatibility.setAwtApplet(applet);
        Application app = (Application) Class.forName("unnamed.WebPubFrame").getDeclaredConstructor().newInstance();
        app.init();
        applet.validate();
        return applet;
    }

    private static int intParam(Map<String, String> params, String name, int dflt) {
        String value = params.get(name);
        return value == null ? dflt : Integer.parseInt(value);
    }

    private static class Stub implements AppletStub, AppletContext {
        private final URL page;
        private final Map<String, String> params;
        private final Applet applet;
        private final Frame frame;

        Stub(URL page, Map<String, String> params, Applet applet, Frame frame) {
            this.page = page;
            this.params = params;
            this.applet = applet;
            this.frame = frame;
        }

        public boolean isActive() { return true; }
        public URL getDocumentBase() { return page; }
        /**
         * The code base is the page URL itself here, whereas a browser gives the folder holding
         * the applet's code.
         */
        public URL getCodeBase() { return page; }
        public String getParameter(String name) { return params.get(name.toLowerCase()); }
        public AppletContext getAppletContext() { return this; }
        public void appletResize(int width, int height) { applet.setSize(width, height); }

        /**
         * Always null here, where a browser loads the clip.
         */
        public AudioClip getAudioClip(URL url) { return null; }
        public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
        /**
         * No applet is found by name, whereas a browser returns the page's applet of that name.
         */
        public Applet getApplet(String name) { return null; }
        public Enumeration<Applet> getApplets() { return Collections.enumeration(List.of(applet)); }
        /**
         * Streams are dropped and never returned, unlike a browser, which keeps them by key.
         */
        public void setStream(String key, InputStream stream) { }
        public InputStream getStream(String key) { return null; }
        public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }

        public void showDocument(URL url) {
            showDocument(url, "_self");
        }

        public void showDocument(URL url, String target) {
            System.out.println("showDocument " + url + " " + target);
            documentsShown.add(url + " " + target);
            if (url.toString().equals("javascript:self.close()"))
                frame.dispose();
        }

        /**
         * The status goes to standard output instead of a browser's status line.
         */
        public void showStatus(String status) {
            System.out.println("showStatus " + status);
        }
    }
}
