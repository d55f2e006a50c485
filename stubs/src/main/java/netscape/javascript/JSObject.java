// Stand-in for the browser's JavaScript bridge JSObject: the applet's window, whose opener is the URL the browser was given with --opener.
package netscape.javascript;

import java.applet.Applet;
import java.util.HashMap;
import java.util.Map;

public class JSObject {
    private final String text;
    private final Map<String, Object> members = new HashMap<>();

    private JSObject(String text) {
        this.text = text;
    }

    public static JSObject getWindow(Applet applet) {
        JSObject window = new JSObject("[object Window]");
        String opener = System.getProperty("browser.opener");
        if (opener != null) {
            JSObject openerWindow = new JSObject("[object Window]");
            openerWindow.members.put("location", new JSObject(opener));
            window.members.put("opener", openerWindow);
        }
        return window;
    }

    public Object getMember(String name) {
        return members.get(name);
    }

    /**
     * Prints the script and returns null; the browser's JSObject runs it.
     */
    public Object eval(String script) {
        System.out.println("eval " + script);
        return null;
    }

    public String toString() {
        return text;
    }
}
