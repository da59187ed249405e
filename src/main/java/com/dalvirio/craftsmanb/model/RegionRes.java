/*
 * Carries the server's list of regions below one parent, each entry pairing an id with a display
 * name. Entries implement Serializable, so a picked one can be put into an Intent or a Bundle.
 */
package com.dalvirio.craftsmanb.model;

import java.io.Serializable;
import java.util.List;

/**
 * Provinces, cities or areas under one parent region.
 */
public class RegionRes extends Res {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        /** Name of the region. */
        private String area;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }
    }
}
