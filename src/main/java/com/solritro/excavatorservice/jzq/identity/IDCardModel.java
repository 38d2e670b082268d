/*
 * Mutable choice item made of a name, an int type and a selected flag. All three have setters, so
 * a list can toggle the selection on the same objects.
 */
package com.solritro.excavatorservice.jzq.identity;

/**
 * An identity the user can pick, and whether it is picked.
 */
public class IDCardModel {

    private String name;
    /**
     * False until set.
     */
    private boolean selected;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
