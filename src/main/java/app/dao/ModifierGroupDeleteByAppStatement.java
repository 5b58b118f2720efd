package app.dao;

import o2.u;

public final class ModifierGroupDeleteByAppStatement extends u {
public ModifierGroupDeleteByAppStatement(o2.q_2 __db) {
  super(__db);
}

@Override
public final String c() {
  final String _query = "DELETE FROM modifier_groups WHERE application_id = ?";
  return _query;
}
}
