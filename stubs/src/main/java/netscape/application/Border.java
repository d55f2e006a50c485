// Stand-in for the UI toolkit's Border: a view's frame; TextField.setBorder(null) turns it off.
package netscape.application;

public class Border {
}
