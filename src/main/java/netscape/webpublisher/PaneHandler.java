/*
 * Builds the tree of server items behind the main list and turns it into the flat list the view
 * shows. Folder contents come from INDEX requests through indexOf, which records the status in
 * lastIndexCode for callers to report. openFolder replaces a folder's children with one
 * ComboListItem per entry. openDownTo walks from rootItem down to a URL by title, opening folders
 * on the way; addFileItem, reload and the selection restore in reload all rely on it. The list
 * changes only in rebuildList, so it must run after any change to the tree.
 */
package netscape.webpublisher;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.Vector;

import netscape.i18n.application.i18nApplication;
import netscape.net.HTTPCouldNotConnectException;
import netscape.net.HTTPIndexRequest;
import netscape.net.WPIndexResource;

/**
 * Keeps the folder tree shown in the list: the base folder and, below each open folder, the
 * entries of its INDEX. The list shows the tree flattened, each folder sorted by the sort column.
 */
public class PaneHandler {
    WebPubView mainView;
    ComboListItem rootItem;
    /**
     * Status of the latest INDEX, 200 on success; doubleClickedFile reads it to word its status
     * line.
     */
    int lastIndexCode;

    PaneHandler(WebPubView view) {
        mainView = view;
    }

    /**
     * INDEX of a folder; null when it fails, the status code then in lastIndexCode.
     */
    ParsedIndexResponse indexOf(URL dirURL) {
        WPIndexResource resource = new WPIndexResource();
        try {
            String dir = dirURL.toString();
            if (!dir.endsWith("/"))
                dirURL = new URL(dir + "/");
            lastIndexCode = new HTTPIndexRequest(dirURL, mainView.authCode(), resource).makeRequest().getStatusCode();
        } catch (HTTPCouldNotConnectException e) {
            // A connection failure and a bad URL are given the codes 600 and 9000, which
            // stringFromReturnCode words as such.
            lastIndexCode = 600;
        } catch (MalformedURLException e) {
            lastIndexCode = 9000;
        }
        WebPubView.debugPrint(2, "INDEX " + dirURL + ": " + lastIndexCode);
        if (lastIndexCode != HttpURLConnection.HTTP_OK)
            return null;
        return new ParsedIndexResponse(resource);
    }

    public ParsedIndexResponse getOptionalDirOf(URL dirURL, String relDir) {
        WebPubView.debugPrint(2, "Getting index of " + relDir);
        ParsedIndexResponse index = indexOf(dirURL);
        // A failed INDEX is turned into an empty response here, so callers get no null and simply
        // see no entries.
        return (index == null) ? new ParsedIndexResponse() : index;
    }

    /**
     * Makes the base the only item and lists its entries; false when its INDEX fails.
     */
    boolean openBase() {
        // A fresh root discards the whole previous tree and every open state; reload reopens the
        // folders afterward.
        rootItem = new ComboListItem(mainView.baseURL(), true, 0, null);
        rootItem.setFont(mainView.settableFont());
        if (!openFolder(rootItem)) {
            // On failure the root is cleared and the list emptied, so no stale tree stays on
            // screen.
            rootItem = null;
            rebuildList();
            return false;
        }
        rebuildList();
        mainView.comboListView.selectItem(rootItem);
        return true;
    }

    boolean openFolder(ComboListItem folder) {
        ParsedIndexResponse index = indexOf(folder.getURL());
        if (index == null)
            return false;
        // Children are rebuilt from scratch, so reopening a folder drops the subtrees and open
        // flags of its former children. Entries whose URL can't be formed are skipped.
        folder.children = new Vector();
        for (int i = 0; i < index.numObjs(); i++) {
            ComboListItem item = newChild(folder, index.getName(i), index.isDir(i));
            if (item == null)
                continue;
            item.state = index.getState(i);
            item.size = index.getSize(i);
            item.date = index.getDate(i);
            item.lockOwner = index.getOwner(i);
            item.fileOwner = index.getFileOwner(i);
        }
        folder.open = true;
        return true;
    }

