/*
 * Holds one branch location as seventeen text fields, one per column in the data source's
 * allColumns list, with a plain getter and setter for each. No setter validates or converts its
 * value, so every field is null until set and any field accepts null. The data source fills only
 * branch name, street address, city, state, zip, phone, latitude and longitude. The other nine
 * fields stay null unless other code sets them.
 */
package com.jallezo.map;

public class Map_ShowMap_Var {
    private String strMap_BranchName;
    private String strMap_Region;
    private String strMap_Country;
    /**
     * Filled from the State column; StateName is a separate column and field which the data source
     * does not copy.
     */
    private String strMap_State;
    private String strMap_StateName;
    private String strMap_City;
    private String strMap_StreetAddress;
    private String strMap_Suite;
    private String strMap_Zip;
    /**
     * Named PhoneNumber here but loaded from the ContactPhone column.
     */
    private String strMap_PhoneNumber;
    private String strMap_ContactFax;
    private String strMap_ContactEmail;
    private String strMap_BranchType;
    /**
     * Longitude and Latitude are held as text, so a caller needing numbers must parse them and
     * handle null or non-numeric values.
     */
    private String strMap_Longitude;
    private String strMap_Latitude;
    private String strMap_BranchID;
    private String strMap_CountryCode;

    public String getStrMap_BranchName() {
        return strMap_BranchName;
    }

    public void setStrMap_BranchName(String strMap_BranchName) {
        this.strMap_BranchName = strMap_BranchName;
    }

    public String getStrMap_Region() {
        return strMap_Region;
    }

    public void setStrMap_Region(String strMap_Region) {
        this.strMap_Region = strMap_Region;
    }

    public String getStrMap_Country() {
        return strMap_Country;
    }

    public void setStrMap_Country(String strMap_Country) {
        this.strMap_Country = strMap_Country;
    }

    public String getStrMap_State() {
        return strMap_State;
    }

    public void setStrMap_State(String strMap_State) {
        this.strMap_State = strMap_State;
    }

    public String getStrMap_StateName() {
        return strMap_StateName;
    }

    public void setStrMap_StateName(String strMap_StateName) {
        this.strMap_StateName = strMap_StateName;
    }

    public String getStrMap_City() {
        return strMap_City;
    }

    public void setStrMap_City(String strMap_City) {
        this.strMap_City = strMap_City;
    }

    public String getStrMap_StreetAddress() {
        return strMap_StreetAddress;
    }

    public void setStrMap_StreetAddress(String strMap_StreetAddress) {
        this.strMap_StreetAddress = strMap_StreetAddress;
    }

    public String getStrMap_Suite() {
        return strMap_Suite;
    }

    public void setStrMap_Suite(String strMap_Suite) {
        this.strMap_Suite = strMap_Suite;
    }

    public String getStrMap_Zip() {
        return strMap_Zip;
    }

    public void setStrMap_Zip(String strMap_Zip) {
        this.strMap_Zip = strMap_Zip;
    }

    /**
     * Returns the value read from ContactPhone, or null when that column held NULL.
     */
    public String getStrMap_PhoneNumber() {
        return strMap_PhoneNumber;
    }

    public void setStrMap_PhoneNumber(String strMap_PhoneNumber) {
        this.strMap_PhoneNumber = strMap_PhoneNumber;
    }

    public String getStrMap_ContactFax() {
        return strMap_ContactFax;
    }

    public void setStrMap_ContactFax(String strMap_ContactFax) {
        this.strMap_ContactFax = strMap_ContactFax;
    }

    public String getStrMap_ContactEmail() {
        return strMap_ContactEmail;
    }

    public void setStrMap_ContactEmail(String strMap_ContactEmail) {
        this.strMap_ContactEmail = strMap_ContactEmail;
    }

    public String getStrMap_BranchType() {
        return strMap_BranchType;
    }

    public void setStrMap_BranchType(String strMap_BranchType) {
        this.strMap_BranchType = strMap_BranchType;
    }

    public String getStrMap_Longitude() {
        return strMap_Longitude;
    }

    public void setStrMap_Longitude(String strMap_Longitude) {
        this.strMap_Longitude = strMap_Longitude;
    }

    /**
     * Text form of the coordinate exactly as stored; no range check such as -90 to 90 is applied
     * anywhere in this class.
     */
    public String getStrMap_Latitude() {
        return strMap_Latitude;
    }

    /**
     * Accepts any string, including null or non-numeric text, and stores it unchanged.
     */
    public void setStrMap_Latitude(String strMap_Latitude) {
        this.strMap_Latitude = strMap_Latitude;
    }

    public String getStrMap_BranchID() {
        return strMap_BranchID;
    }

    public void setStrMap_BranchID(String strMap_BranchID) {
        this.strMap_BranchID = strMap_BranchID;
    }

    public String getStrMap_CountryCode() {
        return strMap_CountryCode;
    }

    public void setStrMap_CountryCode(String strMap_CountryCode) {
        this.strMap_CountryCode = strMap_CountryCode;
    }


}
