package netscape.i18n.util;

/**
 * A language, region and variant, e.g. "de", "de_DE". Its toString() is the suffix
 * ResourceBundle appends to a bundle's base name.
 */
public final class Locale {
    /**
     * The bundles without a suffix are the English ones, so English is the default.
     */
    private static Locale defaultLocale = new Locale("en", "US");

    /**
     * language and region must not be null, because toString reads the lengths of region and
     * variant.
     */
    private String language;
    private String region;
    private String variant;

    public Locale(String language, String region) {
        this(language, region, "");
    }

    public Locale(String language, String region, String variant) {
        this.language = language;
        this.region = region;
        this.variant = variant;
    }

    public static Locale getDefault() {
        return defaultLocale;
    }

    public String getISO3Language() {
        try {
            // If java.util.Locale throws for an unknown code, the stored language code is returned
            // unchanged.
            return new java.util.Locale(language).getISO3Language();
        } catch (java.util.MissingResourceException e) {
            return language;
        }
    }

    public String toString() {
        // Examples: ("de","DE") gives "de_DE", ("de","") gives "de", and ("de","","x") keeps the
        // empty region, giving "de__x".
        StringBuffer s = new StringBuffer(language);
        if (region.length() > 0 || variant.length() > 0)
            s.append('_').append(region);
        if (variant.length() > 0)
            s.append('_').append(variant);
        return s.toString();
    }
}
