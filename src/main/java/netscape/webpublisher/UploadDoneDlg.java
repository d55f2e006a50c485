package netscape.webpublisher;

import netscape.application.Button;
import netscape.i18n.application.i18nApplication;

//// Upload done dialog: offers the properties page of a newly uploaded file

public class UploadDoneDlg extends DialogWindow {

    DlgTextField    fileField;
    Button          noMoreButton;   // "Skip this step for remaining files" toggle

    final int contentWidth = 450;
    /**
     * Four rows, each after the first 5 further down, end at 13 + 4 * editFieldHeight + 15; 10 is
     * left below.
     */
    final int contentHeight = DialogWindow.editFieldHeight * 4 + 13 + 15 + 10;

    UploadDoneDlg(WebPubView rootView)
    {
        super.init(rootView);
        prepareForContentSize(contentWidth, contentHeight);
        setTitle(i18nApplication.getUIString("uploadDoneDlgTitle"));
        setResizable(false);

        addLabel(i18nApplication.getUIString("uploadDoneDlgLine1"), 13, contentWidth - 26);
        // The empty second line is where setFileToUpload puts the file's URL.
        fileField = addLabel("", 13 + editFieldHeight + 5, contentWidth - 26);
        addLabel(i18nApplication.getUIString("uploadDoneDlgLine3"), 13 + 2 * (editFieldHeight + 5), contentWidth - 26);
        noMoreButton = addCheckBox(i18nApplication.getUIString("uploadDoneDlgNoMore"), 13 + 3 * (editFieldHeight + 5));
    }

    // startAskingAgain -- a new upload asks again, offering the skip toggle
    //
    public void startAskingAgain()
    {
        noMoreButton.setState(false);
        // Added back only if hideNoMoreButton removed it.
        if (noMoreButton.superview() == null) {
            contentView().addSubview(noMoreButton);
        }
    }

    // hideNoMoreButton -- a single file upload has no remaining files to skip
    //
    public void hideNoMoreButton()
    {
        // Cleared before removal so dontAskAgain() reads false while the box is hidden.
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
