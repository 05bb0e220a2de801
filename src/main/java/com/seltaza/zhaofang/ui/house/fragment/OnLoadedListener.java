/*
 * Single-method callback, onSaleRegisterInfoLoaded, taking a HouseRegManager, an int and a
 * HouseDetailsModel.
 */
package com.seltaza.zhaofang.ui.house.fragment;

import com.seltaza.zhaofang.model.HouseDetailsModel;
import com.seltaza.zhaofang.ui.house.HouseRegManager;

public interface OnLoadedListener {
    void onSaleRegisterInfoLoaded(HouseRegManager houseRegManager, int i, HouseDetailsModel houseDetailsModel);
}
