package com.melvevia.kpaysNew.Util;

/**
 * Addresses of the shop's server. The base URL is a setting: a run or a test points it at the
 * server it uses, and the image addresses follow it.
 */
public enum ApplicationConstant {
    INSTANCE;

    public String baseUrl;
    public String productUrl;
    public String productadapUrl;

    ApplicationConstant() {
        setBaseUrl("http://localhost:8080/");
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        productUrl = baseUrl + "Image/";
        productadapUrl = baseUrl + "Image/";
    }
}
