/*
 * Shows which editor program is kept for each file extension in the main view's userPrefs and lets
 * the user add, change or delete entries. updateFieldsFromSelection rebuilds the list from
 * userPrefs, sorted by extension. performCommand sends Add and Edit through one reused
 * SetEditorPrefDlg and then setEditor, while Delete goes straight to userPrefs. Every change is
 * written at once with saveUserSettings and the list is then rebuilt from userPrefs, so the list
 * holds no edits of its own. The static pathColumn, measured in the constructor, is the x offset
 * at which EditorItem draws the editor path.
 */
package netscape.webpublisher;

import java.util.Collections;
import java.util.Vector;

import netscape.application.Button;
import netscape.application.Color;
import netscape.application.FontMetrics;
import netscape.application.Graphics;
import netscape.application.ListItem;
import netscape.application.ListView;
import netscape.application.Rect;
import netscape.application.ScrollGroup;
import netscape.i18n.application.i18nApplication;

//// Editor preferences dialog code: file extension --> editor program

public class EditorPrefsDlg extends DialogWindow {

    DlgTextField    headingField;
    ListView        editorList;
    SetEditorPrefDlg setEditorPrefDlg;

    final int contentWidth = 450;
    final int listHeight = 120;
    final int contentHeight = DialogWindow.editFieldHeight + listHeight + 13;
    /**
     * Static so that the static EditorItem class can read it; it is shared by every instance and
     * set by whichever dialog was constructed last.
     */
    static int pathColumn;


    //// METHODS

    // Constructor -- creates dialog & contained widgets.
    //
    EditorPrefsDlg(WebPubView rootView)
    {
        super.init(rootView);
        prepareForContentSize(contentWidth, contentHeight);
        setTitle(i18nApplication.getUIString("editorPrefsDlgTitle"));
        okButton.setTitle(i18nApplication.getUIString("editorPrefsOkButtonTitle"));
        // Changes are kept as they are made, so "Done" is the only way out.
        cancelButton.removeFromSuperview();
        setResizable(false);

        FontMetrics plainFontMets = plainFont().fontMetrics();
        String heading = i18nApplication.getUIString("editorPrefsTitle");
        // The heading's last double space marks where the path column starts. For a heading "Type
        // Editor" the column sits at the width of "Type  " plus 4; without a double space, the
        // width of "Type " is used.
        int gap = heading.lastIndexOf("  ");
        pathColumn = 4 + plainFontMets.stringWidth(gap < 0 ? "Type " : heading.substring(0, gap + 2));
        int buttonsWidth = buttonWidth;
        // The list gets what is left of contentWidth after the button column and the fixed gaps
        // are subtracted.
        int listWidth = contentWidth - 26 - 8 - buttonsWidth;

        headingField = new DlgTextField(17, 13, listWidth - 4);
        headingField.setStringValue(heading);
        contentView().addSubview(headingField);
        ScrollGroup editorScroll = new ScrollGroup(13, 13 + editFieldHeight, listWidth, listHeight);
        editorList = new ListView(0, 0, listWidth, listHeight);
        editorScroll.setContentView(editorList);
        contentView().addSubview(editorScroll);

        int buttonLeft = contentWidth - 13 - buttonsWidth;
        // Each command string is what performCommand compares against, so renaming one here needs
        // the same change there.
        addButton("editorPrefsAddNewButton", "addEditor", buttonLeft, editorScroll.bounds.y);
        addButton("editorPrefsEditButton", "editEditor", buttonLeft, editorScroll.bounds.y + buttonHeight + 8);
        addButton("editorPrefsDeleteButton", "deleteEditor", buttonLeft, editorScroll.bounds.y + 2 * (buttonHeight + 8));
    }

    private void addButton(String titleKey, String command, int x, int y)
    {
        Button button = new Button(x, y, buttonWidth, buttonHeight);
        button.setFont(buttonFont());
        button.setTitle(i18nApplication.getUIString(titleKey));
        button.setCommand(command);
        button.setTarget(this);
        contentView().addSubview(button);
    }

    // updateFieldsFromSelection -- Lists the entries, sorted by extension
    //
    public void updateFieldsFromSelection()
    {
        // Sorts the returned Vector in place as Strings, in plain case-sensitive order; setEditor
        // stores only lower-case keys.
        Vector extensions = mainView().userPrefs.editorExtensions();
        Collections.sort(extensions);
        editorList.removeAllItems();
        for (int i = 0; i < extensions.size(); i++) {
            String extension = (String) extensions.elementAt(i);
            editorList.addItem(new EditorItem(extension, mainView().userPrefs.editor(extension)));
        }
        editorList.draw();
    }

