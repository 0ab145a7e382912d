<%@ page contentType="text/html; charset=UTF-8" import="tormenex.Constants" %>
<jsp:useBean id="dataBean" class="tormenex.bean.TableViewBean" scope="session"/>
<html>
<head><title><%= Constants.MI_APPLICATION_NAME %></title></head>
<body>
<h3><%= dataBean.getString() %></h3>
<table border="1">
<% for (int row = 0; row < dataBean.getTableRows(); row++) { %>
  <tr>
  <% for (int column = 0; column < dataBean.getTableColumns(); column++) { %>
    <td><%= dataBean.getTableContent(row, column) %></td>
  <% } %>
  </tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/">Back</a></p>
</body>
</html>
