package com.seltaza.zhaofang.ui.apartment.activity;

// Shows the loading popup while the detail data has not arrived yet
class ApartmentDetailHZActivity$1 implements Runnable {
    final ApartmentDetailHZActivity activity;

    ApartmentDetailHZActivity$1(final ApartmentDetailHZActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Checked when run, not when created, so the popup is skipped if infoModel arrived
        // meanwhile.
        if (this.activity.infoModel == null) {
            this.activity.showHouseDetailLoadingPopupWindow();
        }
    }
}
