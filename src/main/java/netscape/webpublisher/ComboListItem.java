package netscape.webpublisher;

import java.net.URL;
import java.util.Vector;

import netscape.application.Graphics;
import netscape.application.ListItem;
import netscape.application.Rect;

/**
 * One file or folder of the server list: its URL, folder level, open state, the server's
 * state bits (1 versioned, 2 checked out, 16 locked), size, date and owners.
 */
public class ComboListItem extends ListItem {
    /**
     * A versioned file that is checked out here has state 1|2|16 = 19.
     */
    static final int VERSIONED = 1, CHECKED_OUT = 2, LOCKED = 16;

    URL url;
    boolean dir;
    int level;
    boolean open;
    public int state;
    String size = "", date = "", lockOwner = "", fileOwner = "";
    Vector children = new Vector();

    ComboListItem(URL url, boolean dir, int level, ComboListItem parentItem) {
        this.url = url;
        this.dir = dir;
        this.level = level;
        String path = getFullPath();
        // the root shows its whole path, the others their last part
        setTitle(parentItem == null ? path : path.substring(path.lastIndexOf('/') + 1));
    }

    public URL getURL() {
        return url;
    }

    public String getFullPath() {
        return url.getFile();
    }

    public boolean isDir() {
        return dir;
    }

    public boolean hasVersions() {
        return (state & VERSIONED) != 0;
    }

    public boolean checkedOut() {
        return (state & CHECKED_OUT) != 0;
    }

    public boolean isLocked() {
        return (state & LOCKED) != 0;
    }

    public void setHasVersions() {
        state |= VERSIONED;
    }

    public void setPlain() {
        state &= ~VERSIONED;
    }

    public void setCheckedOut(String user) {
        // A checkout always implies the lock, so both bits are set together.
        state |= CHECKED_OUT | LOCKED;
        lockOwner = user;
    }

    public void setLocked(String user) {
        state |= LOCKED;
        lockOwner = user;
    }

    public void setUnlocked() {
        // Both the checkout and lock bits are cleared; the versioned bit is kept.
        state &= ~(CHECKED_OUT | LOCKED);
        lockOwner = "";
    }

    public String getLockOwnerName() {
        return lockOwner;
    }

    public String getFileOwnerName() {
        return fileOwner;
    }

    public void setFileOwnerName(String owner) {
        // A null owner is stored as "", so drawInRect never draws null.
        fileOwner = (owner == null) ? "" : owner;
    }

    public String getSize() {
        return size;
    }

    public String getDate() {
        return date;
    }

    /**
     * Draws the state marks, the name indented by level (folders with an open/closed mark),
     * then size, date and owner in the list's columns.
     */
    public void drawInRect(Graphics g, Rect r) {
        int x = r.x, y = r.y, h = r.height;
        int col[] = ComboListView.columns(r.width);
        // This centres the text vertically. With h 20, a string height of 14 and an ascent of 11,
        // the baseline is y + 3 + 11 = y + 14.
        int base = y + (h - font().fontMetrics().stringHeight()) / 2 + font().fontMetrics().ascent();

        drawBackground(g, r);
        // state marks: a filled box when versioned, a check when checked out, a padlock when locked
        int my = y + h / 2;
        // Each mark has its own fixed slot, so any combination of marks can be drawn together.
        if (hasVersions())
            g.fillRect(x + 4, my - 3, 6, 6);
        if (checkedOut()) {
            g.drawLine(x + 13, my, x + 15, my + 3);
            g.drawLine(x + 15, my + 3, x + 20, my - 4);
        }
        if (isLocked()) {
            g.drawRect(x + 24, my - 4, 4, 4);
            g.fillRect(x + 23, my - 1, 7, 5);
        }

        // Each folder level indents 16 pixels; level 2 starts at col[0] + 32.
        int nx = x + col[0] + level * 16;
        if (dir) {
            // An open folder gets a downward triangle and a closed one a right-pointing triangle.
            // The name starts 12 pixels after the mark.
            if (open) {
                for (int i = 0; i < 4; i++)
                    g.drawLine(nx + i, my - 2 + i, nx + 7 - i, my - 2 + i);
            } else {
                for (int i = 0; i < 4; i++)
                    g.drawLine(nx + 2 + i, my - 4 + i, nx + 2 + i, my + 3 - i);
            }
        }
        g.drawString(title(), nx + 12, base);
        // Folders show no size.
        if (!dir)
            g.drawString(size, x + col[1], base);
        g.drawString(date, x + col[2], base);
        g.drawString(fileOwner, x + col[3], base);
    }
}
