package netscape.webpublisher;

import java.util.Hashtable;

import netscape.application.Button;
import netscape.application.View;
import netscape.i18n.application.i18nApplication;

/**
 * A row of buttons above the list, each sending its command to the CmdHandler and titled like
 * its menu item; one more, titled by getMainURLErrorDlgTitle, finds the browser's displayed file
 * (not in FastTrack mode, where the applet is in the page itself).
 */
public class ToolBar extends View {
    /**
     * Buttons sit at y 6 with height HEIGHT - 12, leaving 6 above and below.
     */
    static final int HEIGHT = 36;
    /**
     * fileFindDisplayedDoc must stay last: the last entry gets the other title and is the one left
     * out in FastTrack mode.
     */
    static final String commands[] = {"fileEditPage", "filePublishVer", "fileUpload", "fileDownload",
                                      "fileFindDisplayedDoc"};
    Hashtable buttons = new Hashtable();

    public ToolBar(int x, int y, int w, int h, WebPubView view, boolean fasttrack) {
        super(x, y, w, h);
        int bx = 6;
        for (int i = 0; i < commands.length; i++) {
            String title = (i == commands.length - 1) ? i18nApplication.getUIString("getMainURLErrorDlgTitle")
                                                      : menuTitle(commands[i]);
            // Only the last entry breaks, so every other button is always made.
            if (fasttrack && i == commands.length - 1)
                break;
            // Each button is its title's width plus 16, and the next one starts 4 to the right.
            int bw = WebPubView.plainFont.fontMetrics().stringWidth(title) + 16;
            Button button = new Button(bx, 6, bw, HEIGHT - 12);
            button.setFont(WebPubView.plainFont);
            button.setTitle(title);
            button.setCommand(commands[i]);
            button.setTarget(view.getCmdHandler());
            button.setFocusable(false); // the list keeps the keys
            addSubview(button);
            // Keyed by command; enable() passes over a command with no button, such as the one
            // left out in FastTrack mode.
            buttons.put(commands[i], button);
            bx += bw + 4;
        }
    }

    /**
     * The title the menu table gives a command.
     */
    static String menuTitle(String command) {
        MenuItemInfo info;
        // Reads menuItemInfo0, menuItemInfo1, … until an entry with code 4 ends the table; an
        // unknown command keeps its own name as title.
        for (int i = 0; (info = (MenuItemInfo)i18nApplication.getUIObject("menuItemInfo" + i)).code() != 4; i++) {
            if (info.command().equals(command))
                return info.title();
        }
        return command;
    }

    private void enable(String command, boolean enable) {
        Button button = (Button)buttons.get(command);
        if (button != null)
            button.setEnabled(enable);
    }

    /**
     * Enables the buttons as WebPubWindowMenu enables their items for the selection.
     */
    void enableButtonsFor(ComboListItem item) {
        // With no item, or no successful base INDEX, every button is disabled.
        boolean indexed = WebPubView.baseIndexDidSucceed() && item != null;
        boolean noPlugin = WebPubView.browserIsNavigator() && !WebPubView.pluginLoaded();
        boolean file = indexed && !item.isDir();
        boolean mine = file && item.getLockOwnerName() != null
                       && item.getLockOwnerName().equals(WebPubView.userName());
        // Edit is allowed on a file nobody holds, or on one this user holds.
        enable("fileEditPage", file && !noPlugin && (!item.checkedOut() || mine));
        enable("filePublishVer", file && item.checkedOut() && mine);
        enable("fileUpload", indexed && !noPlugin);
        enable("fileDownload", indexed && !noPlugin);
        enable("fileFindDisplayedDoc", indexed);
    }
}
