package netscape.net;

/**
 * One header field; a value added to it later is joined to the others with ", ".
 */
public class HTTPHeader {
    protected String field;
    protected String value;

    public HTTPHeader(String field, String value) {
        this.field = field;
        this.value = value;
    }
    public void addValue(String value) {
        // Example: "gzip" followed by addValue("chunked") gives "gzip, chunked".
        this.value = this.value + ", " + value;
    }
    public String getField() {
        return field;
    }
    public String getValue() {
        return value;
    }
}
