package netscape.net;

/**
 * Version fields sent as Content-version, Content-label and Content-lock; any of them may be null.
 */
public class WPVersionInfo {
    protected String version;
    protected String label;
    protected String lock;
    /**
     * comments is carried along, but save sends only version, label and lock as headers.
     */
    protected String comments;

    public WPVersionInfo(String version, String label, String lock, String comments) {
        this.version = version;
        this.label = label;
        this.lock = lock;
        this.comments = comments;
    }
    public String getVersion() {
        return version;
    }
    public String getLabel() {
        return label;
    }
    public String getLock() {
        return lock;
    }
    public String getComments() {
        return comments;
    }
}
