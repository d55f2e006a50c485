// Stand-in for the UI toolkit's Button: an AWT button (or check box) that sends its command to its target.
package netscape.application;

import java.awt.Checkbox;
import java.awt.Component;

public class Button extends View {
    private final Component widget;
    private String command;
    private Target target;

    public Button(int x, int y, int width, int height) {
        this(x, y, width, height, false);
    }

    private Button(int x, int y, int width, int height, boolean check) {
        super(x, y, width, height);
        if (check) {
            Checkbox box = new Checkbox();
            box.addItemListener(e -> sendCommand());
            widget = box;
        } else {
            java.awt.Button button = new java.awt.Button();
            button.addActionListener(e -> sendCommand());
            widget = button;
        }
        widget.setBounds(0, 0, width, height);
        add(widget);
    }

    public static Button createCheckButton(int x, int y, int width, int height) {
        return new Button(x, y, width, height, true);
    }

    public void setTitle(String title) {
        if (widget instanceof Checkbox)
            ((Checkbox) widget).setLabel(title);
        else
            ((java.awt.Button) widget).setLabel(title);
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setTarget(Target target) {
        this.target = target;
    }

    public void setState(boolean state) {
        if (widget instanceof Checkbox)
            ((Checkbox) widget).setState(state);
    }

    public boolean state() {
        return widget instanceof Checkbox && ((Checkbox) widget).getState();
    }

    public void setFont(java.awt.Font font) {
        super.setFont(font);
        widget.setFont(font);
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        widget.setEnabled(enabled);
    }

    // a button that takes no focus leaves the keys with the view that has them
    public void setFocusable(boolean focusable) {
        super.setFocusable(focusable);
        if (widget != null)
            widget.setFocusable(focusable);
    }

    // what a press does: the command goes to the target
    public void sendCommand() {
        if (target != null && command != null)
            target.performCommand(command, this);
    }
}
