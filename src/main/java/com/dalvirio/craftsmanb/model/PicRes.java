package com.dalvirio.craftsmanb.model;

/**
 * Answer of uploadPicture: the id of the stored picture.
 */
public class PicRes {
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
        private String id;

        public String getId() {
            return id;
        }
    }
}
