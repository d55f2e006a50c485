// Stand-in for the 4.x browser's security Target: a named privilege an applet may ask for.
package netscape.security;

public class Target {
    public static Target findTarget(String name) {
        return new Target();
    }
}
