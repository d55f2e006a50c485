package netscape.net;

import java.io.File;
import java.net.URL;

/**
 * One file or folder on the server and the operations on it. Each returns the server's status;
 * when no connection can be made the status code is 600.
 */
public class WebPubComponent {
    protected URL url;
    protected WPAuthentication auth;
    protected WPVersionInfo versionInfo;

    public WebPubComponent(URL url, WPAuthentication auth) {
        this(url, auth, null);
    }
    public WebPubComponent(URL url, WPAuthentication auth, WPVersionInfo versionInfo) {
        this.url = url;
        this.auth = auth;
        this.versionInfo = versionInfo;
    }

    public WPStatus startRev() {
        return send(plainRequest("STARTREV"));
    }
    public WPStatus stopRev() {
        return send(plainRequest("STOPREV"));
    }
    public WPStatus lock() {
        return send(plainRequest("LOCK"));
    }
    public WPStatus unlock() {
        return send(plainRequest("UNLOCK"));
    }
    public WPStatus delete() {
        return send(plainRequest("DELETE"));
    }
    public WPStatus mkdir() {
        return send(plainRequest("MKDIR"));
    }
    public WPStatus copy(URL dest) {
        HTTPRequest request = plainRequest("COPY");
        request.addRequestHeaderValue("New-uri", dest.getFile());
        return send(request);
    }
    public WPStatus move(URL dest) {
        HTTPRequest request = plainRequest("MOVE");
        request.addRequestHeaderValue("New-uri", dest.getFile());
        return send(request);
    }
    /**
     * PUT of the local file, with the version headers when version info was given.
     */
    public WPStatus save(File local) {
        HTTPRequest request = new HTTPPutRequest(url, auth, local);
        // versionInfo may be null, and any field that is null is left out of the headers.
        if (versionInfo != null) {
            if (versionInfo.getVersion() != null)
                request.addRequestHeaderValue("Content-version", versionInfo.getVersion());
            if (versionInfo.getLabel() != null)
                request.addRequestHeaderValue("Content-label", versionInfo.getLabel());
            if (versionInfo.getLock() != null)
                request.addRequestHeaderValue("Content-lock", versionInfo.getLock());
        }
        return send(request);
    }
    /**
     * EDIT into the local file, which is made when it does not exist.
     */
    public WPStatus edit(File local) {
        return send(new HTTPEditRequest(url, auth, versionInfo, local));
    }
    /**
     * GET into the local file, which is made when it does not exist.
     */
    public WPStatus load(File local) {
        return send(new HTTPGetRequest(url, auth, local));
    }

    protected HTTPRequest plainRequest(String method) {
        // The empty braces make an anonymous subclass of HTTPRequest, used for methods that have
        // no request class of their own.
        return new HTTPRequest(method, url, auth) {};
    }
    protected WPStatus send(HTTPRequest request) {
        try {
            // Only a failed connection is turned into a status: an empty HTTPResponse with code
            // 600 and no new URL. Any other exception propagates.
            return request.makeRequest();
        } catch (HTTPCouldNotConnectException e) {
            return new HTTPResponse();
        }
    }
}
