// Stand-in for the UI toolkit's Target: an object that buttons and menu items send their commands to.
package netscape.application;

public interface Target {
    public void performCommand(String command, Object arg);
}
