/*
 * A two-field dialog for a file extension and the editor path used for it: setFields fills both
 * fields, and the trimmed values are read back through extension() and editorPath(). Focus starts
 * in the extension field, while Return in the path field clicks OK.
 */
package netscape.webpublisher;

import netscape.i18n.application.i18nApplication;

//// Set-editor-program dialog code (one file extension and its editor)

public class SetEditorPrefDlg extends DialogWindow {

    DlgEditField    extField;
    DlgEditField    pathField;

    final int contentWidth = 400;
    /**
     * Two field rows, a 13 top margin and a 5-pixel gap: the path row starts at 13+h+5 and, if it
     * is h tall, ends at 2h+18, the full height.
     */
    final int contentHeight = DialogWindow.editFieldHeight * 2 + 13 + 5;


    //// METHODS

    SetEditorPrefDlg(WebPubView rootView)
    {
        super.init(rootView);
        prepareForContentSize(contentWidth, contentHeight);
        setTitle(i18nApplication.getUIString("setEditorPrefDlgTitle"));
        okButton.setTitle(i18nApplication.getUIString("setEditorPrefOkButtonTitle"));
        setResizable(false);

        String labels[] = { i18nApplication.getUIString("setEditorPrefFileExtLabel"),
                            i18nApplication.getUIString("setEditorPrefEditorPathLabel") };
        int headingFieldWidth = labelWidth(labels);
        int fieldLeft = 13 + headingFieldWidth + 5;

        addLabel(labels[0], 13, headingFieldWidth);
        extField = new DlgEditField(fieldLeft, 13, 80);
        contentView().addSubview(extField);

        addLabel(labels[1], 13 + editFieldHeight + 5, headingFieldWidth);
        pathField = new DlgEditField(fieldLeft, 13 + editFieldHeight + 5, contentWidth - fieldLeft - 13);
        contentView().addSubview(pathField);

        setFocusField(extField);
        pathField.setButtonToClick(okButton);
    }

    // setFields -- The entry to show when the dialog opens
    //
    void setFields(String extension, String editorPath)
    {
        // The values are shown as given; they are trimmed only when read.
        extField.setStringValue(extension);
        pathField.setStringValue(editorPath);
    }

    String extension()
    {
        // Surrounding whitespace is dropped, so " .html " reads as ".html".
        return extField.stringValue().trim();
    }

    String editorPath()
    {
        return pathField.stringValue().trim();
    }
}
