/*
 * Keeps every setting as a string pair in one Properties table, filled by load from
 * settings.properties in ~/.webpub and written back whole by save. The typed getters parse the
 * stored text and fall back to the caller's default when the key is absent or unreadable. The
 * named accessors fix the key and default for each setting. Editor programs are stored under keys
 * "editor.<extension>", so editorExtensions rebuilds the extension list by scanning key prefixes.
 */
package netscape.webpublisher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * The user's settings, kept in a properties file in the folder .webpub of the user's home.
 */
public class UserPrefs {
    Properties settings = new Properties();

    static File prefsDir() {
        return new File(System.getProperty("user.home"), ".webpub");
    }

    static File prefsFile() {
        return new File(prefsDir(), "settings.properties");
    }

    void load() {
        // A missing or unreadable file is only logged at level 2; on a first run settings stays
        // empty and every getter returns its default.
        try {
            FileInputStream in = new FileInputStream(prefsFile());
            settings.load(in);
            in.close();
        } catch (IOException e) {
            WebPubView.debugPrint(2, "No user settings read: " + e);
        }
    }

    /**
     * False when the folder or the file cannot be written.
     */
    boolean save() {
        try {
            // A folder that cannot be created surfaces as the FileOutputStream below failing, so
            // save then returns false.
            prefsDir().mkdirs();
            FileOutputStream out = new FileOutputStream(prefsFile());
            settings.store(out, null);
            out.close();
            return true;
        } catch (IOException e) {
            WebPubView.debugPrint(0, "Cannot save user settings: " + e);
            return false;
        }
    }

    String getString(String key, String defaultValue) {
        return settings.getProperty(key, defaultValue);
    }

    void setString(String key, String value) {
        // Properties cannot hold a null value, so null removes the key and a later getString
        // returns the caller's default.
        if (value == null)
            settings.remove(key);
        else
            settings.setProperty(key, value);
    }

    boolean getBoolean(String key, boolean defaultValue) {
        // Boolean.valueOf is true only for "true" in any letter case, so other stored text such as
        // "yes" reads as false, not as the default.
        return Boolean.valueOf(settings.getProperty(key, String.valueOf(defaultValue))).booleanValue();
    }

    void setBoolean(String key, boolean value) {
        settings.setProperty(key, String.valueOf(value));
    }

    int getInt(String key, int defaultValue) {
        // Stored text that is not a decimal int, such as "12pt", yields defaultValue instead of an
        // exception.
        try {
            return Integer.parseInt(settings.getProperty(key, String.valueOf(defaultValue)));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean confirmLock() {
        return getBoolean("confirmLock", true);
    }

    public void setConfirmLock(boolean confirm) {
        setBoolean("confirmLock", confirm);
    }

    public boolean confirmDelete() {
        return getBoolean("confirmDelete", true);
    }

    public void setConfirmDelete(boolean confirm) {
        setBoolean("confirmDelete", confirm);
    }

    public boolean confirmDragAndDrop() {
        return getBoolean("confirmDragAndDrop", true);
    }

    public void setConfirmDragAndDrop(boolean confirm) {
        setBoolean("confirmDragAndDrop", confirm);
    }

    public boolean showToolbar() {
        return getBoolean("showToolbar", false);
    }

    public void setShowToolbar(boolean show) {
        setBoolean("showToolbar", show);
    }

    public boolean defaultUserNameExists() {
        return getBoolean("defaultUserNameExists", false);
    }

    public void setDefaultUserNameExists(boolean exists) {
        setBoolean("defaultUserNameExists", exists);
    }

    /**
     * The editor program for a file extension, or null.
     */
    public String editor(String extension) {
        return getString("editor." + extension, null);
    }

    /**
     * Sets (or with null removes) the editor program for a file extension.
     */
    public void setEditor(String extension, String path) {
        setString("editor." + extension, path);
    }

    public Vector editorExtensions() {
        Vector extensions = new Vector();
        for (Enumeration e = settings.propertyNames(); e.hasMoreElements(); ) {
            String key = (String)e.nextElement();
            if (key.startsWith("editor."))
                extensions.addElement(key.substring(7));
        }
        return extensions;
    }
}
