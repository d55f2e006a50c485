package netscape.webpublisher;

import netscape.application.Button;
import netscape.application.KeyEvent;
import netscape.application.TextField;

/**
 * A one-line edit field of a dialog; Return in it clicks the button given.
 */
public class DlgEditField extends TextField {

    Button buttonToClick;

    public DlgEditField(int x, int y, int w) {
        super(x, y, w, DialogWindow.editFieldHeight);
        setEditable(true);
        setFont(DialogWindow.plainFont());
    }

    // Tab and Shift-Tab move between the fields through AWT's focus traversal
    public void setTabField(DlgEditField field) {
    }

    public void setBacktabField(DlgEditField field) {
    }

    public void setButtonToClick(Button button) {
        buttonToClick = button;
    }

    public void keyDown(KeyEvent event) {
        // Return clicks the button only when one was set. Without one, Return does nothing here.
        if (event.isReturnKey() && buttonToClick != null) {
            buttonToClick.sendCommand();
        }
    }
}
