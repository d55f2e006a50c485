package netscape.i18n.util;

/**
 * Thrown when a resource or a resource bundle cannot be found.
 */
public class MissingResourceException extends RuntimeException {
    private String className;
    private String key;

    public MissingResourceException(String text, String className, String key) {
        super(text);
        this.className = className;
        this.key = key;
    }

    public String getClassName() {
        return className;
    }

    public String getKey() {
        return key;
    }
}
