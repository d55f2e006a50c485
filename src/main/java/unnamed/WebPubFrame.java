package unnamed;

import java.net.MalformedURLException;
import java.net.URL;

import netscape.application.AWTCompatibility;
import netscape.application.Bitmap;
import netscape.application.Button;
import netscape.application.ExternalWindow;
import netscape.application.FontMetrics;
import netscape.application.Size;
import netscape.application.Target;
import netscape.application.TextField;
import netscape.application.View;
import netscape.application.Window;
import netscape.application.WindowOwner;
import netscape.i18n.application.i18nApplication;
import netscape.security.AppletSecurity;
import netscape.security.PrivilegeManager;
import netscape.webpub.WebPub;
import netscape.webpublisher.ErrorDlg;
import netscape.webpublisher.WebPubView;
import netscape.webpublisher.WebPubWindow;

/**
 * Applet entry point that either embeds the publisher view in the page or shows a button that
 * opens it in an external window. Plugin and editor availability are kept in statics and decided
 * once in init().
 */
public class WebPubFrame extends i18nApplication implements Target, WindowOwner
{

    URL baseURL;
    URL startURL;
    static WebPubWindow webPubWindow;
    static Button openWindowButton;
    WebPubView webPubView;
    static Bitmap navBitmap;
    private final int edge_width = 5; // space around button

    static private boolean pluginLoaded = true; // overridden by DebugNoPlugin
    static private boolean editorExists = true;

    private static int externalWindowState;

    private final int NO_EXT_WIN = 1;
    private final int EXT_WIN_SHOWN = 2;
    private final int EXT_WIN_HIDDEN = 3;

