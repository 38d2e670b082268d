package com.solritro.excavatorservice.Geomantic;

import java.io.Serializable;
import java.util.List;

/**
 * One page of masters (or insurers) as the server returns it.
 */
public class GeomanticData {

    private List<GeomanticDetailData> list;

    public List<GeomanticDetailData> getList() {
        return list;
    }

    /**
     * One master or insurer of the list. The avatar is a path relative to ApiConfig.BASE_URL;
     * the price is the fee text as the server sends it.
     */
    public static class GeomanticDetailData implements Serializable {

        private String avatar;
        private String name;
        private String introduce;
        private String price;
        private String id;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getPrice() {
            return price;
        }

        public String getId() {
            return id;
        }
    }
}
