// Stand-in for the UI toolkit's KeyEvent: the key pressed (its character, or one of the key constants).
package netscape.application;

public class KeyEvent {
    public static final int UP_ARROW_KEY = 0x10000 + java.awt.event.KeyEvent.VK_UP;
    public static final int DOWN_ARROW_KEY = 0x10000 + java.awt.event.KeyEvent.VK_DOWN;

    private static final int SHORTCUT_MASK = java.awt.event.InputEvent.CTRL_DOWN_MASK
        | java.awt.event.InputEvent.ALT_DOWN_MASK | java.awt.event.InputEvent.META_DOWN_MASK;

    public int key;

    public KeyEvent(int key) {
        this.key = key;
    }

    // with Ctrl, Alt or Meta down the key is a shortcut, not a character (Ctrl+M is no Return)
    KeyEvent(java.awt.event.KeyEvent e) {
        this(e.getKeyChar() != java.awt.event.KeyEvent.CHAR_UNDEFINED && (e.getModifiersEx() & SHORTCUT_MASK) == 0
             ? e.getKeyChar() : 0x10000 + e.getKeyCode());
    }

    public boolean isUpArrowKey() {
        return key == UP_ARROW_KEY;
    }

    public boolean isDownArrowKey() {
        return key == DOWN_ARROW_KEY;
    }

    public boolean isReturnKey() {
        return key == '\n' || key == '\r';
    }

    public boolean isDeleteKey() {
        return key == 127;
    }
}
