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

    static final String BASE = "netscape.i18n.ResourceBundleTest$Res";

    @Test
    public void languageBundleFallsBackToEnglish() {
        ResourceBundle de = ResourceBundle.getResourceBundle(BASE, new Locale("de", "DE", ""), null);
        assertEquals("Datei", de.getString("file"));
        assertEquals("Size", de.getString("size"));
        ResourceBundle none = ResourceBundle.getResourceBundle(BASE, new Locale("", "", ""), null);
        assertEquals("File", none.getString("file"));
    }

    @Test(expected = MissingResourceException.class)
    public void keyMissingEverywhereThrows() {
        ResourceBundle.getResourceBundle(BASE, new Locale("de", ""), null).getString("nowhere");
    }
}
