package netscape.i18n.util;

import java.util.Hashtable;

/**
 * This abstract subclass of ResourceBundle uses a List to manage
 * its resources.  Subclasses provide the contents of the List by
 * implementing the getContents Method.
 */
public abstract class ListResourceBundle extends ResourceBundle {
    protected abstract Object[][] getContents();
    
    /**
     * The key table is built on the first lookup and reused for every later one, so getContents
     * runs only once per instance.
     */
    public final Object handleGetObject(String key) {
	if (lookup == null) {
	    Object[][] contents = getContents();
	    
	    lookup = new Hashtable(contents.length);
	    
	    // Each row is {key, value}; if a key appears twice, the later row wins. Hashtable rejects
	    // a null key or value, so such a row throws here.
	    for (int i = 0; i < contents.length; i++)
		lookup.put(contents[i][0], contents[i][1]);
	}
	
	// Returns null when the key is absent, which lets getObject fall back to the parent bundle.
	return lookup.get(key);
    }
    
    private Hashtable lookup;
}
