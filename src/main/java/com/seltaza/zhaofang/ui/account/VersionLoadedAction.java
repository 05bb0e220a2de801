/*
 * Implements MenuInfoRepository.VersionListener for MyCenterFragment: when a version result
 * arrives, onVersionSuccess hands the VersionBean and the captured fragment to the static
 * _lambda$getItems$1.
 */
package com.seltaza.zhaofang.ui.account;

import com.seltaza.zhaofang.data.repository.MenuInfoRepository;
import com.seltaza.zhaofang.model.VersionBean;

final class VersionLoadedAction implements MenuInfoRepository.VersionListener { 
	private final MyCenterFragment fragment;

	private VersionLoadedAction(MyCenterFragment fragment) {
		this.fragment = fragment;
	}

	public static MenuInfoRepository.VersionListener lambdaFactory$(MyCenterFragment fragment) {
		return new VersionLoadedAction(fragment);
	}

	@Override public void onVersionSuccess(VersionBean version) {
		MyCenterFragment._lambda$getItems$1(fragment, version); 
	}
}
