package netscape.net;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Attribute names and their values, the names kept in the order they were added.
 */
public class WPAttributeValue {
    protected Vector names = new Vector();
    protected Hashtable values = new Hashtable();

    public void add(String name, String value) {
        // Adding a name again replaces its value but keeps the name in its first position.
        // Hashtable refuses a null name or value.
        if (!values.containsKey(name))
            names.addElement(name);
        values.put(name, value);
    }
    public Enumeration getAttributeNames() {
        return names.elements();
    }
    public String getAttributeValue(String name) {
        return (String)values.get(name);
    }
    public int numberOfAttributes() {
        return names.size();
    }
}
