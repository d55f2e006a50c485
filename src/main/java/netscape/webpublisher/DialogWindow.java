package netscape.webpublisher;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.function.Supplier;

import netscape.application.AWTCompatibility;
import netscape.application.Button;
import netscape.application.Font;
import netscape.application.InternalWindow;
import netscape.application.Target;
import netscape.i18n.application.i18nApplication;
import netscape.net.WPStatus;
import netscape.net.WebPubComponent;
import netscape.security.AppletSecurity;
import netscape.security.PrivilegeManager;

/**
 * Base of the modal dialogs: an OK/Cancel row below the content, a line showing the base URL,
 * an URL field that follows the list's selection, and the checks and server calls the dialogs
 * share.
 */
public class DialogWindow extends InternalWindow implements Target {

    static int editFieldHeight = 22;
    static final int buttonWidth = 100;
    static final int buttonHeight = 24;
    // The button row starts this far below the content height the dialog asks for.
    static final int buttonRowGap = 26;
    static final int fileDialogWidth = 450;
    // Characters a server name may not hold (the colon is checked on its own).
    static final String illegalChars = " \t\\*?\"<>|#";

    Button okButton;
    Button cancelButton;

    WebPubView view;
    URL baseURL;
    DlgEditField focusField;
    DlgEditURLField updatedURLField;
    boolean updateURLFieldAsDir;
    boolean okPressed;
    // The item the fields were last filled from (null when nothing was selected).
    ComboListItem selectedItem;

    public static Font plainFont() {
        return WebPubView.plainFont;
    }

    public static Font buttonFont() {
        return WebPubView.plainFont;
    }

    /**
     * The folder part of an URL or path, up to and with its last "/".
     */
    public static String dirString(URL url) {
        return dirString(url.toString());
    }

    public static String dirString(String path) {
        return path.substring(0, path.lastIndexOf('/') + 1);
    }

