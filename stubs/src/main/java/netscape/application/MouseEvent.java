// Stand-in for the UI toolkit's MouseEvent: where a mouse event happened, in view coordinates.
package netscape.application;

public class MouseEvent {
    public int x, y;
    private final int clickCount;

    public MouseEvent(int x, int y, int clickCount) {
        this.x = x;
        this.y = y;
        this.clickCount = clickCount;
    }

    public int clickCount() {
        return clickCount;
    }
}