    public void init()
    {
	// init base class version
	super.init("netscape.webpublisher.resources.WebPubResources");

	WebPubView.queryBrowserType();
		
	// Under Communicator the plugin is treated as absent without probing for it. Only Navigator
	// runs the WebPub probe below.
	if(WebPubView.browserIsCommunicator())
	{
	    WebPubView.debugPrint(0,"Detected Netscape version 4 browser");
	    pluginLoaded = false;
	}
	else if(WebPubView.browserIsNavigator())
	{
	    WebPubView.debugPrint(0,"Detected Netscape version 3 browser");
	}

	if(WebPubView.browserIsCommunicator()) 
	{
	    // request file read/write privileges
	    PrivilegeManager priv_mgr;

	    priv_mgr = AppletSecurity.getPrivilegeManager();

	    netscape.security.Target UniversalFileRead =
		netscape.security.Target.findTarget("UniversalFileRead");

	    netscape.security.Target UniversalFileWrite =
		netscape.security.Target.findTarget("UniversalFileWrite");
	    
	    if(priv_mgr != null)
	    {
		priv_mgr.enablePrivilege(UniversalFileRead,
		  AWTCompatibility.awtApplet());
		priv_mgr.enablePrivilege(UniversalFileWrite,
		  AWTCompatibility.awtApplet());
	    }
	    else // something bad happened...
	    {
		System.out.println("Unable to get PrivilegeManager "+
				   "-- must be running in Applet Viewer!");
	    }
	}

	if(WebPubView.browserIsNavigator())
	{
	    // if class netscape.webpub.WebPub exists, we can assume that
	    // the plugin is loaded
	    try
	    {
		// keeps the ClassNotFoundException handler below legal
		if(false)
		    throw (ClassNotFoundException) null;

		// The first reference to WebPub is what triggers ClassNotFoundException or
		// UnsatisfiedLinkError when the plugin is missing.
		WebPub.getRoot();

		// check for Gold
		String user_agent_str;

		user_agent_str = WebPub.getUserAgent();

		WebPubView.debugPrint(2,"User agent: "+
				      user_agent_str);

		// no "Gold" in the user agent means no editor
		if( user_agent_str != null &&
		    user_agent_str.indexOf("Gold") == -1)
		    editorExists = false;
	    }
	    catch(ClassNotFoundException e)
	    {
		// make sure error is because the WebPub class can not be found,
		// and not something else

		if(e.toString().compareTo("java.lang.ClassNotFoundException: netscape.webpub.WebPub") != 0)
		{
		    WebPubView.debugPrint(1,"Unexpected ClassNotFoundException error:");
		    WebPubView.debugPrint(1, e.toString());
		    // Returning here skips all view and button setup, so the applet area stays empty.
		    return;
		}

		// error IS "unable to find class netscape.webpub.WebPub"
		
		WebPubView.debugPrint(1,"Caught ClassNotFoundException -- WebPub does not exist!!");
		pluginLoaded = false;
	    }
	    catch(UnsatisfiedLinkError e)
	    {
		// native plugin code is not available
		
		WebPubView.debugPrint(1,"Caught UnsatisfiedLinkError -- WebPub (Navigator plugin class) does not exist!!");
		WebPubView.debugPrint(1,"If the Web Publishing plugin has been installed, but you still see this message,");
		WebPubView.debugPrint(1,"be sure the HTML file contains an appropriate EMBED tag to load the plugin!");
		pluginLoaded = false;
	    }
	}

	int frame_width = mainRootView().localBounds().width;
	int frame_height = mainRootView().localBounds().height;
			 
	// stage tells the MalformedURLException handler which strings to log and show. 0 means the
	// base URL was being built; 1 means the start URL was.
	int stage = 0;
	URL doc_base_URL = null;
	String base_str = null, start_URL_str = null;

	try
	{
	    doc_base_URL = AWTCompatibility.awtApplet().getDocumentBase();

	    // strip the file name from the document path

	    base_str = doc_base_URL.getFile();

	    // check if base_str contains a slash (usual case)
	    int last_slash;

	    // Turns "/dir/page.html" into "/dir/". A path with no slash, such as "", just gets "/"
	    // appended.
	    last_slash = base_str.lastIndexOf("/");

	    // if base_URL string contains slash
	    if(last_slash != -1)
	    {
		// strip off all characters after (and including) final slash character
		base_str = base_str.substring(0, last_slash);
	    }

	    // make sure base_str ends with a slash
	    if(base_str.endsWith("/") == false)
	    {
		base_str = base_str + "/";
	    }


	    baseURL = null;

	    // The default or unset port (-1) is left out, so the URL carries no explicit ":80".
	    if(doc_base_URL.getPort() == 80 || doc_base_URL.getPort() < 0)
	    {
		baseURL = new URL(doc_base_URL.getProtocol(),
				  doc_base_URL.getHost(),
				  base_str);
	    }
	    else // other than default port
		{
		    baseURL = new URL(doc_base_URL.getProtocol(),
				      doc_base_URL.getHost(),
				      doc_base_URL.getPort(),
				      base_str);
		}

	    String base_path = null;

	    base_path =
		WebPubView.parseStringParam("BaseURL", null);

	    if(base_path != null)
	    {
		// A parameter containing "//" is taken as an absolute URL and replaces the computed base.
		// Anything else is resolved against the document's host and port.
		if(base_path.indexOf("//") != -1) // probably nested URL
		{
		    baseURL = new URL(base_path);
		}
		else // relative path
		{
		    // treat base_path as relative

		    // if base_path does not begin with slash, assume
		    // relative to directory of current file
		    if(!base_path.startsWith("/"))
		    {
			base_str = base_str + base_path;
		    }
		    // else if base_path only one character long (just a slash)
		    // relative to web server root
		    else if(base_path.length() == 1)
		    {
			base_str = base_path;
		    }
		    else // relative to web server root, but extra slash added
		    {
			base_str = base_path;
		    }

		    // now, eliminate any ".." found in path string
		    base_str = eliminateDotDot(base_str);

		    // default port
		    if(doc_base_URL.getPort() == 80 ||
		       doc_base_URL.getPort() < 0)
		    {
			baseURL = new URL(doc_base_URL.getProtocol(),
			    doc_base_URL.getHost(),
			    base_str);
		    }
		    else // other than default port
		    {
			baseURL = new URL(doc_base_URL.getProtocol(),
			    doc_base_URL.getHost(),
			    doc_base_URL.getPort(),
			    base_str);
		    }
		}
	    }

	    // show message indicating base URL


	    AWTCompatibility.awtApplet().showStatus(i18nApplication.getUIString("appletInitStartURLMessageHead")+baseURL.toString());

	    WebPubView.debugPrint(1,"Applet base URL: "+baseURL.toString());
		
	    //
	    // Look for starting URL
	    //

	    startURL = null;
	    stage = 1;

	    // get possible URL or relative URL from HTML file
	    String in_start_URL_str = null;
	    in_start_URL_str =
		WebPubView.parseStringParam("StartURL", null);

	    if(in_start_URL_str != null)
	    {
		if(in_start_URL_str.indexOf("//") != -1) // probably URL
		{
		    startURL = new URL(in_start_URL_str);
		}
		else // relative path
		{
		    start_URL_str = baseURL.toString();
		    if(start_URL_str.endsWith("/") == false)
		    {
			start_URL_str = start_URL_str + "/";
		    }

		    if(in_start_URL_str.startsWith("/"))
		    {
			start_URL_str = start_URL_str +
			    in_start_URL_str.substring(1);
		    }
		    else
		    {
			start_URL_str = start_URL_str + in_start_URL_str;
		    }

		    // now, eliminate any ".." found in path string
		    start_URL_str = eliminateDotDot(start_URL_str);

		    startURL = new URL(start_URL_str);
		}
	    }

	    if( startURL != null)
	    {
		WebPubView.debugPrint(1,
		    "Applet start URL: "+startURL.toString());
	    }

	    //
	    // check for popup (external window) mode
	    //
	    boolean popup_mode = true;

	    popup_mode = WebPubView.parseBooleanParam("PopupMode", true);


	    boolean fast_track = false;
	    fast_track = WebPubView.parseBooleanParam("FastTrack", false);

	    // FastTrack always overrides PopupMode and embeds the view directly.
	    if(fast_track)
	    {
		popup_mode = false;
	    }

	    boolean index_mode = false;
	    index_mode = WebPubView.parseBooleanParam("FakeIndexMode", false);

	    if(index_mode)
	    {
		pluginLoaded = false;
	    }

	    //
	    // check for appropriate way to debug plugin code
	    //

	    if(WebPubView.browserIsNavigator())
	    {
		boolean no_plugin_mode = false;

		no_plugin_mode =
		    WebPubView.parseBooleanParam("DebugNoPlugin", false);

		if(no_plugin_mode)
		{
		    pluginLoaded = true;
		}
	    }

	    // Popup mode is the default when no parameter is given.
	    if(!popup_mode) // create and show WebPubView immediately
	    {
		// create Applet frame superview (with resizing behavior
		// for buttom view)
		webPubView =
		    new WebPubView(0, 0, frame_width, frame_height,
				   true, //resize
				   null); // bitmap

		// set correct resizing behavior
		webPubView.setHorizResizeInstruction(View.WIDTH_CAN_CHANGE);
		webPubView.setVertResizeInstruction(View.HEIGHT_CAN_CHANGE);
				
		// add sub-window view to applet root view (probably a frame)
		mainRootView().addSubview(webPubView);

		// initialize (i.e., create sub-windows)
		webPubView.init(baseURL, startURL, pluginLoaded,
				editorExists, fast_track);
	    }
	    else // external window ("popup") mode
	    {
		// create button which opens the application window
		openWindowButton =
		    new Button(edge_width, edge_width,
			       frame_width - (2 * edge_width),
			       frame_height - (2 * edge_width));

		// track if user created external window
		externalWindowState = NO_EXT_WIN;

		// add button view and appropriate parameters
		mainRootView().addSubview(openWindowButton);
		// clicking the button sends "openWindow" to this frame
		openWindowButton.setCommand("openWindow");
		openWindowButton.setTarget(this);
		openWindowButton.setTitle("");

		// if parameter to launch immediately not enabled,
		// then return without opening WebPubWindow
		if(WebPubView.parseBooleanParam("AutoStart", true) == false)
		{
		    return;
		}

		// open the WebPubWindow right away
		this.openWebPubWindow(null);
	    }
	    
	} // end try
	catch(MalformedURLException e)
	{
	    // didn't construct a correct URL
	    WebPubView.debugPrint(1, "Got MalformedURLException in WebPubFrame.init()!");

	    if(stage == 0)
	    {
		WebPubView.debugPrint(1, "doc_base_URL = "+doc_base_URL);
		WebPubView.debugPrint(1, "doc_base_URL.getProtocol() = "+
				      doc_base_URL.getProtocol());
		WebPubView.debugPrint(1, "doc_base_URL.getHost() = "+
				      doc_base_URL.getHost());
		WebPubView.debugPrint(1, "doc_base_URL.getPort() = "+
				      doc_base_URL.getPort());
		WebPubView.debugPrint(1, "base_str = "+
				      base_str);
	    }
	    else
	    {
		WebPubView.debugPrint(1, "start_URL_str = "+
				      start_URL_str);
	    }
			
	    // show the bad URL on a button that does nothing
	    this.openWindowButton =
		new Button(edge_width, edge_width,
			   frame_width - (2 * edge_width),
			   frame_height - (2 * edge_width));

	    openWindowButton.setCommand("_IGNORE");
			
	    if(stage == 0)
	    {
		openWindowButton.setTitle("BAD URL: "+
					  doc_base_URL.getProtocol() +
					  doc_base_URL.getHost() +
					  base_str);
	    }
	    else
	    {
		openWindowButton.setTitle("BAD URL: " + start_URL_str);
	    }

	    mainRootView().addSubview(this.openWindowButton);
	}
    }

