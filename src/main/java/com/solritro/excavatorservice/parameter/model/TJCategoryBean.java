package com.solritro.excavatorservice.parameter.model;

import java.util.List;

/**
 * A picture-book category with its image and its types (QueryApi.getTJCategory).
 */
public class TJCategoryBean {

    private String img;
    private List<TypeList> types;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<TypeList> getTypes() {
        return types;
    }

    public void setTypes(List<TypeList> types) {
        this.types = types;
    }

    /** One type of a category: id and name. */
    public static class TypeList {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
