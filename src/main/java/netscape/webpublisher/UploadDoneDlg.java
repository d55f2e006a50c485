package netscape.webpublisher;

import netscape.application.Button;
import netscape.application.FontMetrics;
import netscape.i18n.application.i18nApplication;

//// Upload done dialog: offers the properties page of a newly uploaded file

public class UploadDoneDlg extends DialogWindow {

    DlgTextField    messageField1;
    DlgTextField    fileField;
    DlgTextField    messageField3;
    Button          noMoreButton;   // "Skip this step for remaining files" toggle

    final int contentWidth = 450;
    final int contentHeight = DialogWindow.editFieldHeight * 4 + 13 + 15 + 10;

    UploadDoneDlg(WebPubView rootView)
    {
        super.init(rootView);
        prepareForContentSize(contentWidth, contentHeight);
        setTitle(i18nApplication.getUIString("uploadDoneDlgTitle"));
        setResizable(false);

        messageField1 = new DlgTextField(13, 13, contentWidth - 26);
        messageField1.setStringValue(i18nApplication.getUIString("uploadDoneDlgLine1"));
        contentView().addSubview(messageField1);

        fileField = new DlgTextField(13, 13 + editFieldHeight + 5, contentWidth - 26);
        contentView().addSubview(fileField);

        messageField3 = new DlgTextField(13, 13 + 2 * (editFieldHeight + 5), contentWidth - 26);
        messageField3.setStringValue(i18nApplication.getUIString("uploadDoneDlgLine3"));
        contentView().addSubview(messageField3);

        FontMetrics plainFontMets = plainFont().fontMetrics();
        int noMoreWidth = 1 + 5 + 16 + plainFontMets.stringWidth(
                i18nApplication.getUIString("uploadDoneDlgNoMore"));
        noMoreButton = Button.createCheckButton(13, 13 + 3 * (editFieldHeight + 5),
                                                noMoreWidth, editFieldHeight);
        noMoreButton.setTitle(i18nApplication.getUIString("uploadDoneDlgNoMore"));
        noMoreButton.setState(false);
        contentView().addSubview(noMoreButton);
    }

    // startAskingAgain -- a new upload asks again, offering the skip toggle
    //
    public void startAskingAgain()
    {
        noMoreButton.setState(false);
        if (noMoreButton.superview() == null) {
            contentView().addSubview(noMoreButton);
        }
    }

    // hideNoMoreButton -- a single file upload has no remaining files to skip
    //
    public void hideNoMoreButton()
    {
        noMoreButton.setState(false);
        noMoreButton.removeFromSuperview();
    }

    public boolean dontAskAgain()
    {
        return noMoreButton.state();
    }

    public void setFileToUpload(String fileURLString)
    {
        fileField.setStringValue(fileURLString);
    }

    public boolean okPressed()
    {
        return okWasPressed();
    }
}
