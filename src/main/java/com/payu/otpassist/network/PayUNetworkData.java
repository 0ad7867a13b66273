package com.payu.otpassist.network;

/** One request: where it goes, its form body, its cookies and the type its answer is reported under. */
public class PayUNetworkData {
    private String url;
    private String request;
    private String type;
    private String cookiesList;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** The HTTP method: every call of the flow posts. */
    public String getRequestType() {
        return "POST";
    }

    public String getCookiesList() {
        return cookiesList;
    }

    public void setCookiesList(String cookiesList) {
        this.cookiesList = cookiesList;
    }
}
