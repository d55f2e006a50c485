// Stand-in for the 4.x browser's PrivilegeManager: grants what is asked (nothing is withheld here).
package netscape.security;

public class PrivilegeManager {
    /**
     * Never asks or throws, unlike the browser's, which throws ForbiddenTargetException on
     * refusal.
     */
    public void enablePrivilege(Target target, Object who) {
    }
}
