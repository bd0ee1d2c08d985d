package com.prirelor.beikeInterface;

import java.util.List;

import unnamed.a;

public abstract interface AMD_AppIntf_getDefaultRecipeList extends a {
  /**
   * Delivers the default recipe list as the reply to this deferred call.
   */
  void ice_response(List<Recipe> r);
}
