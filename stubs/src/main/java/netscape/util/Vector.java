// Stand-in for the UI toolkit's netscape.util.Vector: a growable list of objects.
package netscape.util;

public class Vector extends java.util.Vector<Object> {
    public int count() {
        return size();
    }
}
