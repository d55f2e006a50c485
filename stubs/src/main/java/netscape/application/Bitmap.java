// Stand-in for the UI toolkit's Bitmap: an image holder (no image is loaded here).
package netscape.application;

public class Bitmap {
}
