package netscape.i18n.util;

/**
 * Thrown when a resource or a resource bundle cannot be found.
 */
public class MissingResourceException extends RuntimeException {
    public MissingResourceException(String text, String className, String key) {
        // Only the text becomes the message; className and key are not kept.
        super(text);
    }
}
