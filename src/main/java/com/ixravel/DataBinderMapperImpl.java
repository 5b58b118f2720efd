/*
 * Describes the data-binding layouts and binding-variable ids of this module, and names two more
 * mappers the data-binding framework should consult. Both layout tables here are empty. As a
 * result, getLayoutId yields 0 for every name and getDataBinder yields null for every layout id.
 * BrIdNames gives the three variable names stored under ids 0 to 2.
 */
package com.ixravel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds no entries, so get returns the SparseIntArray default of 0 for any layout id, and both
     * getDataBinder checks read that 0 as having no binding.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.peldalio.sdk.android.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        // A null name and a name absent from the map both give 0. Because layoutIds is empty,
        // every name ends here.
        if (str == null || (num = LayoutIdLookup.layoutIds.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public String convertBrIdToString(int i) {
        // SparseArray.get returns null for any id other than 0, 1 or 2.
        return BrIdNames.brIdNames.get(i);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // With the lookup empty, get gives 0 for every id, so this returns null before the tag is
        // ever read.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The checks short-circuit left to right, so a null or empty array returns null before
        // viewArr[0] is indexed.
        if (viewArr == null || viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    public static final class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    public static final class BrIdNames {
        public static final SparseArray<String> brIdNames = new SparseArray<>(3);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "model");
            brIdNames.put(2, "position");
        }
    }
}
