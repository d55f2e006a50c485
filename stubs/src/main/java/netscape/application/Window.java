// Stand-in for the UI toolkit's Window: what external and internal windows share.
package netscape.application;

public interface Window {
    public View contentView();
}
