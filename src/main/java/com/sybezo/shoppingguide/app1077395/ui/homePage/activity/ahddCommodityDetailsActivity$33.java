package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

/**
 * Listener for when the purchase link is ready. It keeps the activity and the flag that is later
 * passed to jumpToBuy.
 */
class ahddCommodityDetailsActivity$33
  implements ahddCommodityDetailsActivity.OnPddUrlListener
{
  public final ahddCommodityDetailsActivity activity;
  public final boolean flag;

  public ahddCommodityDetailsActivity$33(ahddCommodityDetailsActivity activity, boolean flag)
  {
    this.activity = activity;
    this.flag = flag;
  }
  
  @Override
  public void onPddUrlReady()
  {
    // prepareJump always runs before jumpToBuy. When the user has already confirmed, the tip
    // dialog is skipped.
    if (ahddCommodityDetailsActivity.isBeiAnConfirmed(activity))
    {
      ahddCommodityDetailsActivity.prepareJump(activity);
      ahddCommodityDetailsActivity.jumpToBuy(activity, flag);
      return;
    }
    // ask for confirmation first, then continue the same way
    ahddCommodityDetailsActivity.showBeiAnTipDialog(activity, new ahddCommodityDetailsActivity$33$1(this));
  }
}