    // opens the Web Publisher window on the "openWindow" command
    public void performCommand(String cmd, Object arg)
    {
	// Any other command, including "_IGNORE", is ignored.
	if(cmd.equals("openWindow"))
	{
	    openWebPubWindow(arg);
	}
    }

    /**
     * Creates the external window only once, while the state is NO_EXT_WIN. arg is not used.
     */
    public void openWebPubWindow(Object arg)
    {
	if(externalWindowState == NO_EXT_WIN)
	{
	    // create and layout window
	    System.out.println("Creating new Web Publisher window...");
	    System.out.println(" pluginLoaded:"+pluginLoaded);
	    System.out.println(" WebPubView.browserIsCommunicator: "+WebPubView.browserIsCommunicator());

	    webPubWindow = new WebPubWindow(this);
	    // The state moves to EXT_WIN_SHOWN only when init succeeds, so a failed init can be
	    // retried by clicking again.
	    if(webPubWindow.init(baseURL, startURL, pluginLoaded, editorExists) == true)
	    {
		webPubWindow.show();

		// Folders are reopened after show(), so they appear in a visible window.
		webPubWindow.mainView().openPreviouslyOpenFolders();

		// add menu
		webPubWindow.addMenu();

		// see if user has been asked for a user name -- if not = ask now
		if((webPubWindow.mainView().getUserPrefs().defaultUserNameExists() == false) ||
		   (WebPubView.defaultUserName() == null) ||
		   (WebPubView.defaultUserName().length() == 0))
		{
		    webPubWindow.mainView().getCmdHandler().performCommand("setUser", i18nApplication.getUIString("userNameStartupDlgTitle"));
		}


		externalWindowState = EXT_WIN_SHOWN;
	    }
	}

    }

