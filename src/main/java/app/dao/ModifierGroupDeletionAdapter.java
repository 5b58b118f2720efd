package app.dao;

public final class ModifierGroupDeletionAdapter extends o2.f_2 {
public ModifierGroupDeletionAdapter(o2.q_2 __db) {
  super(__db, 0);
}

@Override
public final String c() {
  final String _query = "DELETE FROM `modifier_groups` WHERE `item_group_id` = ?";
  return _query;
}
}
