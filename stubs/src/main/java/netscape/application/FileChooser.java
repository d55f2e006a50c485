// Stand-in for the UI toolkit's FileChooser: a modal AWT FileDialog.
package netscape.application;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;

public class FileChooser {
    private final FileDialog dialog;

    // type 0 opens a file, any other saves one
    public FileChooser(RootView rootView, String title, int type) {
        Container c = rootView;
        while (c != null && !(c instanceof java.awt.Window))
            c = c.getParent();
        int mode = type == 0 ? FileDialog.LOAD : FileDialog.SAVE;
        if (c instanceof Dialog)
            dialog = new FileDialog((Dialog) c, title, mode);
        else
            dialog = new FileDialog(c instanceof Frame ? (Frame) c : InternalWindow.ownerFrame(), title, mode);
    }

    public void setDirectory(String directory) {
        dialog.setDirectory(directory);
    }

    public void setFile(String file) {
        dialog.setFile(file);
    }

    public void showModally() {
        dialog.setVisible(true);
    }

    public String directory() {
        String dir = dialog.getDirectory();
        return dir == null || dir.endsWith(File.separator) ? dir : dir + File.separator;
    }

    public String file() {
        return dialog.getFile();
    }
}
