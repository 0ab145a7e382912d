/*
 * Drives GenericSyncExample.doHandleEvent directly with mocked requests that share one mocked
 * session, then checks the TableViewBean the servlet stored under CONTEXT_BEAN: its headline, size
 * and cells. JUnit builds a fresh instance, and so a fresh servlet and session mock, for each
 * test, and init runs again before each one.
 */
package tormenex;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.util.concurrent.FutureTask;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.mockito.ArgumentCaptor;

import tormenex.bean.TableViewBean;

/**
 * Events through the servlet and the MI server stand-in's data (stubs/miserver/users.properties).
 * The sync password stays set once accepted, so the tests without one run first, in name order.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GenericSyncExampleTest implements Constants {

	private final GenericSyncExample servlet = new GenericSyncExample();
	private final HttpSession session = mock(HttpSession.class);
	private TableViewBean bean;

	@Before
	public void initServlet() throws Exception {
		servlet.init();
	}

	/**
	 * Only getSession and the two parameters are stubbed; any other parameter comes back null from
	 * the mock.
	 */
	private HttpServletRequest request(HttpSession session, String userName, String syncPassword) {
		HttpServletRequest request = mock(HttpServletRequest.class);
		when(request.getSession()).thenReturn(session);
		when(request.getParameter(NAME_OF_USER)).thenReturn(userName);
		when(request.getParameter(SYNC_PASSWORD)).thenReturn(syncPassword);
		return request;
	}

	/**
	 * Captures every bean set under CONTEXT_BEAN and returns the last one, so after several events
	 * on one session it is the newest; with none stored, verify fails.
	 */
	private TableViewBean stored(HttpSession session) {
		ArgumentCaptor<Object> stored = ArgumentCaptor.forClass(Object.class);
		verify(session, atLeastOnce()).setAttribute(eq(CONTEXT_BEAN), stored.capture());
		return (TableViewBean) stored.getValue();
	}

	private String event(String eventName, String userName, String syncPassword) throws Exception {
		// The response is null because the page is only returned here, not forwarded as doGet
		// would.
		String page = servlet.doHandleEvent(eventName, request(session, userName, syncPassword), null);
		bean = stored(session);
		return page;
	}

	/**
	 * An error page is a one-by-one table holding the message, with the user name upper-cased in
	 * the headline.
	 */
	private void assertError(String userName, String message) {
		assertEquals(WELCOME_MESSAGE_TRAILER + userName + ERROR_MESSAGE_FOR_USER, bean.getString());
		assertEquals(1, bean.getTableRows());
		assertEquals(1, bean.getTableColumns());
		assertEquals(message, bean.getTableContent(0, 0));
	}

	@Test
	public void test0WelcomeEvent() throws Exception {
		assertEquals(INITIAL_JSP, event("", null, null));
		assertEquals(WELCOME_MESSAGE, bean.getString());
	}

	@Test
	public void test1EmptySyncPasswordShowsItsMessage() throws Exception {
		// The name goes in as "ameyer" but is expected as "AMEYER".
		assertEquals(TABLEVIEW_JSP, event(EVENT_NAME, "ameyer", ""));
		assertError("AMEYER", "The sync password must not be empty.");
	}

	@Test
	public void test2WrongSyncPasswordIsRefusedThenTheRightOneWorks() throws Exception {
		assertEquals(TABLEVIEW_JSP, event(EVENT_NAME, "ameyer", "wrong"));
		assertError("AMEYER", "The MI server refused the sync password.");
		// SyncManager forgot the refused password, so setting a new one here is accepted and the
		// sync fills the seven-row table.
		event(EVENT_NAME, "ameyer", "mi-sync");
		assertEquals(7, bean.getTableRows());
		assertEquals("Anna", bean.getTableContent(1, 1));
	}

	@Test
	public void test3KnownAndUnknownUsersGetTheirTable() throws Exception {
		assertEquals(TABLEVIEW_JSP, event(EVENT_NAME, "ameyer", "mi-sync"));
		assertEquals(WELCOME_MESSAGE_TRAILER + "AMEYER" + WELCOME_MESSAGE_FOR_USER, bean.getString());
		assertEquals(7, bean.getTableRows());
		assertEquals(2, bean.getTableColumns());
		// Row 0 is the header; the company value comes back HTML-escaped.
		String[][] table = {{"Name", "Value"}, {"First name", "Anna"}, {"Last name", "Meyer"},
				{"Company", "Meyer &amp; Sons &lt;Retail&gt;"}, {"Building", "B12"}, {"Country", "DE"},
				{"Phone", "+49 30 1234567"}};
		for (int row = 0; row < table.length; row++) {
			assertEquals(table[row][0], bean.getTableContent(row, 0));
			assertEquals(table[row][1], bean.getTableContent(row, 1));
		}
		String placeholder = "<I>Value not found in inbound container</I>";
		event(EVENT_NAME, "bolsen", "mi-sync");
		assertEquals("Olsen", bean.getTableContent(2, 1));
		assertEquals(placeholder, bean.getTableContent(3, 1));
		// An unknown user gets no items from the server, so every value cell holds the
		// placeholder, and the apostrophe in the headline is escaped as &#39;.
		event(EVENT_NAME, "nobody's", "mi-sync");
		assertEquals(WELCOME_MESSAGE_TRAILER + "NOBODY&#39;S" + WELCOME_MESSAGE_FOR_USER, bean.getString());
		assertEquals(placeholder, bean.getTableContent(1, 1));
	}

	@Test
	public void test4TwoUsersAtOnceGetTheirOwnTables() throws Exception {
		HttpSession otherSession = mock(HttpSession.class);
		HttpServletRequest otherRequest = request(otherSession, "bolsen", "mi-sync");
		// FutureTask runs the other user's event on a second thread; get rethrows anything it
		// threw.
		FutureTask<String> other = new FutureTask<>(() -> servlet.doHandleEvent(EVENT_NAME, otherRequest, null));
		Thread otherThread = new Thread(other);
		HttpServletRequest request = request(session, "ameyer", "mi-sync");
		// the other user's request comes in while this one stores its bean into its session
		when(request.getSession()).thenReturn(session).thenAnswer(call -> {
			otherThread.start();
			otherThread.join(1000);
			return session;
		});
		servlet.doHandleEvent(EVENT_NAME, request, null);
		other.get();
		// Each session must hold its own user's bean, so the two requests may not share bean
		// state.
		assertEquals(WELCOME_MESSAGE_TRAILER + "AMEYER" + WELCOME_MESSAGE_FOR_USER, stored(session).getString());
		assertEquals("Anna", stored(session).getTableContent(1, 1));
		assertEquals("Bjorn", stored(otherSession).getTableContent(1, 1));
	}
}
