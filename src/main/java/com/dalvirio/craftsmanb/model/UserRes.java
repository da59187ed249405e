/*
 * Wraps the logged-in user two levels deep, so callers reach its fields through
 * getData().getUser(). The tests read the avatar URL this way to see it change after a picture
 * upload and a face change.
 */
package com.dalvirio.craftsmanb.model;

/**
 * The logged-in user. Also stored as JSON by PreferenceManager.
 */
public class UserRes extends Res {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            private String uid;
            private String username;
            /** URL of the avatar picture. */
            private String face;

            public String getUid() {
                return uid;
            }

            public String getUsername() {
                return username;
            }

            public String getFace() {
                return face;
            }
        }
    }
}
