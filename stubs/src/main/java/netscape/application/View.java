// Stand-in for the UI toolkit's View: an AWT container with its own bounds, drawing and event hooks.
package netscape.application;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.ScrollPane;

public class View extends Container {
    public static final int WIDTH_CAN_CHANGE = 2;
    public static final int HEIGHT_CAN_CHANGE = 16;

    public Rect bounds = new Rect();
    private int horizResizeInstruction, vertResizeInstruction;

    public View() {
        this(0, 0, 0, 0);
    }

    public View(int x, int y, int width, int height) {
        setLayout(null);
        setFocusable(false);
        enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK);
        bounds.setBounds(x, y, width, height); // no didSizeBy before a subclass is built
        setBounds(x, y, width, height);
    }

    // every AWT move and resize ends here, so bounds stays in step
    @SuppressWarnings("deprecation")
    public void reshape(int x, int y, int width, int height) {
        int dw = width - bounds.width, dh = height - bounds.height;
        super.reshape(x, y, width, height);
        bounds.setBounds(x, y, width, height);
        if (dw != 0 || dh != 0)
            didSizeBy(dw, dh);
    }

    public int width() { return bounds.width; }
    public int height() { return bounds.height; }

    public Rect localBounds() {
        return new Rect(0, 0, bounds.width, bounds.height);
    }

    public void moveTo(int x, int y) {
        setLocation(x, y);
    }

    public void sizeTo(int width, int height) {
        setSize(width, height);
    }

    public void sizeBy(int dw, int dh) {
        setSize(bounds.width + dw, bounds.height + dh);
    }

    public void addSubview(View view) {
        add(view);
        view.draw();
    }

    public void removeFromSuperview() {
        Container parent = getParent();
        if (parent != null) {
            parent.remove(this);
            parent.repaint(bounds.x, bounds.y, bounds.width, bounds.height);
        }
    }

    public View superview() {
        Container parent = getParent();
        while (parent != null && !(parent instanceof View))
            parent = parent.getParent();
        return (View) parent;
    }

    public RootView rootView() {
        Container c = this;
        while (c != null && !(c instanceof RootView))
            c = c.getParent();
        return (RootView) c;
    }

    public void setHorizResizeInstruction(int instruction) {
        horizResizeInstruction = instruction;
    }

    public void setVertResizeInstruction(int instruction) {
        vertResizeInstruction = instruction;
    }

    // called after this view's size changed; resizes the subviews as their instructions say
    public void didSizeBy(int dw, int dh) {
        for (Component c : getComponents()) {
            if (c instanceof View) {
                View v = (View) c;
                v.sizeBy(v.horizResizeInstruction == WIDTH_CAN_CHANGE ? dw : 0,
                         v.vertResizeInstruction == HEIGHT_CAN_CHANGE ? dh : 0);
            } else {
                c.setBounds(0, 0, bounds.width, bounds.height); // an AWT widget fills its view
            }
        }
    }

    public void draw() {
        // This only asks AWT to repaint later, on the event thread, whereas the toolkit's draw
        // paints the view and its subviews at once.
        repaint();
    }

    public void addDirtyRect(Rect r) {
        if (r == null)
            repaint();
        else
            repaint(r.x, r.y, r.width, r.height);
    }

    public void scrollRectToVisible(Rect r) {
        Container c = getParent();
        while (c != null && !(c instanceof ScrollPane))
            c = c.getParent();
        if (c == null || r == null)
            return;
        // Here r is taken as it stands, as coordinates in the scrolled content, whereas the
        // toolkit takes r in this view's own coordinates.
        ScrollPane pane = (ScrollPane) c;
        Point pos = pane.getScrollPosition();
        java.awt.Dimension view = pane.getViewportSize();
        if (r.y < pos.y)
            pos.y = r.y;
        else if (r.y + r.height > pos.y + view.height)
            pos.y = r.y + r.height - view.height;
        if (r.x < pos.x)
            pos.x = r.x;
        else if (r.x + r.width > pos.x + view.width)
            pos.x = r.x + r.width - view.width;
        pane.setScrollPosition(pos);
    }

    public void setFocusedView() {
        setFocusable(true);
        requestFocus();
    }

    public void paint(java.awt.Graphics g) {
        if (isBackgroundSet()) {
            g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        g.setColor(getForeground());
        drawView(new Graphics(g));
        super.paint(g);
    }

    public void drawView(Graphics g) {
    }

    public void mouseDown(MouseEvent event) {
    }

    public void keyDown(KeyEvent event) {
    }

    protected void processMouseEvent(java.awt.event.MouseEvent e) {
        if (e.getID() == java.awt.event.MouseEvent.MOUSE_PRESSED)
            mouseDown(new MouseEvent(e.getX(), e.getY(), e.getClickCount()));
        super.processMouseEvent(e);
    }

    protected void processKeyEvent(java.awt.event.KeyEvent e) {
        if (e.getID() == java.awt.event.KeyEvent.KEY_PRESSED)
            keyDown(new KeyEvent(e));
        super.processKeyEvent(e);
    }
}
