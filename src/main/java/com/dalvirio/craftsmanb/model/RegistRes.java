package com.dalvirio.craftsmanb.model;

/**
 * Answer of login and resetpassword; login carries the access token.
 */
public class RegistRes extends Res {
    private DataBean data;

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
