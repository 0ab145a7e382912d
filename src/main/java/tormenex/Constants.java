package tormenex;

/**
 * Shared constants; the servlet implements this interface so the names below are used unqualified.
 */
public interface Constants {

  // Application name
  public static final String MI_APPLICATION_NAME = "MDK_genericsync_simpleJSP";

  // Input parameters of the welcome.jsp
  public static final String NAME_OF_USER = "NAME_OF_USER";
  public static final String SYNC_PASSWORD = "SYNC_PASSWORD";

  // Event that is triggered by the JSP
  public static final String EVENT_NAME = "name";

  // Messages for the JSP
  public static final String WELCOME_MESSAGE = "Hello. I am a Mobile Infrastructure Client application. Who are you ?";
  /**
   * The headline is built as this trailer, the HTML-encoded upper-cased user name, then the
   * success or error text, e.g. "Welcome " + "USER1" + WELCOME_MESSAGE_FOR_USER.
   */
  public static final String WELCOME_MESSAGE_TRAILER = "Welcome ";
  public static final String WELCOME_MESSAGE_FOR_USER = ". Here is your current user information from the Web AS:";
  public static final String ERROR_MESSAGE_FOR_USER = ". The synchronization did fail with error message:";

  // Page redirection
  public static final String INITIAL_JSP = "/jsp/welcome.jsp";
  public static final String TABLEVIEW_JSP = "/jsp/tableView.jsp";

  // Variable names for JSP data bean and R/3 data information
  public static final String CONTEXT_BEAN = "dataBean";
  /**
   * Used as the method name of the outbound container created in getUserInfo.
   */
  public static final String R3_METHOD_GET_USER_INFO = "MDK_USER_INFO_READ";
  /**
   * Item key under which the upper-cased user name is added to the outbound container.
   */
  public static final String DC_I_USER_NAME = "USER_NAME";
  public static final String DC_E_USER_INFORMATION = "USER_myUSR03";

}
