// Stand-in for the UI toolkit's Application: the running applet application, its parameters and root view.
package netscape.application;

import java.applet.Applet;
import java.awt.BorderLayout;

public class Application {
    private static Application application;
    private RootView mainRootView;

    public Application() {
        application = this;
    }

    public static Application application() {
        return application;
    }

    public void init() {
    }

    public String parameterNamed(String name) {
        return AWTCompatibility.awtApplet().getParameter(name);
    }

    // the root view filling the applet's panel in the page
    public RootView mainRootView() {
        if (mainRootView == null) {
            Applet applet = AWTCompatibility.awtApplet();
            mainRootView = new RootView();
            mainRootView.setBounds(0, 0, applet.getWidth(), applet.getHeight());
            applet.setLayout(new BorderLayout());
            applet.add(mainRootView);
        }
        return mainRootView;
    }
}
