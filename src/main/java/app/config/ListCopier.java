/*
 * Merges and freezes repeated-field lists addressed by raw field offsets through UnsafeUtil.
 * makeImmutable stores a read-only form of the list, or freezes a ProtoList2 primitive list in
 * place; mergeList first makes sure the target field holds a list that can take new elements,
 * picking the replacement by concrete type, then appends the source.
 */
package app.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListCopier extends FieldCopier {
    /**
     * Runtime class of the JDK unmodifiable-list wrapper, used to spot lists that are already
     * read-only.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    public ListCopier() {}

    @Override
    public final void makeImmutable(Object instance, long fieldOffset) {
        List list = (List) UnsafeUtil.getObject(instance, fieldOffset);
        List unmodifiable;
        if (list instanceof ProtoList) {
            unmodifiable = ((ProtoList) list).asUnmodifiable();
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            // Already read-only, so the field is left unchanged.
            return;
        } else {
            if (list instanceof PrimitiveList && list instanceof ProtoList2) {
                ProtoList2 protoList = (ProtoList2) list;
                // Frozen in place, so no write-back is needed.
                if (protoList.isModifiable()) protoList.makeImmutable();
                return;
            } else {
                unmodifiable = Collections.unmodifiableList(list);
            }
        }
        UnsafeUtil.putObject(instance, fieldOffset, unmodifiable);
    }

    @Override
    public final void mergeList(Object target, Object source, long offset) {
        List sourceList = (List) UnsafeUtil.getObject(source, offset);
        int newSize = sourceList.size();
        List targetList = (List) UnsafeUtil.getObject(target, offset);
        // An empty target gets a fresh list sized for the source: LazyStringList for a ProtoList,
        // a mutable copy for a primitive list, otherwise an ArrayList.
        if (targetList.isEmpty()) {
            if (targetList instanceof ProtoList) {
                targetList = new LazyStringList(newSize);
            } else if (targetList instanceof PrimitiveList && targetList instanceof ProtoList2) {
                targetList = ((ProtoList2) targetList).mutableCopyWithCapacity(newSize);
            } else {
                targetList = new ArrayList(newSize);
            }
            UnsafeUtil.putObject(target, offset, targetList);
        } else {
            // Replace a read-only target with a mutable copy that has room for the source elements.
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(targetList.getClass())) {
                ArrayList newList = new ArrayList(targetList.size() + newSize);
                newList.addAll(targetList);
                targetList = newList;
                UnsafeUtil.putObject(target, offset, targetList);
            } else if (!(targetList instanceof UnmodifiableList)) {
                if (targetList instanceof PrimitiveList && targetList instanceof ProtoList2) {
                    ProtoList2 protoList = (ProtoList2) targetList;
                    if (!protoList.isModifiable()) {
                        targetList = protoList.mutableCopyWithCapacity(targetList.size() + newSize);
                        UnsafeUtil.putObject(target, offset, targetList);
                    }
                }
            } else {
                LazyStringList newList = new LazyStringList(targetList.size() + newSize);
                newList.addAll(newList.size(), (UnmodifiableList) targetList);
                targetList = newList;
                UnsafeUtil.putObject(target, offset, targetList);
            }
        }
        int targetSize = targetList.size();
        int sourceSize = sourceList.size();
        if (targetSize > 0 && sourceSize > 0) {
            targetList.addAll(sourceList);
        }
        // Elements are appended only when both lists are non-empty; with an empty target the
        // source list object itself ends up stored in the target.
        UnsafeUtil.putObject(target, offset, targetSize > 0 ? targetList : sourceList);
    }
}