    private ComboListItem newChild(ComboListItem folder, String name, boolean isDir) {
        String dir = folder.getURL().toString();
        try {
            ComboListItem item = new ComboListItem(new URL(dir + (dir.endsWith("/") ? "" : "/") + name),
                                                   isDir, folder.level + 1, folder);
            item.setFont(mainView.settableFont());
            folder.children.addElement(item);
            return item;
        } catch (MalformedURLException e) {
            WebPubView.debugPrint(1, "Bad URL for " + name + " in " + dir);
            return null;
        }
    }

    /**
     * Opens the folders from the base down to url and returns its item (opened too when it is a
     * folder and openLast is set). A last part the server does not list is added as a new item
     * when create is set; otherwise null.
     */
    ComboListItem openDownTo(URL url, boolean openLast, boolean create) {
        String base = mainView.baseURL().toString();
        String target = url.toString();
        if (rootItem == null || !target.startsWith(base))
            return null;
        String rel = target.substring(base.length());
        // The target counts as a folder when rel is empty (the base itself) or ends in "/"; this
        // matters only when a new item is created.
        boolean isDir = rel.length() == 0 || rel.endsWith("/");
        if (rel.endsWith("/"))
            rel = rel.substring(0, rel.length() - 1);

        ComboListItem item = rootItem;
        String parts[] = (rel.length() == 0) ? new String[0] : rel.split("/");
        for (int i = 0; i < parts.length; i++) {
            if (!item.open && !openFolder(item))
                return null;
            ComboListItem found = null;
            for (int j = 0; j < item.children.size(); j++) {
                ComboListItem child = (ComboListItem)item.children.elementAt(j);
                // Children are matched on their exact title; when two match, the later one wins.
                if (child.title().equals(parts[i]))
                    found = child;
            }
            if (found == null) {
                // A missing intermediate folder always fails. Only the last part may be created,
                // and only when create is set.
                if (!create || i < parts.length - 1)
                    return null;
                found = newChild(item, parts[i], isDir);
                if (found == null)
                    return null;
            }
            item = found;
        }
        // With openLast set, a folder at the end is opened too; reload uses this to restore its
        // open folders.
        if (openLast && item.isDir() && !item.open && !openFolder(item))
            return null;
        return item;
    }

    public void addFileItem(URL url, String size, String date, boolean versioned, boolean needToCreateIU,
                            boolean locked, String lockOwner, String fileOwner) {
        // create is true, so a URL the tree does not list yet gets a new item, and its parent
        // folders are opened on the way.
        ComboListItem item = openDownTo(url, false, true);
        if (item == null) {
            WebPubView.debugPrint(1, "Cannot show item for " + url);
            return;
        }
        // Only what is given is set, so a listed item keeps the state its INDEX gave.
        if (size != null && size.length() > 0)
            item.size = size;
        if (date != null && date.length() > 0)
            item.date = date;
        if (versioned)
            item.setHasVersions();
        if (locked)
            item.setLocked(lockOwner);
        if (fileOwner != null && fileOwner.length() > 0)
            item.fileOwner = fileOwner;
        rebuildList();
        mainView.comboListView.selectItem(item);
    }

    /**
     * Opens or closes the selected folder, or shows the selected file in the browser.
     */
    public void doubleClickedFile() {
        ComboListItem item = (ComboListItem)mainView.comboListView.selectedItem();
        if (item == null)
            return;
        if (item.isDir()) {
            // An open folder is closed by clearing its flag, and its children are kept. A failed
            // open leaves it closed and puts the status text on the status line.
            if (item.open) {
                item.open = false;
            } else if (!openFolder(item)) {
                mainView.showStatus(item.getURL() + "  " + ErrorDlg.stringFromReturnCode(lastIndexCode));
            }
            rebuildList();
            mainView.itemWasSelected();
        } else {
            mainView.showStatus(i18nApplication.getUIString("appletOpeningItemStatusHead") + item.getURL());
            mainView.showDocument(item.getURL(), "user");
            mainView.showStatus(i18nApplication.getUIString("appletOpenedItemStatusHead") + item.getURL());
        }
    }

