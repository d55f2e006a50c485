package netscape.net;

import java.net.URL;

/**
 * What a request hands back: the server's status code and, for a 301-303, the new location.
 */
public interface WPStatus {
    /**
     * Code 600 means that no response was read.
     */
    public int getStatusCode();
    public URL getNewURL();
}
