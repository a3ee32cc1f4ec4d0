/*
 * A plain bean: seven private fields, each with one getter and one setter, and no constructor
 * logic. Every value is null until its setter runs, and setUser keeps the caller's UserBean object
 * rather than a copy. A serializer that goes by field names, such as Gson, writes the keys exactly
 * as the fields are spelled, for example user_agent and X_App_Id.
 */
package com.lib.dsbridge.model;

import com.lib.base_module.user.UserBean;

/**
 * What a web page gets from getHttpParam to make its own requests as the app does: the user (with its
 * token), the device, the app's version and id.
 */
public class H5HttpParam {
    private UserBean user;
    private String manufacturer;
    private String oaid;
    private String platform;
    private String user_agent;
    private String version_name;
    private String X_App_Id;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getUser_agent() {
        return user_agent;
    }

    public void setUser_agent(String user_agent) {
        this.user_agent = user_agent;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getX_App_Id() {
        return X_App_Id;
    }

    public void setX_App_Id(String x_App_Id) {
        // The parameter is x_App_Id with a small x, so the bare name X_App_Id on the left is the
        // field, not the parameter.
        X_App_Id = x_App_Id;
    }
}
