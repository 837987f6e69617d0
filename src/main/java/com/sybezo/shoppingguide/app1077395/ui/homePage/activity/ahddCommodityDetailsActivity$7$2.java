package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.manager.ahddDialogManager;
import com.commonlib.util.ahddToastUtils;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.entity.ahddExchangeInfoEntity;

/**
 * Response handler for the exchange request.
 */
class ahddCommodityDetailsActivity$7$2
  extends ahddNewSimpleHttpCallback<ahddExchangeInfoEntity>
{
  public final ahddCommodityDetailsActivity$7 owner;

  public ahddCommodityDetailsActivity$7$2(ahddCommodityDetailsActivity$7 owner, Context context)
  {
    super(context);
    this.owner = owner;
  }
  
  @Override
  public void error(int code, String msg)
  {
    // The base handling runs first, then the server message is shown as a toast.
    super.error(code, msg);
    ahddToastUtils.showToast(ahddCommodityDetailsActivity.getErrorToastContext(owner.activity), msg);
  }
  
  @Override
  public void success(ahddExchangeInfoEntity entity)
  {
    super.success(entity);
    // Without an exchange config, a successful response starts nothing.
    if (ahddCommodityDetailsActivity.getExchangeConfig(owner.activity) != null) {
      // Only the exact string "1" asks for confirmation first. Any other value, null included,
      // starts the exchange at once.
      if (TextUtils.equals("1", ahddCommodityDetailsActivity.getExchangeConfig(owner.activity).getExchange_confirm_show())) {
        // A null exchange info gives an empty dialog message but is still passed on confirm.
        ahddDialogManager.getInstance(ahddCommodityDetailsActivity.getDialogContext(owner.activity)).showConfirmDialog("提醒", entity.getExchange_info() == null ? "" : entity.getExchange_info().getExchange_text(), "取消", "确定", new ahddCommodityDetailsActivity$7$2$1(this, entity));
      } else {
        ahddCommodityDetailsActivity.startExchange(owner.activity, entity.getExchange_info(), owner.url);
      }
    }
  }
}
