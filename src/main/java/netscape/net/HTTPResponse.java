/*
 * Parses one HTTP reply from a stream in a single pass. processResponse reads the status line,
 * then header lines up to the first empty one, then calls readBody and finally parseBody. The
 * status code starts at 600 and changes only once a status line is parsed. So a response built
 * with no stream, as WebPubComponent.send does when it cannot connect, reports 600, and so does
 * one whose stream was empty. getNewURL reads the kept headers to follow a redirect.
 */
package netscape.net;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Reads an HTTP response: the status line and headers, then the body, which goes to the given
 * stream when toStream is true and is kept as text otherwise. A response that read nothing keeps
 * the code 600.
 */
public class HTTPResponse implements WPStatus {
    protected DataInputStream in;
    protected OutputStream out;
    protected boolean toStream;
    protected int statusCode = 600;
    protected Vector headers = new Vector();
    protected String body = "";
    protected boolean valid;

    public HTTPResponse() {
    }

    public HTTPResponse(DataInputStream in, OutputStream out, boolean toStream) {
        this.in = in;
        this.out = out;
        this.toStream = toStream;
    }

    public HTTPResponse processResponse() {
        String line;

        try {
            if ((line = in.readLine()) == null)
                return this;
            // For "HTTP/1.0 200 OK" the first token is dropped and "200" is parsed; a missing or
            // non-numeric code throws a RuntimeException that is caught below, and the code stays
            // 600.
            StringTokenizer t = new StringTokenizer(line);
            t.nextToken();
            statusCode = Integer.parseInt(t.nextToken());
            valid = true;

            while ((line = in.readLine()) != null && line.length() > 0) {
                int colon = line.indexOf(':');
                // A line with no colon, or a colon at index 0, is skipped; names and values are
                // trimmed, and repeated names are kept as separate entries.
                if (colon > 0)
                    headers.addElement(new HTTPHeader(line.substring(0, colon).trim(),
                                                      line.substring(colon + 1).trim()));
            }
            readBody(in);
            parseBody();
        } catch (IOException e) {
            System.out.println("HTTPResponse: IOException - while reading response");
            valid = false;
        } catch (RuntimeException e) {
            System.out.println("HTTPResponse: bad response: " + e);
            valid = false;
        }
        return this;
    }

    /**
     * Copies the rest of the stream to out, or into the body text.
     */
    protected void readBody(DataInputStream in) throws IOException {
        // When streaming to out, body stays "" and out is closed here; otherwise the bytes are
        // decoded with the platform default charset.
        OutputStream sink = (toStream && out != null) ? out : new ByteArrayOutputStream();
        byte[] chunk = new byte[1024];
        int len;

        while ((len = in.read(chunk)) != -1)
            sink.write(chunk, 0, len);
        sink.close();
        if (sink != out)
            body = sink.toString();
    }

    /**
     * Subclasses pick their results out of getBody() here.
     */
    protected void parseBody() {
    }

    public String getBody() {
        return body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public URL getNewURL() {
        // Only 301 to 303 are followed; the first header named Location, matched ignoring case,
        // decides, and a missing or malformed one gives null.
        if (statusCode < HttpURLConnection.HTTP_MOVED_PERM || statusCode > HttpURLConnection.HTTP_SEE_OTHER)
            return null;
        for (Enumeration e = headers.elements(); e.hasMoreElements();) {
            HTTPHeader header = (HTTPHeader)e.nextElement();
            if (header.getField().equalsIgnoreCase("Location")) {
                try {
                    return new URL(header.getValue());
                } catch (MalformedURLException ex) {
                    return null;
                }
            }
        }
        return null;
    }
}
