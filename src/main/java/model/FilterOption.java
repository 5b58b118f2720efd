/*
 * Plain holder for a named filter choice and whether it is selected.
 */
package model;

public class FilterOption {
    public String name;
    public boolean selected;
}
