package netscape.webpublisher;

import java.net.URL;

import netscape.application.ExternalWindow;
import netscape.application.WindowOwner;
import netscape.i18n.application.i18nApplication;

/**
 * The applet's own window (popup mode), holding the WebPubView and its menu bar; its owner gets
 * the show and hide callbacks.
 */
public class WebPubWindow extends ExternalWindow {
    /**
     * Size and place of a new window before the view is laid out.
     */
    static final int defaultWidth = 760, defaultHeight = 480;
    WebPubView view;

    public WebPubWindow(WindowOwner owner) {
        setOwner(owner);
        setTitle(i18nApplication.getUIString("appletMainTitle"));
        setResizable(true);
        moveTo(60, 60);
        sizeTo(defaultWidth, defaultHeight);
    }

    /**
     * Builds the view and lists the base (a base that cannot be listed is reported when the
     * window shows).
     */
    public boolean init(URL base, URL start, boolean plugin, boolean editor) {
        view = new WebPubView(0, 0, rootView().width(), rootView().height(), true, null);
        // Must be set before init, which otherwise reopens the saved folders and puts its menu in
        // the browser's menu bar.
        view.inWindow = true;
        rootView().addSubview(view);
        view.init(base, start, plugin, editor, false);
        // Always true here; a base that cannot be listed is kept in WebPubView's startup error
        // state.
        return true;
    }

    public WebPubView mainView() {
        return view;
    }

    public void addMenu() {
        WebPubWindowMenu menu = new WebPubWindowMenu(view.getCmdHandler());
        setMenu(menu);
        // The view gets the same menu, so updateMenus enables it for the current selection.
        view.setMenu(menu);
    }
}
