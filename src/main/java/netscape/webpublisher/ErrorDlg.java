package netscape.webpublisher;

import netscape.i18n.application.i18nApplication;
import netscape.i18n.util.MissingResourceException;

/**
 * An error dialog: the title with its error ending, three lines and OK.
 */
public class ErrorDlg extends InfoDlg {

    public ErrorDlg(WebPubView baseView, String title, String line1, String line2, String line3) {
        // The title gets the error ending, and the first line gets the error head.
        init(baseView,
            title + i18nApplication.getUIString("errorDlgTitleEnding"),
            i18nApplication.getUIString("errorDlgLine1Head") + line1,
            line2, line3);
    }

    /**
     * The text for an HTTP status code (600: no connection, 9000: not a valid URL).
     */
    public static String stringFromReturnCode(int code) {
        try {
            // Each code has its own key, e.g. "errorHTTPResponseString404".
            return i18nApplication.getUIString("errorHTTPResponseString" + code);
        } catch (MissingResourceException e) {
            // A code with no key of its own gets the generic text with the number appended, e.g.
            // 418 gives that text followed by "418".
            return i18nApplication.getUIString("errorHTTPResponseStringOther") + code;
        }
    }
}
