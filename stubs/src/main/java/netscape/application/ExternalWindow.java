// Stand-in for the UI toolkit's ExternalWindow: a top-level AWT Frame holding a RootView.
package netscape.application;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class ExternalWindow implements Window {
    private final Frame frame = new Frame();
    private final RootView rootView = new RootView(this);
    private WindowOwner owner;
    private Dialog modalDialog; // holds the root view while shown modally

    public ExternalWindow() {
        frame.add(rootView);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                hide();
            }

            public void windowActivated(WindowEvent e) {
                if (owner != null)
                    owner.windowDidBecomeMain(ExternalWindow.this);
            }

            public void windowDeactivated(WindowEvent e) {
                if (owner != null)
                    owner.windowDidResignMain(ExternalWindow.this);
            }
        });
    }

    public void setOwner(WindowOwner owner) {
        this.owner = owner;
    }

    public void setTitle(String title) {
        frame.setTitle(title);
    }

    public void moveTo(int x, int y) {
        frame.setLocation(x, y);
    }

    public void sizeTo(int width, int height) {
        if (owner != null)
            owner.windowWillSizeBy(this, new Size(width - frame.getWidth(), height - frame.getHeight()));
        frame.setSize(width, height);
        if (!frame.isDisplayable())
            frame.addNotify(); // lays the root view out before the window shows
        frame.validate();
    }

    public void setResizable(boolean resizable) {
        frame.setResizable(resizable);
    }

    public RootView rootView() {
        return rootView;
    }

    public View contentView() {
        return rootView;
    }

    public void addSubview(View view) {
        rootView.addSubview(view);
    }

    public void setMenu(Menu menu) {
        frame.setMenuBar(menu.awtMenuBar);
    }

    public boolean isVisible() {
        return modalDialog != null ? modalDialog.isVisible() : frame.isVisible();
    }

    public void show() {
        if (owner != null && !owner.windowWillShow(this))
            return;
        frame.setVisible(true);
        if (owner != null)
            owner.windowDidShow(this);
    }

    // returns once the window is hidden
    public void showModally() {
        modalDialog = new Dialog(InternalWindow.ownerFrame(), frame.getTitle(), true);
        modalDialog.add(rootView);
        modalDialog.setBounds(frame.getBounds());
        modalDialog.setResizable(frame.isResizable());
        modalDialog.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                hide();
            }
        });
        modalDialog.setVisible(true);
    }

    public void hide() {
        if (!isVisible() || (owner != null && !owner.windowWillHide(this)))
            return;
        if (modalDialog != null) {
            Dialog d = modalDialog;
            modalDialog = null;
            d.setVisible(false);
            d.dispose();
            frame.add(rootView);
        } else {
            frame.setVisible(false);
        }
        if (owner != null)
            owner.windowDidHide(this);
    }

    public void dispose() {
        frame.dispose();
    }
}
