package netscape.webpublisher;

/**
 * One entry of the menu table in the resource bundles: command, separator flag, level code
 * (0 menu title, 1 item, 2 submenu title, 3 submenu item, 4 end mark), title and optional key.
 */
public class MenuItemInfo {
    private String command;
    /**
     * "seperator" is spelled as the resource table and callers use it.
     */
    private boolean seperator;
    private int code;
    private String title;
    /**
     * '\0' when the entry has no key.
     */
    private char key;

    public MenuItemInfo(String command, boolean seperator, int code, String title) {
        // '\0' stands for no key.
        this(command, seperator, code, title, '\0');
    }

    public MenuItemInfo(String command, boolean seperator, int code, String title, char key) {
        this.command = command;
        this.seperator = seperator;
        this.code = code;
        this.title = title;
        this.key = key;
    }

    public String command() {
        return command;
    }

    public boolean seperator() {
        return seperator;
    }

    public int code() {
        return code;
    }

    public String title() {
        return title;
    }

    public char key() {
        return key;
    }
}
