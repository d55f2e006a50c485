package netscape.webpublisher;

/**
 * An edit field for a server URL: it shows the part after its base string.
 */
public class DlgEditURLField extends DlgEditField {

    /**
     * With the empty default, URLs are shown whole.
     */
    String baseString = "";

    public DlgEditURLField(int x, int y, int w) {
        super(x, y, w);
    }

    public DlgEditURLField(int x, int y, int w, int h) {
        super(x, y, w);
        // super sets the standard height, and sizeTo then applies h.
        sizeTo(w, h);
    }

    public void setBaseString(String base) {
        baseString = base;
    }

    /**
     * Shows the URL without the base string it begins with.
     */
    public void setStringValue(String url) {
        // An URL not starting with the base is shown whole. urlStringValue still puts the base
        // before whatever the field holds.
        if (url.startsWith(baseString)) {
            url = url.substring(baseString.length());
        }
        super.setStringValue(url);
    }

    public String urlStringValue() {
        return baseString + stringValue();
    }

    public String fieldStringValue() {
        return stringValue();
    }
}
