package tormenex;

import com.sap.ip.me.api.conf.Configuration;
import com.sap.ip.me.api.conf.VisibilityType;
import com.sap.ip.me.api.logging.AbstractLogging;
import com.sap.ip.me.api.logging.AppLog;
import com.sap.ip.me.api.runtime.jsp.AbstractMEHttpServlet;
import com.sap.ip.me.api.sync.InboundProcessorRegistry;
import com.sap.ip.me.api.sync.OutboundContainer;
import com.sap.ip.me.api.sync.OutboundContainerFactory;
import com.sap.ip.me.api.sync.SyncException;
import com.sap.ip.me.api.sync.SyncManager;
import com.sap.ip.me.api.sync.SyncPasswordException;

import tormenex.bean.TableViewBean;
import tormenex.bean.UserInformation;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The main class of this application. It is the servlet of the application where the event handling takes 
 * place as well as the JSP interaction. The synchronization with the Web AS is triggered in this class and in the
 * InboundProcessing.java
 */
public class GenericSyncExample extends AbstractMEHttpServlet implements Constants{

	// Data bean for the table view
	private TableViewBean dataBean;
	// Headline in the JSP
	private String headLine;
	// Global static reference to the log and trace facility
	public static AbstractLogging aLogger = null;

	/**
	 * Return the application name.
	 * Implements interface.
	 * 
	 * @return the name of this application.
	 */
	public String getApplicationName() {
		return MI_APPLICATION_NAME;
	}

	/**
	 * Provides the first initialisation of this servlet.
	 * 
	 * @throws ServletException
	 */
	public void doInitialize() throws ServletException {
		// getClassLoader may return null, so "(null)" is logged in that case instead of calling
		// toString.
		ClassLoader cl = this.getClass().getClassLoader();
		aLogger = AppLog.getInstance(MI_APPLICATION_NAME);
		aLogger.log(90,
				"MIClientInfo: Create MIClientInfoServlet.doInitialize with Classloader {0}",
				cl == null ? "(null)" : cl.toString());
		// Registered once at initialization, before any event can start a synchronization.
		InboundProcessorRegistry.getInstance().register(new InboundProcessing());
		aLogger.log(70,
				"GenericSyncExample servlet: Inbound processing class for function ''{0}'' registered.",R3_METHOD_GET_USER_INFO);
	}

	/**
	 * The central point that is called to process events triggered by the JSP.
	 * Synchronized, as the bean and headline fields and UserInformation are shared by all requests.
	 * 
	 * @return the name of the JSP to be called next.
	 */
	public synchronized String doHandleEvent(String eventName, HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		// Defaults for any event other than EVENT_NAME: the welcome page with the welcome
		// headline, and a null error, so loadBean fills the table from whatever UserInformation
		// holds.
		String errorMessage = null;
		String nextJSP = INITIAL_JSP;
		headLine = WELCOME_MESSAGE;

		if (eventName.equals(EVENT_NAME)) {
			// get the user name from the request of the JSP
			String userName = request.getParameter(NAME_OF_USER);
			String syncPassword = request.getParameter(SYNC_PASSWORD);
			// The user name is upper-cased and then HTML-encoded because the headline is rendered
			// in the JSP.
			headLine = WELCOME_MESSAGE_TRAILER + encodeForHtml(userName.toUpperCase()) + WELCOME_MESSAGE_FOR_USER;
			errorMessage = this.getUserInfo(userName, syncPassword);
			// get user infos from the backend and load into java bean
			// fill headline in case of sync error
			if (errorMessage != null) {
				// On a sync failure the headline switches to the error text, and loadBean shows
				// only the error message.
				headLine = WELCOME_MESSAGE_TRAILER + encodeForHtml(userName.toUpperCase()) + ERROR_MESSAGE_FOR_USER;
			}
			// Success and failure both go to the table view.
			nextJSP = TABLEVIEW_JSP;
		}
		// this code is participating the interaction dialogue with the JSP
		this.getBeansFromContext(request);
		this.loadBean(errorMessage);
		this.putBeansIntoContext(request);
		return nextJSP;
	}

