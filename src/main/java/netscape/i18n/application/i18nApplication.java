package netscape.i18n.application;

import netscape.application.Application;
import netscape.i18n.util.Locale;
import netscape.i18n.util.ResourceBundle;

public class i18nApplication extends Application {
    Locale m_UILocale;
    ResourceBundle m_UIResourceBundle;

    public Locale getUILocale()
    {
	return(m_UILocale);
    }

    // This is a convenience method that encapsulates a lookup
    // inside of the UI resource bundle while stil performing a typecast
    public static String getUIString(String strKey)
    {
	return((String)getUIObject(strKey));
    }

    public static Object getUIObject(String strKey)
    {
	// Only works when the running application is an i18nApplication whose init(String) has already
	// run; otherwise the cast fails or the bundle is still null.
	return(((i18nApplication)Application.application()).m_UIResourceBundle.getObject(strKey));
    }
    
    /**
     * The locale must be built before the bundle, because the bundle lookup is keyed on that
     * locale.
     */
    public void init(String strResourceBundleBaseName)
    {
	super.init();  // Make the superclass do whatever initialization it needs to

	m_UILocale = NewLocale("UI"); // Look for UIlanguage, UIregion, etc., on the command line

	// Initialize the UI ResourceBundle
	m_UIResourceBundle = LoadResourceBundle(strResourceBundleBaseName, m_UILocale);
    }

    /**
     * Reads the parameters prefix+"language", prefix+"region" and prefix+"variant"; with prefix
     * "UI" that is UIlanguage, UIregion and UIvariant.
     */
    public Locale NewLocale(String strParameterPrefix)
    {
	String strLanguage = null;
	String strRegion = null;
	String strVariant = null;
	
	strLanguage = parameterNamed(strParameterPrefix + "language");
	strRegion = parameterNamed(strParameterPrefix + "region");
	strVariant = parameterNamed(strParameterPrefix + "variant");

	// A missing parameter becomes an empty string, so the Locale always gets three non-null parts.
	if(strLanguage == null)
	    strLanguage = "";

	if(strRegion == null)
	    strRegion = "";

	if(strVariant == null)
	    strVariant = "";

	System.out.println("Prefix=" + strParameterPrefix + " " + "Language=" + strLanguage + 
				   " Region=" + strRegion + " Variant=" + strVariant);

	Locale theNewLocale = new Locale(strLanguage, strRegion, strVariant);
	System.out.println("Language is" + theNewLocale.getISO3Language() + "\n");
	return(theNewLocale);
    }

    public ResourceBundle LoadResourceBundle(String strResourceBundleBaseName, Locale theLocale)
    {
	// A null class loader is passed; getResourceBundle only forwards it to the recursive lookups
	// for parent bundles.
	ResourceBundle theResourceBundle = ResourceBundle.getResourceBundle(strResourceBundleBaseName, theLocale, null);
	return(theResourceBundle);
    }
    
}
