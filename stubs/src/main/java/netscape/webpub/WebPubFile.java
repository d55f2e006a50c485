// Stands in for the 3.x browser's local-file plug-in: a local file it may read and write.
package netscape.webpub;

import java.io.File;

public class WebPubFile extends File {
    public WebPubFile(String path) {
        super(path);
    }
    public WebPubFile(File file) {
        super(file.getPath());
    }
    public WebPubFile(File dir, String name) {
        super(dir, name);
    }
    public WebPubFile(String dir, String name) {
        super(dir, name);
    }
}
