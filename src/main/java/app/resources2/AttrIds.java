/*
 * Holds three attribute resource ids as int constants.
 */
package app.resources2;

public abstract class AttrIds {
    public static final int firstAttr = 2130968632;
    public static final int secondAttr = 2130969233;
    public static final int thirdAttr = 2130969482;
}
