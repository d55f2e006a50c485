// Stands in for the 3.x browser's local-file plug-in: writing a local file.
package netscape.webpub;

import java.io.FileOutputStream;
import java.io.IOException;

public class WebPubFileOutputStream extends FileOutputStream {
    public WebPubFileOutputStream(WebPubFile file) throws IOException {
        super(file);
    }
}
