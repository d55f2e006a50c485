/*
 * A read-only, unselectable, borderless label row, as high as an edit field, on the light-grey
 * dialog background.
 */
package netscape.webpublisher;

import netscape.application.TextField;

/**
 * A one-line label of a dialog.
 */
public class DlgTextField extends TextField {

    public DlgTextField(int x, int y, int w) {
        super(x, y, w, DialogWindow.editFieldHeight);
        setEditable(false);
        setSelectable(false);
        setBackgroundColor(WebPubView.lightGrey);
        setBorder(null);
        setFont(DialogWindow.plainFont());
    }
}
