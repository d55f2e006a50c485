package netscape.webpublisher;

import netscape.i18n.application.i18nApplication;

/**
 * Help > About: the applet's lines, the first one telling when the plug-in or the editor is
 * missing.
 */
public class AboutDlg extends InfoDlg {

    AboutDlg(WebPubView view) {
        String line1 = "aboutDlgLine1";
        // A missing plug-in in Navigator takes precedence. The editor check is made only when that
        // case does not apply.
        if (WebPubView.browserIsNavigator() && !WebPubView.pluginLoaded()) {
            line1 = "aboutDlgNoPluginLine1";
        } else if (!WebPubView.editorExists()) {
            line1 = "aboutDlgNoEditorLine1";
        }
        init(view,
             i18nApplication.getUIString("aboutDlgTitle"),
             i18nApplication.getUIString(line1),
             i18nApplication.getUIString("aboutDlgVersionLine"),
             i18nApplication.getUIString("aboutDlgLine3"));
    }
}
