/*
 * Adapts an RxJava Action1 to the fragment: each item it receives is cast to MenuBean and passed,
 * with the captured MyCenterFragment, to the static _lambda$init$0.
 */
package com.seltaza.zhaofang.ui.account;

import com.seltaza.zhaofang.model.MenuBean;

import rx.functions.Action1;

final class MenuClickAction implements Action1 { 
	private final MyCenterFragment fragment;

	private MenuClickAction(MyCenterFragment fragment) {
		this.fragment = fragment;
	}

	public static Action1 lambdaFactory$(MyCenterFragment fragment) {
		return new MenuClickAction(fragment);
	}

	@Override public void call(Object menu) {
		MyCenterFragment._lambda$init$0(fragment, (MenuBean)menu); 
	}
}
