// Stand-in for the UI toolkit's MenuItem: an AWT menu item that sends its command to its target.
package netscape.application;

public class MenuItem {
    java.awt.MenuItem awtItem;
    private String title = "";
    private String command;
    private Target target;
    private Menu submenu;
    private Font font;

    public MenuItem() {
    }

    MenuItem(java.awt.MenuItem awtItem, String title, String command, Target target, Menu submenu) {
        this.awtItem = awtItem;
        this.title = title;
        this.command = command;
        this.target = target;
        this.submenu = submenu;
        if (submenu == null)
            awtItem.addActionListener(e -> sendCommand());
    }

    public Menu submenu() {
        return submenu;
    }

    public void setTitle(String title) {
        this.title = title;
        if (awtItem != null)
            awtItem.setLabel(title);
    }

    public String title() {
        return title;
    }

    public String command() {
        return command;
    }

    public void setFont(Font font) {
        this.font = font;
        if (awtItem != null && font != null)
            awtItem.setFont(font);
    }

    public Font font() {
        return font;
    }

    public void setEnabled(boolean enabled) {
        if (awtItem != null)
            awtItem.setEnabled(enabled);
    }

    // what choosing the item does: the command goes to the target
    public void sendCommand() {
        if (target != null && command != null)
            target.performCommand(command, this);
    }
}
