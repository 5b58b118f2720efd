/*
 * Field copier for ProtoList2 fields: freezing is left to the list itself, and merging appends
 * source elements to the target, copying a frozen target first.
 */
package app.config;

import java.util.List;

public final class ProtoListCopier extends FieldCopier {
    public ProtoListCopier() {}

    @Override
    public final void makeImmutable(Object instance, long fieldOffset) {
        ProtoList2 list = (ProtoList2) UnsafeUtil.getObject(instance, fieldOffset);
        list.makeImmutable();
    }

    @Override
    public final void mergeList(Object target, Object source, long offset) {
        ProtoList2 targetList = (ProtoList2) UnsafeUtil.getObject(target, offset);
        ProtoList2 sourceList = (ProtoList2) UnsafeUtil.getObject(source, offset);
        int targetSize = targetList.size();
        int sourceSize = sourceList.size();
        // Capacity for the copy, for example target 2 and source 3 gives 5; when either list is
        // empty no copy is made.
        int newSize = targetSize > 0 && sourceSize > 0 ? sourceSize + targetSize : targetSize;
        // An empty target is replaced by the source list object, while an empty source leaves the
        // target as it is.
        List resultList = targetSize > 0 ? targetList : sourceList;
        if (targetSize > 0 && sourceSize > 0) {
            boolean mutable = targetList.isModifiable();
            if (!mutable) {
                targetList = targetList.mutableCopyWithCapacity(newSize);
            }
            targetList.addAll(sourceList);
            resultList = targetList;
        }
        UnsafeUtil.putObject(target, offset, resultList);
    }
}
