/*
 * Gson type token for List<ShopCategoryOneData>. It keeps the element type available at runtime
 * despite erasure.
 */
package com.melterex.largefactory;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.shop.bean.ShopCategoryOneData;

import java.util.List;

// 获取分类数据
class ShopCategoryListToken extends TypeToken<List<ShopCategoryOneData>> {
  final SearchClassification classification;

  ShopCategoryListToken(SearchClassification classification) {
    this.classification = classification;
  }
}
