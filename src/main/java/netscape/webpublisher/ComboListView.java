package netscape.webpublisher;

import netscape.application.ListItem;
import netscape.application.ListView;
import netscape.application.MouseEvent;

/**
 * The server list: one row per ComboListItem, in the columns name, size, date and owner. A new
 * selection (mouse or selectItemAt) is reported to the WebPubView.
 */
public class ComboListView extends ListView {
    WebPubView mainView;

    ComboListView(int x, int y, int w, int h, WebPubView view) {
        super(x, y, w, h);
        mainView = view;
    }

    /**
     * The x offsets of the name, size, date and owner columns for a row of the given width.
     */
    static int[] columns(int width) {
        // The owner column sits 90 from the right edge but never left of 330, and the size and
        // date columns keep fixed offsets from it. Width 500 gives owner 410 and columns {36, 120,
        // 185, 410}. Any width up to 420 gives {36, 40, 105, 330}.
        int owner = Math.max(width - 90, 330);
        return new int[] {36, owner - 290, owner - 225, owner};
    }

    // a click in the list gives the keys to the view that handles them
    public void mouseDown(MouseEvent event) {
        mainView.setFocusedView();
        super.mouseDown(event);
    }

    public void selectItem(ListItem item) {
        super.selectItem(item);
        // The view is told after super.selectItem, so it already sees the new selection.
        mainView.itemWasSelected();
    }
}
