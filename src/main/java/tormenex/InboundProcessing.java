package tormenex;

import com.sap.ip.me.api.sync.InboundContainer;
import com.sap.ip.me.api.sync.InboundProcessor;

import tormenex.bean.UserInformation;

import java.util.List;

/**
 * Handles the answer to R3_METHOD_GET_USER_INFO: its DC_E_USER_INFORMATION items are the user's
 * fields in the order user name, salutation, first name, last name, company, building, room,
 * country, phone and client; a field that the answer lacks is set to "".
 */
public class InboundProcessing implements InboundProcessor, Constants {

	public String getMethodName() {
		return R3_METHOD_GET_USER_INFO;
	}

	public void process(InboundContainer container) {
		List<String> fields = container.getItems(DC_E_USER_INFORMATION);
		UserInformation ui = UserInformation.getInstance();
		ui.setUserName(field(fields, 0));
		ui.setSalut(field(fields, 1));
		ui.setFirstName(field(fields, 2));
		ui.setLastName(field(fields, 3));
		ui.setCompanyName(field(fields, 4));
		ui.setBuilding(field(fields, 5));
		ui.setRoom(field(fields, 6));
		ui.setCountry(field(fields, 7));
		ui.setPhone(field(fields, 8));
		ui.setMandant(field(fields, 9));
		ui.dump("Inbound processing of " + R3_METHOD_GET_USER_INFO + " done, " + fields.size() + " fields");
	}

	private static String field(List<String> fields, int index) {
		return index < fields.size() ? fields.get(index) : "";
	}
}
