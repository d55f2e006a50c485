package netscape.i18n.util;

import java.awt.Menu;
import java.awt.MenuBar;
import java.util.Hashtable;

/*-This is an abstract class representation of resources defined above.  For this
 * class, goal is to FULLY implement different methods to return various resources,
 * i.e. Strings for toolbars etc, int for maximum number of something etc so that
 * we may effectively deal with localization issues for those resources, not to
 * mention ease of development (no need to maintain classes, resource files, etc,
 * only classes). 
 */ 
/*-We should have
 * getString(String key),
 * getStringArray(String key) (menus)
 * getInt
 */
public abstract class ResourceBundle {
    /**
     * Get a menu.
     * @param key the key of the menu to get.
     * @return an AWT Menu.
     * @exception MissingResouceException if the resource was not found.
     */
    public final Menu getMenu(String key) throws MissingResourceException {
	return (Menu)getObject(key);
    }
    
    /**
     * Get a menu bar.
     * @param key the key of the menu bar to get.
     * @return an AWT MenuBar.
     * @exception MissingResouceException if the resource was not found.
     */
    public final MenuBar getMenuBar(String key) throws MissingResourceException {
	return (MenuBar)getObject(key);
    }
    
    /**
     * Get a string.
     * @param key the key of the string to get.
     * @return a String.
     * @exception MissingResouceException if the resource was not found.
     */
    public final String getString(String key) throws MissingResourceException {
	return (String)getObject(key);
    }
    
    /**
     * Get a string array.
     * @param key the key of the string array to get.
     * @return a String array.
     * @exception MissingResouceException if the resource was not found.
     */
    public final String[] getStringArray(String key) throws MissingResourceException {
	return (String[])getObject(key);
    }
    
    /**
     * Get an arbitrary object from the ResourceBundle.
     * @param key the key identifying the object to get.
     * @return an Object, which you may cast to its appropriate type.
     * @exception MissingResouceException if the resource was not found.
     */
    public final Object getObject(String key) throws MissingResourceException {
	// This bundle is searched first, then the chain of higher bundles; the exception is thrown
	// only if every bundle in the chain returns null.
	Object obj = handleGetObject(key);
	
	if (obj == null) {
	    if (higher != null)
    		obj = higher.getObject(key);
	
	    if (obj == null)
		throw new MissingResourceException("Can't find resource", // !i18n!
			getClass().getName(), key);
	}
	
	return obj;
    }
    
    /** 
     * Get a ResourceBundle using the specified base name, the default locale,
     * and the specified class loader.
     * @exception MissingResourceException If no resource bundle can be found.
     * @see java.lang.ClassLoader
     */
    public static final ResourceBundle getResourceBundle(String baseName, ClassLoader loader)
    		throws MissingResourceException {
    	return getResourceBundle(baseName, Locale.getDefault(), loader);
    }
    
