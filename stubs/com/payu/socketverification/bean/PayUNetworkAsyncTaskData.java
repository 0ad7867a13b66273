/*
 * Stand-in for the socket-verification module's request data: method, URL and body of one request.
 */
package com.payu.socketverification.bean;

public class PayUNetworkAsyncTaskData {
    private String httpMethod;
    private String url;
    private String postData;

    public String getHttpMethod() {
        return httpMethod;
    }

    public void setHttpMethod(String httpMethod) {
        this.httpMethod = httpMethod;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPostData() {
        return postData;
    }

    public void setPostData(String postData) {
        this.postData = postData;
    }
}
