package netscape.webpublisher;

import netscape.application.FontMetrics;
import netscape.i18n.application.i18nApplication;

//// Set-editor-program dialog code (one file extension and its editor)

public class SetEditorPrefDlg extends DialogWindow {

    DlgTextField    extHeadingField;
    DlgTextField    pathHeadingField;
    DlgEditField    extField;
    DlgEditField    pathField;

    final int contentWidth = 400;
    final int contentHeight = DialogWindow.editFieldHeight * 2 + 13 + 5;


    //// METHODS

    SetEditorPrefDlg(WebPubView rootView)
    {
        super.init(rootView);
        prepareForContentSize(contentWidth, contentHeight);
        setTitle(i18nApplication.getUIString("setEditorPrefDlgTitle"));
        okButton.setTitle(i18nApplication.getUIString("setEditorPrefOkButtonTitle"));
        setResizable(false);

        FontMetrics plainFontMets = plainFont().fontMetrics();
        int headingFieldWidth =
            Math.max(plainFontMets.stringWidth(i18nApplication.getUIString("setEditorPrefFileExtLabel")),
                     plainFontMets.stringWidth(i18nApplication.getUIString("setEditorPrefEditorPathLabel"))) + 5;
        int fieldLeft = 13 + headingFieldWidth + 5;

        extHeadingField = new DlgTextField(13, 13, headingFieldWidth);
        extHeadingField.setStringValue(i18nApplication.getUIString("setEditorPrefFileExtLabel"));
        contentView().addSubview(extHeadingField);
        extField = new DlgEditField(fieldLeft, 13, 80);
        contentView().addSubview(extField);

        pathHeadingField = new DlgTextField(13, 13 + editFieldHeight + 5, headingFieldWidth);
        pathHeadingField.setStringValue(i18nApplication.getUIString("setEditorPrefEditorPathLabel"));
        contentView().addSubview(pathHeadingField);
        pathField = new DlgEditField(fieldLeft, pathHeadingField.bounds.y, contentWidth - fieldLeft - 13);
        contentView().addSubview(pathField);

        setFocusField(extField);
        extField.setTabField(pathField);
        extField.setBacktabField(pathField);
        pathField.setTabField(extField);
        pathField.setBacktabField(extField);
        pathField.setButtonToClick(okButton);
    }

    // setFields -- The entry to show when the dialog opens
    //
    void setFields(String extension, String editorPath)
    {
        extField.setStringValue(extension);
        pathField.setStringValue(editorPath);
    }

    String extension()
    {
        return extField.stringValue().trim();
    }

    String editorPath()
    {
        return pathField.stringValue().trim();
    }
}
