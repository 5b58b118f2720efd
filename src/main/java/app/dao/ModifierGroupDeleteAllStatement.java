package app.dao;

import o2.u;

public final class ModifierGroupDeleteAllStatement extends u {
public ModifierGroupDeleteAllStatement(o2.q_2 __db) {
  super(__db);
}

@Override
public final String c() {
  final String _query = "DELETE FROM modifier_groups";
  return _query;
}
}
