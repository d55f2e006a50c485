// Stand-in for the UI toolkit's InternalWindow: a dialog window (an AWT Dialog holding a RootView).
package netscape.application;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class InternalWindow implements Window {
    private final Dialog dialog = new Dialog(ownerFrame());
    private final RootView rootView = new RootView();

    public InternalWindow() {
        this(0, 0, 0, 0);
    }

    public InternalWindow(int x, int y, int width, int height) {
        dialog.add(rootView);
        dialog.setBounds(x, y, width, height);
        dialog.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                hide();
            }
        });
    }

    // the frame of the active window, else the last visible frame
    static Frame ownerFrame() {
        java.awt.Window w = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
        while (w != null && !(w instanceof Frame))
            w = w.getOwner();
        if (w != null)
            return (Frame) w;
        Frame[] frames = Frame.getFrames();
        for (int i = frames.length - 1; i >= 0; i--)
            if (frames[i].isVisible())
                return frames[i];
        return null;
    }

    public Dialog awtDialog() {
        return dialog;
    }

    public void setTitle(String title) {
        dialog.setTitle(title);
    }

    public void setResizable(boolean resizable) {
        dialog.setResizable(resizable);
    }

    public void setContentSize(int width, int height) {
        rootView.setPreferredSize(new Dimension(width, height));
        dialog.pack();
    }

    // over the owner frame, or the screen when the owner is smaller than the dialog
    public void center() {
        java.awt.Window owner = dialog.getOwner();
        dialog.setLocationRelativeTo(owner != null && owner.getWidth() >= dialog.getWidth() ? owner : null);
    }

    public RootView rootView() {
        return rootView;
    }

    public View contentView() {
        return rootView;
    }

    public void show() {
        dialog.setModal(false);
        dialog.setVisible(true);
    }

    // returns once the window is hidden
    public void showModally() {
        if (dialog.isVisible())
            dialog.setVisible(false);
        dialog.setModal(true);
        dialog.setVisible(true);
    }

    public void hide() {
        dialog.setVisible(false);
    }
}