    /**
     * The last part of a path, after its last "/".
     */
    public static String fileString(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public void init(WebPubView mainView) {
        view = mainView;
        okButton = new Button(0, 0, buttonWidth, buttonHeight);
        okButton.setFont(buttonFont());
        okButton.setTitle(i18nApplication.getUIString("commonDlgOKButtonTitle"));
        okButton.setCommand("dlgOK");
        okButton.setTarget(this);
        contentView().addSubview(okButton);

        cancelButton = new Button(0, 0, buttonWidth, buttonHeight);
        cancelButton.setFont(buttonFont());
        cancelButton.setTitle(i18nApplication.getUIString("commonDlgCancelButtonTitle"));
        cancelButton.setCommand("dlgCancel");
        cancelButton.setTarget(this);
        contentView().addSubview(cancelButton);

        // The focus field takes the keys once the dialog shows.
        awtDialog().addWindowListener(new WindowAdapter() {
            // This runs on every activation, so the focus field takes the keys again each time the
            // dialog comes forward.
            public void windowActivated(WindowEvent e) {
                if (focusField != null) {
                    focusField.setFocusedView();
                }
            }
        });
    }

    public WebPubView mainView() {
        return view;
    }

    public void setBaseURL(URL url) {
        baseURL = url;
    }

    public URL baseURL() {
        // The base URL is fetched from the view on first use only. A setBaseURL call made before
        // that wins.
        if (baseURL == null) {
            baseURL = view.baseURL();
        }
        return baseURL;
    }

    /**
     * Sizes the dialog for a content area of w by h with the OK/Cancel row below it.
     */
    public void prepareForContentSize(int w, int h) {
        // For example, prepareForContentSize(450, 35) puts the buttons at top 61 and makes the
        // content 61 + 24 + 13 = 98 high. OK goes at x 337 and Cancel at x 229, 8 to its left.
        int buttonTop = h + buttonRowGap;
        setContentSize(w, buttonTop + buttonHeight + 13);
        okButton.moveTo(w - 13 - buttonWidth, buttonTop);
        cancelButton.moveTo(w - 13 - buttonWidth - 8 - buttonWidth, buttonTop);
    }

    /**
     * Shows the base URL at the left of the button row.
     */
    public void addBaseURL(int w, int h) {
        // With w 450 the line is 211 wide and ends at 224, left of the Cancel button at 229.
        DlgTextField baseField = new DlgTextField(13, h + buttonRowGap, w - 26 - 2 * buttonWidth - 13);
        baseField.setStringValue(baseURL().toString());
        contentView().addSubview(baseField);
    }

    /**
     * Sets up a dialog with the texts under prefix: title, OK button and a row showing the
     * selected item's URL (it follows the selection) after the label prefix + "FileLabel". A
     * toLabel makes room for a second row (the caller's, labels as wide) and shows the base URL.
     * Returns the first row's label.
     */
    DlgTextField initFileDialog(WebPubView baseView, URL docURL, String prefix, String toLabel) {
        init(baseView);
        setTitle(i18nApplication.getUIString(prefix + "DlgTitle"));
        okButton.setTitle(i18nApplication.getUIString(prefix + "OkButtonTitle"));
        // One row needs 22 + 13 = 35. Two rows need 2·22 + 13 + 8 = 65.
        int height = (toLabel == null) ? editFieldHeight + 13 : 2 * editFieldHeight + 13 + 8;
        prepareForContentSize(fileDialogWidth, height);
        setResizable(false);
        String label = i18nApplication.getUIString(prefix + "FileLabel");
        // With a second row, both labels are measured, so the two fields start at the same x.
        int labelWidth = labelWidth((toLabel == null) ? new String[] { label } : new String[] { label, toLabel });
        if (toLabel != null) {
            // Only two-row dialogs show the base URL line.
            addBaseURL(fileDialogWidth, height);
        }
        DlgTextField fileLabel = addLabel(label, 13, labelWidth);
        DlgEditURLField fileField = addURLField(13, labelWidth, fileDialogWidth, false);
        fileField.setStringValue(docURL.toString());
        // This first-row field is not editable. updateFieldsFromSelection refills it from the
        // list.
        setUpdatedURLField(fileField);
        return fileLabel;
    }

    /**
     * A label at the left of the row at top.
     */
    DlgTextField addLabel(String text, int top, int width) {
        DlgTextField label = new DlgTextField(13, top, width);
        label.setStringValue(text);
        contentView().addSubview(label);
        return label;
    }

    /**
     * A check box with the title at the left of the row at top.
     */
    Button addCheckBox(String title, int top) {
        // The width is the title's pixel width plus 22.
        Button box = Button.createCheckButton(13, top, 1 + 5 + 16 + plainFont().fontMetrics().stringWidth(title),
                                              editFieldHeight);
        box.setTitle(title);
        contentView().addSubview(box);
        return box;
    }

    /**
     * An URL field right of a label of labelWidth, showing URLs relative to the base URL.
     */
    DlgEditURLField addURLField(int top, int labelWidth, int contentWidth, boolean editable) {
        // The field starts 5 right of the label and ends 13 before the right edge. With labelWidth
        // 80 and width 450, it sits at x 98 and is 339 wide.
        DlgEditURLField field = new DlgEditURLField(13 + labelWidth + 5, top, contentWidth - 26 - labelWidth - 5);
        field.setBaseString(baseURL().toString());
        field.setEditable(editable);
        contentView().addSubview(field);
        return field;
    }

    /**
     * The width of the widest of the texts, for the labels of a column.
     */
    static int labelWidth(String texts[]) {
        int width = 0;
        for (int i = 0; i < texts.length; i++) {
            width = Math.max(width, plainFont().fontMetrics().stringWidth(texts[i]));
        }
        // Adds a 5-pixel gap. An empty array gives 5.
        return width + 5;
    }

    public void setFocusField(DlgEditField field) {
        focusField = field;
    }

    public void setUpdatedURLField(DlgEditURLField field) {
        updatedURLField = field;
    }

    public void setUpdateURLFieldAsDir(boolean asDir) {
        updateURLFieldAsDir = asDir;
    }

    /**
     * Fills the updated URL field from the list's selection: the item's URL, or with the dir flag
     * the folder itself or the folder holding the file.
     */
    public void updateFieldsFromSelection() {
        // selectedItem is set even without an updated field, so subclasses' onOK sees the current
        // selection. It may be null.
        selectedItem = (ComboListItem) view.comboListView.selectedItem();
        if (updatedURLField == null || selectedItem == null) {
            return;
        }
        String urlString = selectedItem.getURL().toString();
        if (updateURLFieldAsDir) {
            if (!selectedItem.isDir()) {
                // A file ".../a/b.html" becomes ".../a/", and a folder ".../a" becomes ".../a/".
                urlString = dirString(urlString);
            } else if (!urlString.endsWith("/")) {
                urlString = urlString + "/";
            }
        }
        updatedURLField.setStringValue(urlString);
    }

    /**
     * Fills the fields, centers the dialog and shows it; returns once it is hidden.
     */
    public void becomeVisible() {
        // Reset so an OK from an earlier showing doesn't count.
        okPressed = false;
        updateFieldsFromSelection();
        center();
        showModally();
    }

    // once the dialog is hidden the list has the keys again
    public void showModally() {
        super.showModally();
        // Once the dialog is hidden, the list's view takes the keys again.
        view.setFocusedView();
    }

    public void onOK(Object sender) {
    }

    public void onCancel(Object sender) {
    }

    public boolean okWasPressed() {
        return okPressed;
    }

    public void performCommand(String command, Object data) {
        if (command.equals("dlgOK")) {
            // okPressed is set before onOK runs. The dialog hides after onOK even when onOK
            // returns early after an error dialog.
            okPressed = true;
            onOK(data);
            hide();
        } else if (command.equals("dlgCancel")) {
            okPressed = false;
            onCancel(data);
            hide();
        }
    }

    /**
     * False, after an error dialog, when the string holds a colon.
     */
    public boolean stringIsColonFree(String str, String title) {
        // The colon is kept out of illegalChars so callers can check it only on the typed part,
        // not on an URL whose scheme has a colon.
        if (str.indexOf(':') == -1) {
            return true;
        }
        showIllegalChar(str, ':', title);
        return false;
    }

    /**
     * False, after an error dialog, when the string holds a character a server name can't.
     */
    public boolean stringCharsAreLegal(String str, String title) {
        for (int i = 0; i < str.length(); i++) {
            if (illegalChars.indexOf(str.charAt(i)) != -1) {
                // Only the first illegal character is reported.
                showIllegalChar(str, str.charAt(i), title);
                return false;
            }
        }
        return true;
    }

    void showIllegalChar(String str, char c, String title) {
        ErrorDlg dlg = new ErrorDlg(view, title,
            i18nApplication.getUIString("commonDlgIllegalCharsError"),
            str,
            i18nApplication.getUIString("commonDlgIllegalCharsHead") + " '" + c + "'");
        dlg.becomeVisible();
    }

    /**
     * False, after an error dialog, when no name was typed.
     */
    boolean stringIsNotEmpty(String str, String title) {
        // An empty string fails. The string must not be null.
        if (str.length() > 0) {
            return true;
        }
        ErrorDlg dlg = new ErrorDlg(view, title,
            i18nApplication.getUIString("commonDlgNoEntryError1"),
            i18nApplication.getUIString("commonDlgNoEntryError2"),
            i18nApplication.getUIString("commonDlgNoEntryError3"));
        dlg.becomeVisible();
        return false;
    }

    /**
     * The URL of str, or null after an error dialog with the texts under prefix.
     */
    URL newURL(String str, String prefix) {
        try {
            return new URL(str);
        } catch (MalformedURLException e) {
            ErrorDlg errDlg = new ErrorDlg(view,
                i18nApplication.getUIString(prefix + "DlgTitle"),
                i18nApplication.getUIString(prefix + "ErrorDlgLine1"),
                str,
                ErrorDlg.stringFromReturnCode(9000));
            errDlg.becomeVisible();
            return null;
        }
    }

    /**
     * Asks for the password (UserIDDlg); on OK the view keeps its auth string.
     */
    public boolean askForUserAuth() {
        UserIDDlg uidlg = new UserIDDlg();
        // When this returns false, no password dialog is shown and the request is not retried.
        if (!uidlg.initAndGetUserNameIfNeeded(view)) {
            return false;
        }
        uidlg.becomeVisible();
        if (!uidlg.okWasPressed()) {
            return false;
        }
        view.setAuthString(uidlg.basicAuthString());
        return true;
    }

    /**
     * The request's status; after a 401, the password dialog and the request once more (with
     * retryNote, when given, as debug line). Null when the password dialog was cancelled.
     */
    WPStatus sendWithAuth(Supplier<WPStatus> request, String retryNote) {
        // The request is a Supplier so the retry builds a fresh request after the auth string
        // changed.
        WPStatus status = request.get();
        // There is only one retry. A second 401 is returned as is.
        if (status.getStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            if (!askForUserAuth()) {
                return null;
            }
            if (retryNote != null) {
                WebPubView.debugPrint(1, retryNote);
            }
            status = request.get();
        }
        return status;
    }

    /**
     * The dialog's own server request; the operation dialogs override it.
     */
    WPStatus serverOperation(WebPubComponent component) {
        return null;
    }

    /**
     * Does serverOperation on url with the texts under prefix: the starting status line, one
     * retry after a 401 and the password dialog, then the complete status line or an error
     * dialog. True when the server did it.
     */
    boolean performOperation(String prefix, String startingHead, URL url) {
        view.showStatus(i18nApplication.getUIString(startingHead) + url.toString());
        view.startWaitCursor();
        // authCode() is read inside the lambda, so the retry uses the auth string askForUserAuth
        // just set.
        WPStatus status = sendWithAuth(() -> serverOperation(new WebPubComponent(url, WebPubView.authCode())),
                                       "Retrying " + prefix + " of " + url.toString());
        view.stopWaitCursor();
        if (status == null) {
            // A null status means the password dialog was cancelled. The status line is cleared,
            // or names the blank user name when there is none.
            if (WebPubView.userName() != null && WebPubView.userName().length() != 0) {
                view.showStatus("");
            } else {
                view.showStatus(i18nApplication.getUIString("userNameWasBlankStatus"));
            }
            return false;
        }
        int code = status.getStatusCode();
        // 200, 201, 202 and 204 count as done. Any other code, redirects included, gets the error
        // dialog.
        if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_CREATED
                || code == HttpURLConnection.HTTP_ACCEPTED || code == HttpURLConnection.HTTP_NO_CONTENT) {
            view.showStatus(i18nApplication.getUIString(prefix + "CompleteStatusLine"));
            return true;
        }
        WebPubView.debugPrint(1, "Error " + code + " from " + prefix + " of " + url.toString());
        view.showStatus("");
        ErrorDlg errDlg = new ErrorDlg(view,
            i18nApplication.getUIString(prefix + "DlgTitle"),
            i18nApplication.getUIString(prefix + "ErrorDlgLine1"),
            url.toString(),
            ErrorDlg.stringFromReturnCode(code));
        errDlg.becomeVisible();
        return false;
    }

