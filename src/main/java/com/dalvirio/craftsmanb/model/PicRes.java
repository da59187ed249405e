package com.dalvirio.craftsmanb.model;

/**
 * Answer of uploadPicture: the id of the stored picture.
 */
public class PicRes extends Res {
    private DataBean data;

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
