package netscape.webpublisher;

import java.io.File;
import java.util.Hashtable;

import netscape.webpub.WebPubFile;

/**
 * Local File objects by path; with the plug-in loaded they are WebPubFiles.
 */
public class LocalFileCache {
    private Hashtable files = new Hashtable();

    /**
     * One File per path string, so the same path gives the same object until removeLocalFile. Its
     * type is fixed by pluginLoaded() at the first call.
     */
    public File getLocalFile(String path) {
        File file = (File)files.get(path);
        if (file == null) {
            file = WebPubView.pluginLoaded() ? new WebPubFile(path) : new File(path);
            files.put(path, file);
        }
        return file;
    }

    public void removeLocalFile(String path) {
        files.remove(path);
    }
}