    /**
     * True, after an error dialog naming the holder, when another user holds the item's lock.
     */
    boolean lockedByOther(ComboListItem item, String titleKey, String line1Key) {
        String owner = item.getLockOwnerName();
        // An unlocked item, a lock without an owner name, or the user's own lock gives false with
        // no dialog. The name comparison is exact.
        if (!item.isLocked() || owner == null || owner.length() == 0 || owner.equals(WebPubView.userName())) {
            return false;
        }
        ErrorDlg errDlg = new ErrorDlg(view,
            i18nApplication.getUIString(titleKey),
            i18nApplication.getUIString(line1Key),
            item.getURL().toString(),
            i18nApplication.getUIString("unlockErrorDlgLine2Head") + " " + owner);
        errDlg.becomeVisible();
        return true;
    }

    /**
     * True, after an error dialog with the texts under prefix, when dest lies below the folder
     * item.
     */
    boolean belowItself(ComboListItem item, String dest, String prefix) {
        String dir = item.getURL().toString();
        // The slash keeps a sibling from matching: for folder ".../a", dest ".../ab/x" passes but
        // ".../a/x" is refused.
        if (!dir.endsWith("/")) {
            dir = dir + "/";
        }
        // Files are never refused, and neither is a dest equal to the folder without its slash.
        if (!item.isDir() || !dest.startsWith(dir)) {
            return false;
        }
        ErrorDlg errDlg = new ErrorDlg(view,
            i18nApplication.getUIString(prefix + "DlgTitle"),
            i18nApplication.getUIString(prefix + "ErrorDlgLine1"),
            dest,
            i18nApplication.getUIString(prefix + "IgnoredFolderBelowSelf"));
        errDlg.becomeVisible();
        return true;
    }

