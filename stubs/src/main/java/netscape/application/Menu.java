// Stand-in for the UI toolkit's Menu: an AWT menu bar or menu whose items send commands to targets.
package netscape.application;

import java.awt.MenuShortcut;

public class Menu {
    java.awt.MenuBar awtMenuBar;
    java.awt.Menu awtMenu;
    private MenuItem prototype = new MenuItem();

    public Menu(boolean isMenuBar) {
        if (isMenuBar)
            awtMenuBar = new java.awt.MenuBar();
        else
            awtMenu = new java.awt.Menu();
    }

    // items added later take the prototype's font
    public void setPrototypeItem(MenuItem item) {
        prototype = item;
    }

    public MenuItem addItem(String title, String command, Target target) {
        return addItem(title, '\0', command, target);
    }

    public MenuItem addItem(String title, char key, String command, Target target) {
        // a title of dashes is a separator line
        java.awt.MenuItem awtItem = new java.awt.MenuItem(title.matches("-+") ? "-" : title);
        if (key != '\0')
            awtItem.setShortcut(new MenuShortcut(java.awt.event.KeyEvent.getExtendedKeyCodeForChar(key)));
        return add(new MenuItem(awtItem, title, command, target, null));
    }

    public MenuItem addItemWithSubmenu(String title) {
        Menu submenu = new Menu(false);
        submenu.prototype = prototype;
        submenu.awtMenu.setLabel(title);
        return add(new MenuItem(submenu.awtMenu, title, null, null, submenu));
    }

    private MenuItem add(MenuItem item) {
        item.setFont(prototype.font());
        if (awtMenuBar != null)
            awtMenuBar.add((java.awt.Menu) item.awtItem);
        else
            awtMenu.add(item.awtItem);
        return item;
    }
}
