// Stand-in for the UI toolkit's ListView: a single-selection list of ListItems, one row each.
package netscape.application;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.ScrollPane;

import netscape.util.Vector;

public class ListView extends View {
    private final Vector items = new Vector();
    private ListItem selectedItem;
    private int rowHeight = 18;
    private Target target;
    private String doubleCommand;

    public ListView() {
        this(0, 0, 0, 0);
    }

    public ListView(int x, int y, int width, int height) {
        super(x, y, width, height);
        setBackground(Color.white);
    }

    public ListItem addItem(ListItem item) {
        return insertItemAt(item, items.count());
    }

    public ListItem insertItemAt(ListItem item, int index) {
        items.insertElementAt(item, index);
        itemsChanged();
        return item;
    }

    public void removeAllItems() {
        items.removeAllElements();
        selectedItem = null;
        itemsChanged();
    }

    public ListItem itemAt(int index) {
        return (ListItem) items.elementAt(index);
    }

    public int count() {
        return items.count();
    }

    public int indexOfItem(ListItem item) {
        return items.indexOf(item);
    }

    public ListItem selectedItem() {
        return selectedItem;
    }

    public int selectedIndex() {
        return selectedItem == null ? -1 : items.indexOf(selectedItem);
    }

    public void selectItem(ListItem item) {
        if (selectedItem != null) {
            selectedItem.setSelected(false);
            addDirtyRect(rectForItem(selectedItem));
        }
        selectedItem = item;
        if (item != null) {
            item.setSelected(true);
            addDirtyRect(rectForItem(item));
        }
    }

    public void selectItemAt(int index) {
        selectItem(index < 0 || index >= items.count() ? null : itemAt(index));
    }

    public Rect rectForItem(ListItem item) {
        int index = items.indexOf(item);
        return index < 0 ? null : new Rect(0, index * rowHeight, bounds.width, rowHeight);
    }

    public void setRowHeight(int rowHeight) {
        this.rowHeight = rowHeight;
        itemsChanged();
    }

    public int rowHeight() {
        return rowHeight;
    }

    public void setTarget(Target target) {
        this.target = target;
    }

    public void setDoubleCommand(String doubleCommand) {
        this.doubleCommand = doubleCommand;
    }

    // inside a ScrollGroup the list is as tall as its rows
    public Dimension getPreferredSize() {
        return new Dimension(0, items.count() * rowHeight);
    }

    private void itemsChanged() {
        invalidate();
        Container c = getParent();
        while (c != null && !(c instanceof ScrollPane))
            c = c.getParent();
        if (c != null)
            c.validate();
        draw();
    }

    public void drawView(Graphics g) {
        for (int i = 0; i < items.count(); i++)
            itemAt(i).drawInRect(g, new Rect(0, i * rowHeight, bounds.width, rowHeight));
    }

    public void mouseDown(MouseEvent event) {
        int index = event.y / rowHeight;
        if (event.y < 0 || index >= items.count())
            return;
        selectItemAt(index);
        if (event.clickCount() > 1 && target != null && doubleCommand != null)
            target.performCommand(doubleCommand, this);
    }
}
