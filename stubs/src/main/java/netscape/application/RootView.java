// Stand-in for the UI toolkit's RootView: the top view filling a window or the applet's panel.
package netscape.application;

public class RootView extends View {
    private ExternalWindow window;

    public RootView() {
        setBackground(Color.lightGray);
    }

    RootView(ExternalWindow window) {
        this();
        this.window = window;
    }

    public ExternalWindow externalWindow() {
        return window;
    }

    public void setColor(Color color) {
        setBackground(color);
        draw();
    }
}