	/**
	 * get some informations from R/3
	 * @param userName User ID in R/3
	 * @param syncPassword  Sync password for the MI client application to authenticate
	 * @return String null if successful otherwise an error message.
	 */
	public String getUserInfo(String userName, String syncPassword) {
		// Stays null on success; any non-null value is shown to the user as the error.
		String errormessage = null;
		aLogger.log(90,
				"systemInfo.getUserInfo() reads R/3 user information for user: {0}",userName);
		try {
			// read the sync user property with the user name as default; the result is not used
			Configuration.getInstance().getProperty("MobileEngine.Sync.User", userName);
			// get Send container from SyncManager
			OutboundContainerFactory outfactory = OutboundContainerFactory.getInstance();
			// Without a factory no synchronization is attempted and the text is returned as the
			// error.
			if (outfactory == null) {
				errormessage = "OutboundContainerFactory.getInstance failed";
			}
			else {
				// now create the Outboundbundle
				OutboundContainer out = outfactory.createOutboundContainer(
						VisibilityType.SEPARATED, R3_METHOD_GET_USER_INFO, "R");
				// add the input for the R/3 function in the bundle
				out.addItem(DC_I_USER_NAME, userName.toUpperCase());
				// close bundle
				out.close();

				// Synchronize with Backend
				// Synchronizing will send outbound data and get inbound data from MI server or handles offline data
				SyncManager sm = SyncManager.getInstance();
				// The given password is used only when no sync credential exists yet; otherwise it
				// is ignored.
				if (!sm.isSyncCredentialAvailable()) {
	                System.out.println("Sync password not set yet. Set Sync password");
	                sm.setSyncPasswordOfCurrentUser(syncPassword);
	            }
				sm.synchronizeWithBackend();
			}
		} 
		catch (SyncException ex) {
			errormessage = ex.getMessage();
		} 
		catch (SyncPasswordException e) {
			errormessage = e.getMessage();
			System.out.println("Password could not be set: " + e);
		}
		finally {
			// Logged whether the synchronization succeeded or failed.
			aLogger.log(90,
					"UserInformationManager: Get information from R3 for user done.");
		}
		return errormessage;
	}

	/**
	 * Loads a reference to the data bean from the context
	 * 
	 * @param request
	 */
	private void getBeansFromContext(HttpServletRequest request) {
		// getSession creates a session if none exists, so the bean persists per session across
		// requests.
		this.dataBean = (TableViewBean) request.getSession().getAttribute(
				CONTEXT_BEAN);
		if (this.dataBean == null) {
			this.dataBean = new TableViewBean();
		}
	}

	/**
	 * Used to update the data in the data bean
	 * 
	 * @param errorMessage
	 */
	public void loadBean(String errorMessage) {
		// Success fills a header row and six field rows, giving 7 rows and 2 columns; failure
		// fills a single 1 x 1 cell.
		int i = 0;
		this.dataBean.setString(headLine);

		if (errorMessage == null) {
			UserInformation ui = UserInformation.getInstance();
			this.dataBean.setTableContent(i, 0, "Name");
			this.dataBean.setTableContent(i, 1, "Value");
			i++;
			this.dataBean.setTableContent(i, 0, "First name");
			this.dataBean.setTableContent(i, 1, this.stringLoad(ui.getFirstName()));
			i++;
			this.dataBean.setTableContent(i, 0, "Last name");
			this.dataBean.setTableContent(i, 1, this.stringLoad(ui.getLastName()));
			i++;
			this.dataBean.setTableContent(i, 0, "Company");
			this.dataBean.setTableContent(i, 1, this.stringLoad(ui.getCompanyName()));
			i++;
			this.dataBean.setTableContent(i, 0, "Building");
			this.dataBean.setTableContent(i, 1, this.stringLoad(ui.getBuilding()));
			i++;
			this.dataBean.setTableContent(i, 0, "Country");
			this.dataBean.setTableContent(i, 1, this.stringLoad(ui.getCountry()));
			i++;
			this.dataBean.setTableContent(i, 0, "Phone");
			this.dataBean.setTableContent(i, 1, this.stringLoad(ui.getPhone()));
			i++;
			// i is 7 here: one header row plus six fields.
			this.dataBean.setTableRows(i);
			this.dataBean.setTableColumns(2);
		} else {
			this.dataBean.setTableContent(i, 0, errorMessage);
			this.dataBean.setTableRows(1);
			this.dataBean.setTableColumns(1);
		}
	}

	/**
	 * Encodes the value for HTML; a null or empty result is replaced by a placeholder text
	 * 
	 * @param value
	 * @return the encoded value or the placeholder text
	 */
	public String stringLoad(String value) {
		// UserInformation fields default to "", so fields never filled by the sync show this
		// placeholder.
		String encoded = encodeForHtml(value);
		if (encoded == null || encoded.length() == 0) {
			encoded = "<I>Value not found in inbound container</I>";
		}
		return encoded;
	}

	/**
	 * Escapes the characters that are special in HTML
	 * 
	 * @param value
	 * @return the encoded value, or null for null
	 */
	public String encodeForHtml(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&#39;");
	}

	/**
	 * Used to update the data in the context
	 * 
	 * @param request
	 */
	private void putBeansIntoContext(HttpServletRequest request) {
		// When called from doHandleEvent the bean is always set, so it is stored, not removed.
		if (this.dataBean == null) {
			request.getSession().removeAttribute(CONTEXT_BEAN);
		} else {
			request.getSession().setAttribute(CONTEXT_BEAN, this.dataBean);
		}
	}
}
