/*
 * Contract for views that bind an item by id, track selected ids and reset.
 */
package model;

import java.util.ArrayList;

public interface SubHomeItemBinder {
    void bindItem(Integer id);

    void setSelection(ArrayList<Integer> list);

    void clear();
}
