// Stand-in for the 4.x browser's PrivilegeManager: grants what is asked and records it.
package netscape.security;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeManager {
    private final List<String> granted = new ArrayList<>();

    public synchronized void enablePrivilege(Target target, Object who) {
        if (!granted.contains(target.getName()))
            granted.add(target.getName());
    }

    public synchronized List<String> grantedPrivileges() {
        return new ArrayList<>(granted);
    }
}
