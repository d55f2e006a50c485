// Stands in for the 3.x browser's local-file plug-in (its entry class).
package netscape.webpub;

import java.io.File;

public class WebPub {
    /**
     * Throws the ClassNotFoundException the callers look for when the system property
     * "webpub.plugin" is "false", as if the plug-in were not installed.
     */
    public static WebPubFile getRoot() throws ClassNotFoundException {
        if ("false".equals(System.getProperty("webpub.plugin")))
            throw new ClassNotFoundException("netscape.webpub.WebPub");
        return new WebPubFile(File.listRoots()[0]);
    }

    public static String getUserAgent() {
        return System.getProperty("webpub.userAgent", "Mozilla/3.01Gold");
    }
}
