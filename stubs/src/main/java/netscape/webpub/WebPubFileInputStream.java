// Stands in for the 3.x browser's local-file plug-in: reading a local file.
package netscape.webpub;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class WebPubFileInputStream extends FileInputStream {
    public WebPubFileInputStream(WebPubFile file) throws FileNotFoundException {
        super(file);
    }
}