    /**
     * Removes one ".." together with the path segment before it, then recurses until no ".." is
     * left. For example, "/a/b/../c" finds ".." at 5, scans back from 3 to the slash at 2, and
     * joins "/a" with "/c" to give "/a/c".
     */
    private String eliminateDotDot(String base_str)
    {
	// locate first string ".." if it exists
	int dot_dot_index;
	int last_slash;
	String result_str = null;
	String last_str = null;

	if((dot_dot_index = base_str.indexOf("..")) != -1)
	{
	    last_slash = 0;

	    // When ".." is at index 0 or 1, last_slash stays 0 and the result is only the text after
	    // the "..".
	    if(dot_dot_index >= 2)
	    {
		// now, search for previous slash
		for(last_slash = dot_dot_index - 2; last_slash > 0; last_slash--)
		{
		    if(base_str.charAt(last_slash) == '/')
			break;
		}
	    }
	    else
	    {
		WebPubView.debugPrint(1, "Error attempting to remove \"..\" from path string!");
		WebPubView.debugPrint(1, "Found \"..\" at very beginning of path!!");
		last_str = base_str;
	    }

	    // construct result string using first string
	    // up to last_slash
	    if(last_slash >= 0)
	    {
		result_str = base_str.substring(0, last_slash);

		// This is always true after indexOf succeeds, so the tail after ".." is always appended,
		// even when it is empty.
		if((dot_dot_index + 2) <= base_str.length())
		{
		    last_str = base_str.substring(dot_dot_index + 2);

		    // concatenate in rest of base_str after ".."
		    result_str = result_str + last_str;
		}
	    }
	    else
	    {
		WebPubView.debugPrint(1, "Error attempting to remove \"..\" from path string!");
		WebPubView.debugPrint(1, "dot_dot_index = "+dot_dot_index);
		result_str = base_str;
	    }
	}
	else
	{
	    result_str = base_str; // no ".." found
	}


	// eliminate (another) ".." if found
	if(result_str.indexOf("..") != -1)
	{
	    result_str = eliminateDotDot(result_str);
	}

	return(result_str);
    }

