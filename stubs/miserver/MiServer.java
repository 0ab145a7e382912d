// Stand-in for the MI server: it accepts the one sync password of its data file (users.properties
// beside it) and answers MDK_USER_INFO_READ with the fields of that file's R/3 user.
package miserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Properties;

import com.sap.ip.me.api.sync.InboundContainer;
import com.sap.ip.me.api.sync.OutboundContainer;
import com.sap.ip.me.api.sync.SyncException;

public class MiServer {

	private static MiServer instance;

	private final Properties data = new Properties();

	private MiServer() {
		try (InputStream in = MiServer.class.getResourceAsStream("users.properties")) {
			data.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static synchronized MiServer getInstance() {
		if (instance == null) {
			instance = new MiServer();
		}
		return instance;
	}

	/**
	 * The answer to the container: for MDK_USER_INFO_READ, one item USER_myUSR03 per field of the
	 * user named by its item USER_NAME, the user name first; none for an unknown user.
	 */
	public InboundContainer answer(String syncPassword, OutboundContainer request) throws SyncException {
		if (!data.getProperty("password").equals(syncPassword)) {
			throw new SyncException("The MI server refused the sync password.");
		}
		InboundContainer answer = new InboundContainer(request.getMethodName());
		List<String> userNames = request.getItems("USER_NAME");
		if (request.getMethodName().equals("MDK_USER_INFO_READ") && !userNames.isEmpty()) {
			String record = data.getProperty("user." + userNames.get(0));
			if (record != null) {
				answer.addItem("USER_myUSR03", userNames.get(0));
				for (String field : record.split(";", -1)) {
					answer.addItem("USER_myUSR03", field);
				}
			}
		}
		return answer;
	}
}
