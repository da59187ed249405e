package com.dalvirio.craftsmanb.model;

/**
 * Answer of login and resetpassword; login carries the access token.
 */
public class RegistRes {
    private boolean status;
    private String message;
    private DataBean data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
