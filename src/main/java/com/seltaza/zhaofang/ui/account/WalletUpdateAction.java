/*
 * Runnable that calls MyCenterFragment's static _lambda$setWalletData$3 with the fragment captured
 * at creation, holding no other state.
 */
package com.seltaza.zhaofang.ui.account;

final class WalletUpdateAction implements Runnable { 
	private final MyCenterFragment fragment;

	private WalletUpdateAction(MyCenterFragment fragment) {
		this.fragment = fragment;
	}

	public static Runnable lambdaFactory$(MyCenterFragment fragment) {
		return new WalletUpdateAction(fragment);
	}

	@Override public void run() {
		MyCenterFragment._lambda$setWalletData$3(fragment);
	}
}
