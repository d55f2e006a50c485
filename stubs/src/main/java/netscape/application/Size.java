// Stand-in for the UI toolkit's Size: a width and a height.
package netscape.application;

public class Size {
    public int width, height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