    public void refresh() {
        mainView.comboListView.draw();
    }

    /**
     * INDEX again of the base and of every open folder, keeping the selection and the status.
     */
    public void reload() {
        String status = mainView.lastStatus;
        mainView.showStatus(i18nApplication.getUIString("appletReloadingDisplay"));
        // The open folders and the selection are captured before openBase throws the old tree
        // away; both are found again by URL in the new tree.
        Vector open = openFolderURLs();
        ComboListItem selected = (ComboListItem)mainView.comboListView.selectedItem();
        // When the base INDEX fails, reload stops here and the reloading message stays on the
        // status line.
        if (!openBase())
            return;
        for (int i = 0; i < open.size(); i++)
            openDownTo((URL)open.elementAt(i), true, false);
        rebuildList();
        if (selected != null) {
            // The old selected item belongs to the discarded tree, so the matching new item is
            // looked up by URL.
            ComboListItem item = openDownTo(selected.getURL(), false, false);
            if (item != null)
                mainView.comboListView.selectItem(item);
        }
        // the status line shows again what it showed before
        mainView.showStatus(status);
    }

    public void reloadCurrentComboListView() {
        rebuildList();
    }

    /**
     * The URLs of the open folders below the base, parents before children.
     */
    Vector openFolderURLs() {
        Vector urls = new Vector();
        if (rootItem != null)
            collectOpen(rootItem, urls);
        return urls;
    }

    private void collectOpen(ComboListItem folder, Vector urls) {
        // Only folders reached through open parents are collected, so a folder inside a closed one
        // is not reopened. The root itself is not listed, because openBase opens it.
        for (int i = 0; i < folder.children.size(); i++) {
            ComboListItem child = (ComboListItem)folder.children.elementAt(i);
            if (child.open) {
                urls.addElement(child.getURL());
                collectOpen(child, urls);
            }
        }
    }

    /**
     * Fills the list from the tree, each folder's entries sorted by the sort column.
     */
    void rebuildList() {
        ComboListView list = mainView.comboListView;
        // The old selection is restored only if that same object is still in the list; for
        // example, it is not restored when its folder was closed.
        ComboListItem selected = (ComboListItem)list.selectedItem();
        list.removeAllItems();
        if (rootItem != null)
            addToList(list, rootItem);
        if (selected != null && list.indexOfItem(selected) >= 0)
            list.selectItem(selected);
        mainView.listDidChange();
    }

    private void addToList(ComboListView list, ComboListItem item) {
        list.addItem(item);
        if (item.open) {
            // Sorting runs on every rebuild, so a change of sort column takes effect at the next
            // rebuildList.
            Collections.sort(item.children, sorter);
            for (int i = 0; i < item.children.size(); i++)
                addToList(list, (ComboListItem)item.children.elementAt(i));
        }
    }

    /**
     * Parses HTTP-style dates of weekday, day, month name, year, time and zone; Locale.US keeps
     * day and month names in English whatever the machine's locale.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);

    /**
     * An unparseable date counts as 0 and sorts as the epoch, before any later date.
     */
    private static long dateValue(String date) {
        try {
            return DATE_FORMAT.parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * A size that isn't a plain number, such as an empty string, sorts as 0.
     */
    private static long sizeValue(String size) {
        try {
            return Long.parseLong(size);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Comparator sorter = new Comparator() {
        public int compare(Object o1, Object o2) {
            ComboListItem a = (ComboListItem)o1, b = (ComboListItem)o2;
            int c = 0;
            // Column 2 sorts by size and column 3 by date; any other column, and any tie, falls
            // back to the title ignoring case. Sizes "10" and "9" compare as numbers, so 9 comes
            // first, unlike in text order.
            if (mainView.sortColumn() == 2)
                c = Long.compare(sizeValue(a.size), sizeValue(b.size));
            else if (mainView.sortColumn() == 3)
                c = Long.compare(dateValue(a.date), dateValue(b.date));
            return (c != 0) ? c : a.title().compareToIgnoreCase(b.title());
        }
    };
}