    /**
     * WindowOwner callbacks. Only hide and show do any work.
     */
    public void windowDidBecomeMain(Window MadeMain)
    {
    }

    public void windowDidHide(Window Hide)
    {
	// Settings are saved before the browser window is closed.
	if((webPubWindow != null) && (webPubWindow.mainView() != null))
	{
	    // save current state
	    webPubWindow.mainView().saveUserSettings();

	    if(WebPubView.browserIsNetscape() == true)
	    {
		// try to close the browser window
		String self_close_str = "javascript:self.close()";
		URL closeURL = null;

		try
		{
		    // Loading the javascript: URL into the "console" target asks the browser to close that
		    // window.
		    closeURL = new URL(self_close_str);
		    // go to window as defined by closeURL
		    AWTCompatibility.awtApplet().getAppletContext().showDocument(closeURL, "console");
		}
		catch(MalformedURLException e)
		{
		    System.out.println("MalformedURLException from window-close string: "+self_close_str);
		    return;
		}
	    }
	}
    }

    public void windowDidResignMain(Window ResignedMain)
    {
    }

    public void windowDidShow(Window Shown)
    {
	// Shown only when indexing the base itself failed. The cached error is cleared afterwards
	// either way, so the dialog appears at most once per error.
	if(WebPubView.startupIndexErrorExists() == true)
	{
	    // catch special case where entire index URL does not exist
	    if(WebPubView.successfullyIndexedBase() == false)
	    {
		// create dialog
		ExternalWindow myDialog = new ExternalWindow();

		// determine best width based on message text
		int labelMinWidth = 310;
		TextField tmpField = new TextField();
		FontMetrics myMetrics = tmpField.font().fontMetrics();

		// message (URL)
		String url_string =
		    WebPubView.startupIndexErrorURL();

		// model error message (from stringFromReturnCode in ErrorDlg)
		String model_msg_str = null;

		model_msg_str = ErrorDlg.stringFromReturnCode(WebPubView.startupIndexErrorCode());

		// Width is the widest of the three message lines, the URL and the error text, with a
		// minimum of 310.
		int labelWidth = Math.max(labelMinWidth,
					  myMetrics.stringWidth(i18nApplication.getUIString("appletInitFailedOpeningBase0")));
		labelWidth = Math.max(labelWidth,
					  myMetrics.stringWidth(i18nApplication.getUIString("appletInitFailedOpeningBase1")));
		labelWidth = Math.max(labelWidth,
		    myMetrics.stringWidth(i18nApplication.getUIString("appletInitFailedOpeningBase2")));
		labelWidth = Math.max(labelWidth,
		    myMetrics.stringWidth(url_string));
		labelWidth = Math.max(labelWidth,
				      myMetrics.stringWidth(model_msg_str));

		myDialog.moveTo(200, 200);
		myDialog.sizeTo(350, 190);

		myDialog.rootView().setColor(WebPubView.lightGrey);
		
		myDialog.setTitle(i18nApplication.getUIString("appletInitFailedDlgTitle"));
		
		TextField messageLabel0 = new TextField(16, 8, labelWidth, 20);
		messageLabel0.setStringValue(i18nApplication.getUIString("appletInitFailedOpeningBase0"));
		messageLabel0.setEditable(false);
		messageLabel0.setSelectable(false);
		messageLabel0.setBackgroundColor(WebPubView.lightGrey);
		messageLabel0.setBorder(null);
		myDialog.addSubview(messageLabel0);
		
		TextField messageLabel1 = new TextField(16, 26+20, labelWidth, 20);
		messageLabel1.setStringValue(i18nApplication.getUIString("appletInitFailedOpeningBase1"));
		messageLabel1.setEditable(false);
		messageLabel1.setSelectable(false);
		messageLabel1.setBackgroundColor(WebPubView.lightGrey);
		messageLabel1.setBorder(null);
		myDialog.addSubview(messageLabel1);
		
		TextField messageLabel2 = new TextField(16, 16+26+30, labelWidth, 20);
		messageLabel2.setStringValue(i18nApplication.getUIString("appletInitFailedOpeningBase2"));
		messageLabel2.setEditable(false);
		messageLabel2.setSelectable(false);
		messageLabel2.setBackgroundColor(WebPubView.lightGrey);
		messageLabel2.setBorder(null);
		myDialog.addSubview(messageLabel2);
		
		TextField textField = new TextField(16, 98, labelWidth, 20);
		textField.setStringValue(url_string);
		textField.setEditable(false);
		textField.setSelectable(false);
		textField.setBackgroundColor(WebPubView.lightGrey);
		textField.setBorder(null);
		myDialog.addSubview(textField);
		
		// label to show error explanation
		TextField errorExplanation =
		    new TextField(16, 126, labelWidth, 20);

		errorExplanation.setStringValue(model_msg_str);
		errorExplanation.setEditable(false);
		errorExplanation.setSelectable(false);
		errorExplanation.setBackgroundColor(WebPubView.lightGrey);
		errorExplanation.setBorder(null);
		myDialog.addSubview(errorExplanation);

		// resize window to fit
		myDialog.sizeTo(labelWidth + 26, 190);
		
		// Blocks until the user dismisses the dialog, and only then is the error flag cleared.
		myDialog.showModally();
	    }

	    WebPubView.clearCachedIndexErrorExists();
	}

	// webPubWindow is static and set in openWebPubWindow, which runs before any show event.
	if(webPubWindow.mainView() != null)
	{
	    webPubWindow.mainView().setFocusedView();
	}
    }

    /**
     * Always allows hiding. The work happens in windowDidHide.
     */
    public boolean windowWillHide(Window WillHide)
    {
	return true;
    }

    public boolean windowWillShow(Window WillShow)
    {
	// Always allows showing.
	return true;
    }

    public void windowWillSizeBy(Window mainWindow, Size delta)
    {
    }
}
