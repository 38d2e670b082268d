package com.solritro.excavatorservice.shcx;

/**
 * Holder of the association row type used by the package's older association adapter.
 */
public class SHBean {

    /** One association: image path, name, note and address. */
    public static class ListBean {

        private String img;
        private String name;
        private String memo;
        private String address;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
