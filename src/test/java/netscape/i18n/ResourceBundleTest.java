/*
 * Tests ResourceBundle.getResourceBundle with bundles declared as nested classes and named by
 * their binary names. They check that a key missing from a language bundle comes from the base
 * bundle, that a French locale with no bundle of its own is answered first by the en_US bundle and
 * then by the base, and that a key found nowhere throws MissingResourceException.
 */
package netscape.i18n;

import static org.junit.Assert.assertEquals;

import netscape.i18n.util.ListResourceBundle;
import netscape.i18n.util.Locale;
import netscape.i18n.util.MissingResourceException;
import netscape.i18n.util.ResourceBundle;
import org.junit.Test;

public class ResourceBundleTest {
    public static class Res extends ListResourceBundle {
        protected Object[][] getContents() {
            return new Object[][] {{"file", "File"}, {"size", "Size"}};
        }
    }

    public static class Res_de extends ListResourceBundle {
        protected Object[][] getContents() {
            return new Object[][] {{"file", "Datei"}};
        }
    }

    public static class Labels extends ListResourceBundle {
        protected Object[][] getContents() {
            return new Object[][] {{"file", "File"}, {"size", "Size"}};
        }
    }

    public static class Labels_en_US extends ListResourceBundle {
        protected Object[][] getContents() {
            return new Object[][] {{"file", "File (US)"}};
        }
    }

    /**
     * Nested classes are looked up by binary name, so '$' separates the outer and inner class.
     */
    static final String BASE = "netscape.i18n.ResourceBundleTest$Res";

    @Test
    public void languageBundleFallsBackToEnglish() {
        ResourceBundle de = ResourceBundle.getResourceBundle(BASE, new Locale("de", "DE", ""), null);
        assertEquals("Datei", de.getString("file"));
        assertEquals("Size", de.getString("size"));
        // An empty locale matches no suffixed bundle, so the base Res answers directly.
        ResourceBundle none = ResourceBundle.getResourceBundle(BASE, new Locale("", "", ""), null);
        assertEquals("File", none.getString("file"));
    }

    @Test
    public void defaultLocaleBundleFallsBackToBase() {
        ResourceBundle fr = ResourceBundle.getResourceBundle("netscape.i18n.ResourceBundleTest$Labels", new Locale("fr", ""), null);
        // No Labels_fr exists, so "file" comes from Labels_en_US and "size", which that bundle
        // lacks, from the base Labels.
        assertEquals("File (US)", fr.getString("file"));
        assertEquals("Size", fr.getString("size"));
    }

    @Test(expected = MissingResourceException.class)
    public void keyMissingEverywhereThrows() {
        ResourceBundle.getResourceBundle(BASE, new Locale("de", ""), null).getString("nowhere");
    }
}
