package netscape.net;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The entries of an INDEX listing, keyed by file name, the keys kept in arrival order.
 */
public class WPIndexResource {
    protected Vector keys = new Vector();
    protected Hashtable resources = new Hashtable();

    public void add(String key, HTTPResource r) {
        // A repeated key replaces its entry but keeps its first place in keys(). size() counts
        // distinct keys.
        if (!resources.containsKey(key))
            keys.addElement(key);
        resources.put(key, r);
    }
    public int size() {
        return keys.size();
    }
    public Enumeration keys() {
        return keys.elements();
    }
    public HTTPResource get(String key) {
        return (HTTPResource)resources.get(key);
    }
}
