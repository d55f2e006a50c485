// Stand-in for the 4.x browser's AppletSecurity: gives the browser's privilege manager.
package netscape.security;

public class AppletSecurity {
    private static final PrivilegeManager manager = new PrivilegeManager();

    public static PrivilegeManager getPrivilegeManager() {
        return manager;
    }
}
