package netscape.webpublisher;

//// Font preference dialog code: the window the FontChooser shows its choices in

public class SetFontDlg extends DialogWindow {

    // Room for the chooser's choices, which it puts at the top left
    final int contentWidth = 316;
    final int contentHeight = 43;


    //// METHODS

    SetFontDlg(WebPubView rootView)
    {
        super.init(rootView);
        prepareForContentSize(contentWidth, contentHeight);
        // titled like its menu item: the bundle holds no other title for it
        setTitle(ToolBar.menuTitle("editPreferencesFont"));
    }

    // onOK -- The list takes the chosen font, which is kept in the settings
    //
    public void onOK(Object sender)
    {
        // The chooser's choice is read only on OK, so closing any other way leaves the list font
        // as it was.
        mainView().setListFont(mainView().fontChooser.font());
    }
}
