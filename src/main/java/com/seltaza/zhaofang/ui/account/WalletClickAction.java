/*
 * Click listener holding a MyCenterFragment and the UserWalletModel given at creation; a click
 * passes both, plus the clicked view, to the static _lambda$setWalletData$2.
 */
package com.seltaza.zhaofang.ui.account;

import android.view.View;

import com.seltaza.zhaofang.model.UserWalletModel;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class WalletClickAction implements View.OnClickListener { 
	private final MyCenterFragment fragment;
	private final UserWalletModel walletModel;

	private WalletClickAction(MyCenterFragment fragment, UserWalletModel walletModel) {
		this.fragment = fragment;
		this.walletModel = walletModel;
	}

	public static View.OnClickListener lambdaFactory$(MyCenterFragment fragment, UserWalletModel walletModel) {
		return new WalletClickAction(fragment, walletModel);
	}

	@Override public void onClick(View view) {
		// The enter and exit calls bracket the handler for NBSEventTraceEngine click tracing; if
		// the handler throws, exit is skipped.
		NBSEventTraceEngine.onClickEventEnter(view, this);
		MyCenterFragment._lambda$setWalletData$2(fragment, walletModel, view); 
		NBSEventTraceEngine.onClickEventExit();
	}
}