    // performCommand -- Handle the Add, Edit and Delete buttons
    //
    public void performCommand(String command, Object arg)
    {
        EditorItem selected = (EditorItem) editorList.selectedItem();
        // The selection is read before dispatch. Edit and Delete do nothing when no row is
        // selected, and any other command goes on to DialogWindow.
        if (command.equals("addEditor") || (command.equals("editEditor") && selected != null)) {
            // A null oldExtension marks an Add: the sub-dialog opens with empty fields, and
            // setEditor removes no old entry.
            String oldExtension = command.equals("addEditor") ? null : selected.extension;
            // The sub-dialog is made once and reused; setFields refills it every time it is
            // opened.
            if (setEditorPrefDlg == null) {
                setEditorPrefDlg = new SetEditorPrefDlg(mainView());
            }
            setEditorPrefDlg.setFields(oldExtension == null ? "" : oldExtension,
                                       oldExtension == null ? "" : selected.editorPath);
            setEditorPrefDlg.becomeVisible();
            // okWasPressed is read as soon as becomeVisible returns; on Cancel, userPrefs is left
            // untouched.
            if (setEditorPrefDlg.okWasPressed()) {
                setEditor(oldExtension, setEditorPrefDlg.extension(), setEditorPrefDlg.editorPath());
            }
        } else if (command.equals("deleteEditor") && selected != null) {
            // A null editor path is how the code clears an extension's entry, both here and in
            // setEditor for a renamed extension.
            mainView().userPrefs.setEditor(selected.extension, null);
            mainView().saveUserSettings();
            updateFieldsFromSelection();
        } else {
            super.performCommand(command, arg);
        }
    }

    // setEditor -- Keep one extension's editor (replacing oldExtension's entry when given)
    //
    private void setEditor(String oldExtension, String extension, String editorPath)
    {
        String title = i18nApplication.getUIString("setEditorPrefDlgTitle");
        // One leading dot is dropped and the case is folded, so ".HTML" becomes "html". "..html"
        // keeps one dot and is refused below.
        if (extension.startsWith(".")) {
            extension = extension.substring(1);
        }
        extension = extension.toLowerCase();
        // An empty result, such as from a lone ".", stops here.
        if (!stringIsNotEmpty(extension, title)) {
            return;
        }
        // Only one extension per entry: "htm html", "htm,html" or "htm.html" are refused.
        for (int i = 0; i < extension.length(); i++) {
            if (" \t,;.".indexOf(extension.charAt(i)) != -1) {
                ErrorDlg dlg = new ErrorDlg(mainView(),
                        i18nApplication.getUIString("setEditorPrefErrDlgTitle"),
                        i18nApplication.getUIString("setEditorPrefErrDlgLine1"),
                        i18nApplication.getUIString("setEditorPrefErrDlgLine2"),
                        i18nApplication.getUIString("setEditorPrefErrDlgLine3"));
                dlg.becomeVisible();
                return;
            }
        }
        // The replace question is asked only when the extension names a different entry that
        // already exists; editing an entry without renaming it overwrites it without asking.
        if (!extension.equals(oldExtension) && mainView().userPrefs.editor(extension) != null) {
            YesNoDlg yesNoDlg = new YesNoDlg(mainView(),
                    i18nApplication.getUIString("setEditorPrefReplaceDlgTitle"),
                    i18nApplication.getUIString("setEditorPrefReplaceDlgLine1"),
                    i18nApplication.getUIString("setEditorPrefReplaceDlgLine2"));
            yesNoDlg.becomeVisible();
            if (!yesNoDlg.wasOK()) {
                return;
            }
        }
        // When an Edit renames "htm" to "html", the "htm" entry is removed before "html" is
        // stored. With no rename, removing and setting again still leaves one entry.
        if (oldExtension != null) {
            mainView().userPrefs.setEditor(oldExtension, null);
        }
        mainView().userPrefs.setEditor(extension, editorPath);
        mainView().saveUserSettings();
        updateFieldsFromSelection();
    }


    // One entry of the list: the extension, then its editor path
    //
    static class EditorItem extends ListItem {
        String extension;
        String editorPath;

        EditorItem(String extension, String editorPath)
        {
            this.extension = extension;
            this.editorPath = editorPath;
            setTitle(extension);
            setFont(plainFont());
        }

        public void drawInRect(Graphics g, Rect r)
        {
            // Selected rows get a light gray background and others white. Both strings share one
            // baseline that centers the text in the row's height, raised by a fixed 3 pixels.
            g.setColor(isSelected() ? Color.lightGray : Color.white);
            g.fillRect(r.x, r.y, r.width, r.height);
            g.setColor(Color.black);
            g.setFont(font());
            int base = r.y + r.height - (r.height - font().fontMetrics().charHeight()) / 2 - 3;
            g.drawString(extension, r.x + 4, base);
            // The path starts at the static pathColumn, so it lines up under the second part of
            // the heading.
            g.drawString(editorPath, r.x + pathColumn, base);
        }
    }
}
