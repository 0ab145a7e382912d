<%@ page contentType="text/html; charset=UTF-8" import="tormenex.Constants" %>
<jsp:useBean id="dataBean" class="tormenex.bean.TableViewBean" scope="session"/>
<html>
<head><title><%= Constants.MI_APPLICATION_NAME %></title></head>
<body>
<h3><%= dataBean.getString() %></h3>
<form method="post" action="<%= request.getContextPath() %>/">
  <input type="hidden" name="event" value="<%= Constants.EVENT_NAME %>">
  R/3 user name: <input type="text" name="<%= Constants.NAME_OF_USER %>"><br>
  Sync password: <input type="password" name="<%= Constants.SYNC_PASSWORD %>"><br>
  <input type="submit" value="Show">
</form>
</body>
</html>
