// Stand-in for the 4.x browser's security Target: a named privilege an applet may ask for.
package netscape.security;

import java.util.HashMap;
import java.util.Map;

public class Target {
    private static final Map<String, Target> targets = new HashMap<>();
    private final String name;

    private Target(String name) {
        this.name = name;
    }

    public static synchronized Target findTarget(String name) {
        return targets.computeIfAbsent(name, Target::new);
    }

    public String getName() {
        return name;
    }

    public String toString() {
        return name;
    }
}