    public static ResourceBundle getResourceBundle(String baseName, Locale locale, ClassLoader loader)
    		throws MissingResourceException {
    	
    	baseName.replace('.', '/');  // Do we want this??
	// The candidates are the requested locale, then the default locale, then the bare base name
	// (the empty suffix). For an empty locale or a shorter form of the default, the default's place
	// repeats the requested locale: the default bundle's higher bundle is sought under those, and
	// finding the default bundle there again would make it its own higher bundle.
	String localeStrs[] = new String[3]; // For multiple permutations of locale strings
	
	// First, check the cache for this locale.
	
	localeStrs[0] = new StringBuffer().append('_').append(locale.toString()).toString();
	String defaultStr = Locale.getDefault().toString();
	localeStrs[1] = (locale.toString().length() == 0 || (defaultStr + "_").startsWith(locale + "_"))
	    ? localeStrs[0] : new StringBuffer().append('_').append(defaultStr).toString();
        localeStrs[2] = "";

	// The cache key is baseName + "_" + locale, so a cached NOTFOUND makes later calls for that
	// locale fail without searching again.
	Object cacheLookup = cacheList.get(new StringBuffer().append(baseName).append(localeStrs[0]).toString());
	if(cacheLookup == NOTFOUND)
	    throw new MissingResourceException(new StringBuffer().append("can't find resource for ").append(baseName).append("_").append(locale).toString(),
					       new StringBuffer().append(baseName).append("_").append(locale).toString(), ""); // !i18n!
	else if(cacheLookup != null) {
	    System.out.println(new StringBuffer().append("Found ").append(baseName).append(localeStrs[0]).append(" in cache").toString());
		return (ResourceBundle)cacheLookup;
	}
	
	ResourceBundle lookup = null;
	int j;
	
	// Try each locale string, dropping one "_" suffix at a time until a class is found
	for(j = 0; j < localeStrs.length; j++) {
	    while(true) {
		String searchName = new StringBuffer().append(baseName).append(localeStrs[j]).toString();
		System.out.println(new StringBuffer().append("Searching for ").append(searchName).toString());
		try {
		    Class theClass = Class.forName(searchName);
		    lookup =  (ResourceBundle)theClass.newInstance();
		} catch (Exception e) {
		    lookup = null;
		}
		if (lookup != null)
		    break;
		// Trailing "_" parts are dropped one at a time, but the leading '_' at index 0 is kept.
		// For base "Res" and locale fr_CA this tries Res_fr_CA, then Res_fr, then moves on to the
		// next candidate.
		int lastUnderbar = localeStrs[j].lastIndexOf('_');
		if(lastUnderbar != 0 && lastUnderbar != -1)
		    localeStrs[j] = localeStrs[j].substring(0, lastUnderbar);
		else
		    break;
	    }
	    if (lookup != null)
		break;
	}
	
	if (lookup != null) {
	    // The bundle is cached under both the requested name and the name that actually matched,
	    // so a direct request for the fallback also hits the cache.
	    cacheList.put(new StringBuffer().append(baseName).append("_").append(locale.toString()).toString(), lookup);
	    cacheList.put(new StringBuffer().append(baseName).append(localeStrs[j]).toString(), lookup);
	    System.out.println(new StringBuffer().append("Adding ").append(baseName).append("_").append(locale.toString()).append(" to cache").toString());
	    System.out.println(new StringBuffer().append("Adding ").append(baseName).append(localeStrs[j]).append(" to cache").toString());
    
	    // A higher bundle is sought only when the match came from a locale candidate, not from the
	    // bare base name.
	    if (j < 2) { // Get a higher bundle
		int lastUnderbar = localeStrs[j].lastIndexOf('_');
		// If the matched suffix has more than one part, one more part is cut off. Otherwise the
		// next candidate is used, for example the default locale string.
		if(lastUnderbar != 0 && lastUnderbar != -1)
		    localeStrs[j] = localeStrs[j].substring(0, lastUnderbar); // Remove it
		else
		    j++;                                                 
		
		try {
		    System.out.println(new StringBuffer().append("Searching for higher ").append(baseName).append(localeStrs[j]).toString());
		    // The leading '_' is removed, and the rest is passed as the language of a new Locale
		    // with an empty region.
		    if(localeStrs[j].length() > 0)
			localeStrs[j] = localeStrs[j].substring(1, localeStrs[j].length());
		    lookup.higher = getResourceBundle(baseName, new Locale(localeStrs[j],""), loader);
		} catch (Exception e) {
		}
	    }
            
            return lookup;
	} else {
	    cacheList.put(new StringBuffer().append(baseName).append("_").append(locale.toString()).toString(), NOTFOUND);
	    cacheList.put(baseName, NOTFOUND);
	    System.out.println(new StringBuffer().append("Adding ").append(baseName).append("_").append(locale.toString()).append(" as NOTFOUND").toString());
	    System.out.println(new StringBuffer().append("Adding ").append(baseName).append(" as NOTFOUND").toString());
    
	    throw new MissingResourceException(new StringBuffer().append("can't find resource for ").append(baseName).append("_").append(locale).toString(),
					       new StringBuffer().append(baseName).append("_").append(locale).toString(), ""); // !i18n!
	}
    }
    
    protected abstract Object handleGetObject(String key) throws MissingResourceException;
    
    /**
     * A marker value that keeps a failed lookup in the Hashtable apart from a name that was never
     * looked up, which returns null.
     */
    private final static Integer NOTFOUND = new Integer(-1);
    private static Hashtable cacheList = new Hashtable();
    private ResourceBundle higher;
}
