/*
 * Holds one mutable color string, which defaults to white "#FFFFFF".
 */
package models;

public final class TextColorModel {
    public String color1;

    public TextColorModel() {
        this.color1 = "#FFFFFF";
    }
}