    /**
     * Reads the open folders again after the server's folder changed, selects newURL (when not
     * null) and shows the complete status line under prefix.
     */
    void reloadList(String prefix, URL newURL) {
        // The reload comes first, so the new item is added to the freshly read list.
        view.paneHandler.reload();
        if (newURL != null) {
            view.paneHandler.addFileItem(newURL, "", "", false, false, false, "", "");
        }
        view.showStatus(i18nApplication.getUIString(prefix + "CompleteStatusLine"));
    }

    /**
     * Communicator needs file (and exec) privileges for local files.
     */
    static void enableLocalPrivileges(boolean exec) {
        // Outside Communicator, nothing is enabled. Exec access is asked for only when exec is
        // true.
        if (WebPubView.browserIsCommunicator()) {
            PrivilegeManager privMgr = AppletSecurity.getPrivilegeManager();
            if (privMgr != null) {
                privMgr.enablePrivilege(netscape.security.Target.findTarget("UniversalFileRead"),
                                        AWTCompatibility.awtApplet());
                privMgr.enablePrivilege(netscape.security.Target.findTarget("UniversalFileWrite"),
                                        AWTCompatibility.awtApplet());
                if (exec) {
                    privMgr.enablePrivilege(netscape.security.Target.findTarget("UniversalExecAccess"),
                                            AWTCompatibility.awtApplet());
                }
            } else {
                System.out.println("Unable to get PrivilegeManager" +
                                    " -- must be running in Applet Viewer!");
            }
        }
    }

    /**
     * Redraws the file's item and sets the menus for it after its state changed.
     */
    void itemChanged(ComboListItem item) {
        // Only the item's row is redrawn, not the whole list.
        view.comboListView.addDirtyRect(view.comboListView.rectForItem(item));
        view.enableItemsForFileSelected(item);
    }
}
