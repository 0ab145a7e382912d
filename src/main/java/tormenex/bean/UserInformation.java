/*
 * Holds one shared set of user fields (user name, first and last name, salutation, phone,
 * building, room, country, company and mandant) behind plain getters and setters. getInstance
 * creates that single object the first time it is called and hands back the same one afterwards.
 * GenericSyncExample.loadBean reads it to fill the table rows. getInstance and dump both log
 * through GenericSyncExample.aLogger, so the servlet's doInitialize must have set that logger
 * first, or these calls throw NullPointerException.
 */
package tormenex.bean;

import tormenex.GenericSyncExample;

public class UserInformation {
	
	
	/**
	 * The one shared object, created lazily by getInstance. getInstance takes no lock itself; the
	 * servlet's call to it runs inside the synchronized doHandleEvent.
	 */
	private static UserInformation uiInstance = null;

	/**
	 * Every field starts as an empty string rather than null, so a field that was never set shows
	 * up through stringLoad as its placeholder text. A field only becomes null if a setter is
	 * passed null.
	 */
	private String userName="";
    private String firstName="";
    private String lastName="";
    private String salut="";
    private String phone="";
    private String building="";
    private String room="";
    private String country="";
    private String companyName="";
    private String mandant="";


    /**
     * Sets the same empty strings as the field initializers, so a new object always starts with
     * all ten fields empty.
     */
    public UserInformation () {
        this.phone = ""; 
        this.country = ""; 
        this.room = ""; 
        this.building = ""; 
        this.salut= ""; 
        this.companyName = ""; 
        this.lastName = ""; 
        this.firstName = ""; 
        this.userName = ""; 
        this.mandant= "";
    }
    
    /**
     * Logs on every call, not only on creation, so it depends on aLogger even once the object
     * exists.
     */
    public static UserInformation getInstance () {
    	if (uiInstance == null) {
    		uiInstance = new UserInformation();
    	}
    	GenericSyncExample.aLogger.log(90, "UserInformationManager: getInstance() returns {0}",uiInstance);
    	return uiInstance;
    }
    
    public String getUserName () {
    	return this.userName;
    }

    public void setUserName (String newUserName) {
        this.userName = newUserName;
    }

    public String getFirstName () {
    	return this.firstName;
    }

    public void setFirstName (String newFirstName) {
        this.firstName = newFirstName;
    }
    
    public String getLastName () {
    	return this.lastName;
    }

    public void setLastName (String newLastName) {
        this.lastName = newLastName;
    }
    
    public String getSalut () {
    	return this.salut;
    }

    public void setSalut (String newSalut) {
        this.salut = newSalut;
    }

    public String getPhone () {
    	return this.phone;
    }

    public void setPhone (String newPhone) {
        this.phone = newPhone;
    }

    public String getBuilding () {
    	return this.building;
    }

    public void setBuilding (String newBuilding) {
        this.building = newBuilding;
    }

    public String getRoom () {
    	return this.room;
    }

    public void setRoom (String newRoom) {
        this.room = newRoom;
    }

    public String getCountry () {
    	return this.country;
    }

    public void setCountry (String newCountry) {
        this.country = newCountry;
    }

    public String getCompanyName () {
    	return this.companyName;
    }

    public void setCompanyName (String newCompany) {
        this.companyName = newCompany;
    }

    public String getMandant () {
    	return this.mandant;
    }

    public void setMandant (String newMandant) {
        this.mandant = newMandant;
    }

    /**
     * Logs all ten fields at level 90 between two separator lines, with msg on the line after the
     * first separator.
     */
    public void dump(String msg) {
    	GenericSyncExample.aLogger.log(90, "UserInformation: ************************************************************");
    	GenericSyncExample.aLogger.log(90, "UserInformation: {0}",msg);
    	GenericSyncExample.aLogger.log(90, "UserInformation: Mandant: {0}",mandant);
    	GenericSyncExample.aLogger.log(90, "UserInformation: Username: {0}",userName);
    	GenericSyncExample.aLogger.log(90, "UserInformation: Name: {0} {1} {2}",salut, firstName, lastName);
    	GenericSyncExample.aLogger.log(90, "UserInformation: Company: {0}",companyName);
    	GenericSyncExample.aLogger.log(90, "UserInformation: Location: {0} / {1}",building, room);
    	GenericSyncExample.aLogger.log(90, "UserInformation: Phone: {0}",phone);
    	GenericSyncExample.aLogger.log(90, "UserInformation: Country: {0}",country);
    	GenericSyncExample.aLogger.log(90, "UserInformation: ************************************************************");
    }
    
    /**
     * Joins four fields, for example "X: Ann Lee Corp" for user X, first name Ann, last name Lee
     * and company Corp. A null field appears as "null".
     */
    public String toString () {
        return   getUserName () + ": " + 
                 getFirstName () + " " +
                 getLastName () + " " +
                 getCompanyName ();
    }
}
