// Stand-in for NewbieGuide (com.app.hubert.guide.model.HighLight).
package com.app.hubert.guide.model;

/** Shapes of a highlighted view. */
public class HighLight {
    public enum Shape { RECTANGLE }
}
