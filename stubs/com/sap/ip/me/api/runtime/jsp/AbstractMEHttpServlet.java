// Stand-in for the Mobile Infrastructure client's servlet base: the event of each request is handed
// to doHandleEvent, and the request is forwarded to the page that it returns.
package com.sap.ip.me.api.runtime.jsp;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class AbstractMEHttpServlet extends HttpServlet {

	public abstract String getApplicationName();

	public abstract void doInitialize() throws ServletException;

	public abstract String doHandleEvent(String eventName, HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException;

	public void init() throws ServletException {
		doInitialize();
	}

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		String eventName = request.getParameter("event");
		String page = doHandleEvent(eventName == null ? "" : eventName, request, response);
		request.getRequestDispatcher(page).forward(request, response);
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		doGet(request, response);
	}
}
