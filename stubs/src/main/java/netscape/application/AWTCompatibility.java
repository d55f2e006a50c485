// Stand-in for the UI toolkit's AWTCompatibility: the java.applet.Applet the application runs in.
package netscape.application;

import java.applet.Applet;
import java.awt.Container;
import java.awt.Frame;

public class AWTCompatibility {
    private static Applet applet;

    public static Applet awtApplet() {
        return applet;
    }

    // set by whoever starts the applet (the browser)
    public static void setAwtApplet(Applet a) {
        applet = a;
    }

    // a menu for the browser window the applet is shown in
    public static void setBrowserMenu(Menu menu) {
        Container c = applet;
        while (c != null && !(c instanceof Frame))
            c = c.getParent();
        if (c != null) {
            ((Frame) c).setMenuBar(menu.awtMenuBar);
            ((Frame) c).pack();
        }
    }
}
